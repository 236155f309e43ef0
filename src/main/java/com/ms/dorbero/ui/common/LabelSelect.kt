/*
 * Renders a multi-select list of string options as wrapping chips. The caller owns the selection
 * and this code only proposes the next selection, so chips change only after the caller passes
 * updated selectedOptions back.
 */
package com.ms.dorbero.ui.common

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ms.dorbero.ui.schedule.TextChip

/**
 * The [options] as chips, the [selectedOptions] filled in the theme colour; a tap adds or removes
 * that option and reports the new selection to [onSelectionChanged].
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun LabelSelect(
    modifier: Modifier,
    options: List<String>,
    selectedOptions: List<String>,
    onSelectionChanged: (List<String>) -> Unit,
    colorUtil: ColorModel,
) {
    // FlowRow wraps chips onto new lines when they do not fit across the width.
    FlowRow(modifier = modifier) {
        options.forEach { option ->
            Box(Modifier.padding(vertical = 4.dp)) {
                // A tap removes the option if it is selected and appends it otherwise, so the
                // reported list keeps tap order rather than options order. Selection is matched by
                // string, so options with the same text toggle together.
                TextChip(
                    isSelected = option in selectedOptions,
                    text = option,
                    onClick = {
                        onSelectionChanged(
                            if (option in selectedOptions) selectedOptions - option else selectedOptions + option
                        )
                    },
                    dayBoxBackgroundColor = colorUtil.themeColor.toComposeColor(),
                )
            }
        }
    }
}
