/*
 * Handles a click on a resource option in a dropdown, as a () -> Unit so an instance can be passed
 * straight in as an onClick lambda. Invoking it closes the dropdown, shows the option's name as
 * the selected text, and stores the option as the selection.
 */
package com.ms.dorbero.ui.calendar

import androidx.compose.runtime.MutableState
import com.ms.dorbero.model.CompanyResourceModel

class ResourceOptionClick(
    private val option: CompanyResourceModel,
    private val selectedItem: MutableState<CompanyResourceModel?>,
    private val expandedState: MutableState<Boolean>,
    private val selectedOptionState: MutableState<String>,
    private val mode: Int,
) : () -> Unit {

    /**
     * Every mode value runs the same steps. An option with id -1 still shows its name but sets
     * selectedItem to null, so it acts as a no-selection entry. If option.name is null, the !!
     * throws after the dropdown has closed but before the text or selection changes.
     */
    override fun invoke() {
        when (mode) {
            0 -> {
                expandedState.value = false
                selectedOptionState.value = option.name!!
                if (option.id == -1) {
                    selectedItem.value = null
                } else {
                    selectedItem.value = option
                }
            }
            1 -> {
                expandedState.value = false
                selectedOptionState.value = option.name!!
                if (option.id == -1) {
                    selectedItem.value = null
                } else {
                    selectedItem.value = option
                }
            }
            else -> {
                expandedState.value = false
                selectedOptionState.value = option.name!!
                if (option.id == -1) {
                    selectedItem.value = null
                } else {
                    selectedItem.value = option
                }
            }
        }
    }
}
