/*
 * Renders each jsoup link element as a rounded, clickable chip in a flow row, tapping it opens the
 * element's href through Utility.openLink. An empty element list, or an element lacking either an
 * href or visible text, falls back to DefaultTrackerEntryUi with the raw data string. The fallback
 * is emitted once per such element, so several invalid links produce several fallbacks.
 */
package com.ms.engage.ui.feed.holder

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ms.assistantcore.ui.compose.ComposeModifierHelpers
import com.ms.engage.R
import com.ms.engage.utils.Utility
import org.jsoup.select.Elements

@Composable
fun FlowRowScope.LinkMentionChips(
    context: Context,
    colorChangeState: MutableState<Boolean>,
    data: String,
    elements: Elements,
    underlineContent: Boolean
) {
    if (elements.isNotEmpty()) {
        elements.forEach { element ->
            val href = element.attr("href")
            val linkText = element.text()
            // Both parts are needed, since a chip without text would be invisible and one without
            // an href would have nothing to open.
            val hasValidContent = href.isNotEmpty() && linkText.isNotEmpty()

            if (hasValidContent) {
                Text(
                    text = linkText,
                    color = colorResource(R.color.theme_color),
                    fontSize = 13.sp,
                    style = if (element.toString().contains("strike-out-text"))
                        TextStyle(textDecoration = TextDecoration.LineThrough)
                    else TextStyle(),
                    modifier = ComposeModifierHelpers.roundedBackground(
                        5,
                        Modifier
                            .padding(vertical = 3.dp)
                            .clickable { Utility.openLink(context, href) },
                        colorResource(R.color.mention_other)
                    )
                        .padding(horizontal = 8.dp, vertical = 2.dp)
                )
            } else {
                DefaultTrackerEntryUi(
                    data,
                    underlineContent,
                    colorChangeState
                )
            }
        }
    } else {
        // With no parsed elements, the plain entry is shown exactly once.
        DefaultTrackerEntryUi(
            data,
            underlineContent,
            colorChangeState
        )
    }
}
