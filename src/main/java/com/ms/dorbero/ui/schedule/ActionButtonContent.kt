/*
 * Shows one of three contents chosen by kind, in either a row scope or a lazy-list item scope: 0
 * draws a divider, 1 the text Cancel, and any other value the text Save, in the color model's dark
 * black.
 */
package com.ms.dorbero.ui.schedule

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.ms.dorbero.ui.common.ColorModel
import com.ms.dorbero.ui.common.toComposeColor

internal class ActionButtonContent(
    private val colorModel: ColorModel,
    private val kind: Int,
) {
    @Composable
    operator fun RowScope.invoke() {
        when (kind) {
            0 -> HorizontalDivider(colorModel)
            1 -> Text("Cancel", color = colorModel.black_dark.toComposeColor())
            else -> Text("Save", color = colorModel.black_dark.toComposeColor())
        }
    }

    @Composable
    operator fun LazyItemScope.invoke() {
        // Uses the same mapping as the row version, so a given kind shows the same content in both
        // scopes.
        if (kind == 0) {
            HorizontalDivider(colorModel)
        } else {
            val label = if (kind == 1) "Cancel" else "Save"
            Text(label, color = colorModel.black_dark.toComposeColor())
        }
    }
}
