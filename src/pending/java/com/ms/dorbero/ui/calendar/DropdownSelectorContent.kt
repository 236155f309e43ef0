package com.ms.dorbero.ui.calendar

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import com.ms.dorbero.ui.common.ColorModel

class DropdownSelectorContent(val colorModel: ColorModel, val options: List<String>, val selectedOption: String, val onOptionSelected: Function2<String, Int, Unit>, val maxWidth: Float, val `$changed`: Int, val `$default`: Int) :
    Function2<Composer, Int, Unit> {
    /**
     * Re-enters DropdownSelector with the captured arguments and forces recomposition by setting
     * bit 1 of the stored changed flags.
     */
    override operator fun invoke(`$composer`: Composer, `$force`: Int) {
        DropdownSelector(
            colorModel,
            options,
            selectedOption,
            onOptionSelected,
            maxWidth,
            `$composer`,
            updateChangedFlags(`$changed` or 1),
            `$default`
        )
    }
}
