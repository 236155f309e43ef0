/*
 * Renders one chip per element, coloured from that element's inline style attribute, with text
 * that a translation task can replace. Each chip keeps two remembered strings. One is the text
 * shown, the other is the element text it was last seeded from. A change in colorChangeState
 * relaunches TrackerChipTranslateTask for every element. An element whose style map does not hold
 * exactly two entries is drawn as DefaultTrackerEntryUi instead.
 */
package com.ms.engage.ui.feed.holder

import android.content.Context
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ms.assistantcore.ui.compose.ComposeModifierHelpers
import com.ms.engage.utils.Utility
import com.ms.engage.utils.getComposeColor
import org.jsoup.select.Elements

@Composable
fun FlowRowScope.StyledChips(
    context: Context,
    colorChangeState : MutableState<Boolean>,
    data : String,
    elements: Elements,
    underlineContent : Boolean)
{
    elements.forEach { element ->
        val map =Utility.getStyleMap(element.attr("style"))
        // remember inside forEach is keyed by call position, so this state follows the element's
        // index, not its identity.
        val textState = remember { mutableStateOf(element.text()) }
        val sourceTextState = remember { mutableStateOf(element.text()) }
        // Keep the remembered text in sync with the current element
        if (sourceTextState.value != element.text()) {
            // When the element at this position now has different text, both strings are reset so
            // a stale translation is not shown.
            sourceTextState.value = element.text()
            textState.value = element.text()
        }
        // Each flip of colorChangeState.value cancels the running task and starts a new one. The
        // task may write into textState.
        LaunchedEffect(colorChangeState.value) {
            TrackerChipTranslateTask(
                colorChangeState,
                textState,
                context,
                element
            ).run()
        }
        // Only a map with exactly two entries, such as color plus background, gets a styled chip;
        // one or three entries fall through to the fallback.
        if (map.size==2) {
                // The default applies when the two entries are not both color and background, for
                // example color and font-size. Only the first value of each array is used.
                val color = map["color"] ?: arrayOf("#00FFFFFF")
                val background = map["background"] ?: arrayOf("#00FFFFFF")
                Text(
                    text = textState.value,
                    color = color[0].getComposeColor(),
                    fontSize = 13.sp,
                    style = if (element.toString().contains("strike-out-text"))
                        TextStyle(textDecoration = TextDecoration.LineThrough)
                    else TextStyle(),
                    modifier = ComposeModifierHelpers.roundedBackground(
                        6,
                        Modifier.padding(vertical = 3.dp),
                        background[0]?.getComposeColor() ?: Color.Transparent
                    )
                        .padding(horizontal = 10.dp, vertical = 5.dp)
                )
        }
        else
            DefaultTrackerEntryUi(
                data,
                underlineContent,
                colorChangeState
            )
        }
}
