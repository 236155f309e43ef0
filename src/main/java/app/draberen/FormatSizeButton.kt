/*
 * Draws a toolbar button that toggles a 28 sp font size on the rich-text editor's current span
 * style, and shows it as selected while that style already has 28 sp.
 */
package app.draberen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.FormatSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.unit.sp
import com.mohamedrejeb.richeditor.model.RichTextState
import com.ms.dorbero.ui.common.slack.SlackDemoPanelButton

internal class FormatSizeButton(
    private val richTextState: RichTextState
) {

    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // The selected check and the toggled style both use 28.sp; if one is changed without the
        // other, the highlight no longer matches what a click applies.
        SlackDemoPanelButton(
            selected = richTextState.currentSpanStyle.fontSize == 28.sp,
            onClick = { richTextState.toggleSpanStyle(SpanStyle(fontSize = 28.sp)) },
            icon = Icons.Outlined.FormatSize)
    }
}
