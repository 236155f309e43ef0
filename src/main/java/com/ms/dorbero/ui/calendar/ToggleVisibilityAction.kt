/*
 * Sets three visibility states together when invoked, with caseDecide choosing the combination.
 * Case 0 hides all three. Cases 1 and 2 show the bottom sheet and the delete popup and hide the
 * RSVP popup. Any other value hides the sheet.
 */
package com.ms.dorbero.ui.calendar

import androidx.compose.runtime.MutableState

class ToggleVisibilityAction(
    val showBottomSheet: MutableState<Any>,
    val showRSVPButtonPopup: MutableState<Any>,
    val showDeleteButtonPopup: MutableState<Any>,
    val caseDecide: Int
) : () -> Unit {

    override fun invoke() {
        when (caseDecide) {
            0 -> {
                showBottomSheet.value = false
                showRSVPButtonPopup.value = false
                showDeleteButtonPopup.value = false
            }

            1 -> {
                showBottomSheet.value = true
                showRSVPButtonPopup.value = false
                showDeleteButtonPopup.value = true
            }

            2 -> {
                showBottomSheet.value = true
                showRSVPButtonPopup.value = false
                showDeleteButtonPopup.value = true
            }

            else -> {
                showBottomSheet.value = false
                // In this branch the RSVP and delete states receive an empty String rather than a
                // Boolean, so code that reads them must accept either type.
                showRSVPButtonPopup.value = ""
                showDeleteButtonPopup.value = ""
            }
        }
    }
}
