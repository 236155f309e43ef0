/*
 * Adapts the attendee list into a plain callback that reads it through a shared Ref holder when
 * invoked, so it sees whatever list the caller stored last rather than the list present at
 * construction. Each call turns that list into one id string for ColorModel.
 */
package com.ms.dorbero.ui.calendar

import androidx.compose.ui.focus.FocusManager
import com.ms.dorbero.model.AttendeesUserModel
import com.ms.dorbero.ui.common.ColorModel
import kotlin.jvm.internal.Ref

/**
 * Clears focus and opens the colleague selection dialog with the ids of the selected attendees.
 * Both [variant] values behave the same.
 */
class ColleagueSelectionLambda(
    private val focusManager: FocusManager,
    private val selectedAttendees: Ref.ObjectRef<List<AttendeesUserModel>>,
    private val colorUtil: ColorModel,
    private val variant: Int,
) : () -> Unit {

    override fun invoke() {
        when (variant) {
            0 -> {
                // Focus is cleared first so no text field stays focused while the dialog is open.
                focusManager.clearFocus()
                // Kotlin's List.toString gives a bracketed string, so ids 3 and 7 become "[3, 7]";
                // an empty list yields "" rather than "[]".
                val selectedAttendeesIds =
                    if (selectedAttendees.element.isNotEmpty()) selectedAttendees.element.map { it.id.toString() }.toString() else ""
                colorUtil.showColleagueSelectionDialog(selectedAttendeesIds, "", "", "")
            }
            else -> {
                // Any variant other than 0 lands here, and it repeats branch 0 step for step.
                focusManager.clearFocus()
                val selectedAttendeesIds =
                    if (selectedAttendees.element.isNotEmpty()) selectedAttendees.element.map { it.id.toString() }.toString() else ""
                colorUtil.showColleagueSelectionDialog(selectedAttendeesIds, "", "", "")
            }
        }

    }
}
