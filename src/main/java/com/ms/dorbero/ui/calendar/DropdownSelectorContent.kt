/*
 * Wraps a DropdownSelector call in an object so it can be invoked later as a composable, passing
 * the stored color model, options, selection, callback and width straight through.
 */
package com.ms.dorbero.ui.calendar

import androidx.compose.runtime.Composable

import com.ms.dorbero.ui.common.ColorModel

class DropdownSelectorContent(val colorModel: ColorModel, val options: List<String>, val selectedOption: String, val onOptionSelected: Function2<String, Int, Unit>, val maxWidth: Float, val `$changed`: Int, val `$default`: Int) {
    @Composable
    operator fun invoke() {
        DropdownSelector(
            colorModel,
            options,
            selectedOption,
            onOptionSelected,
            maxWidth
        )
    }
}
