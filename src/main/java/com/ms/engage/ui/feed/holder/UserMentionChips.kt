/*
 * Renders each jsoup user-mention element as a rounded chip that opens the element's data-href
 * through Utility.openLink. The chip is shown only when data-href, user_id and visible text are
 * all present. Missing any of them, or an empty element list, falls back to DefaultTrackerEntryUi
 * with the raw data string, once per such element.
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
import com.ms.engage.Engage
import com.ms.engage.R
import com.ms.engage.utils.Utility
import org.jsoup.select.Elements

@Composable
fun FlowRowScope.UserMentionChips(
    context: Context,
    colorChangeState: MutableState<Boolean>,
    data: String,
    elements: Elements,
    underlineContent: Boolean
) {
    if (elements.isNotEmpty()) {
        elements.forEach { element ->
            val href = element.attr("data-href")
            val userId = element.attr("user_id")
            val linkText = element.text()
            // Comparing user_id with Engage.felixId only changes the colours. The tap always opens
            // the link rather than a profile screen.
            val isSelf = Engage.felixId == userId
            // For example, a mention with text and user_id but an empty data-href is rendered as
            // the fallback entry, not as a chip.
            val hasValidContent = href.isNotEmpty() && userId.isNotEmpty() && linkText.isNotEmpty()

            if (hasValidContent) {
                Text(
                    text = linkText,
                    color = colorResource(if (isSelf) R.color.white else R.color.theme_color),
                    fontSize = 13.sp,
                    style = if (element.toString().contains("strike-out-text"))
                        TextStyle(textDecoration = TextDecoration.LineThrough)
                    else TextStyle(),
                    modifier = ComposeModifierHelpers.roundedBackground(
                        5,
                        Modifier
                            .padding(vertical = 3.dp)
                            .clickable { Utility.openLink(context, href) },
                        colorResource(if (isSelf) R.color.mention_self else R.color.mention_other)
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
