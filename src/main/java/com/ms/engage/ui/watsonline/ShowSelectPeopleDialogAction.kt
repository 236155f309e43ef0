/*
 * Opens the people picker on the activity: each call builds a new SelectPeopleDialog with guest
 * and self users removed and shows it under the fragment tag "SelectPeopleDialog".
 */
package com.ms.engage.ui.watsonline

import android.os.Bundle
import com.ms.engage.ui.picker.SelectPeopleDialog

class ShowSelectPeopleDialogAction(
    private val activity: CustomScheduleActivity
) : Function4<String, String, String, String, Unit> {
    override fun invoke(
        title: String,
        hintText: String,
        selectedIds: String,
        tag: String
    ) {
        val dialog = SelectPeopleDialog().apply {
            arguments = Bundle().apply {
                putBoolean("removeGuestUser", true)
                putBoolean("removeSelfUser", true)
            }
        }
        dialog.show(activity.supportFragmentManager, "SelectPeopleDialog")
    }
}
