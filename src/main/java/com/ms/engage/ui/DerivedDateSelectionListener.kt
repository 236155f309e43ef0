/*
 * Reacts to an option picked in the derived start date or due date chooser of AdvancedTaskAddEdit,
 * with caseIndex 0 meaning the start date and any other value meaning the due date. The picked
 * index maps to a key in keys, which is stored on the editor. Once derived dates are enabled and
 * both keys are set, it shows the matching progress bar. It then requests derived dates using both
 * keys, both entered offsets, the reference task and the first selected user, with the editor as
 * the listener for the reply.
 */
package com.ms.engage.ui

import com.ms.engage.Cache.EngageUser
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.show
import ms.imfusion.comm.ICacheModifiedListener

class DerivedDateSelectionListener(val options: ArrayList<String>, val edit: AdvancedTaskAddEdit, val keys: ArrayList<String>, val caseIndex: Int) : (Int) -> Unit {
    override fun invoke(it: Int) {
        when (caseIndex) {
            0 -> {
                // Indexes at or past options.size are ignored; keys is read at the same index, so
                // it is expected to line up with options.
                if (it < options.size) {
                    edit.derivedStartDateKey = keys[it]
                    if (edit.isDerivedDateEnabled && edit.derivedDueDateKey.isNotEmpty() && edit.derivedStartDateKey.isNotEmpty()) {
                        edit.getBinding().derivedStartDateProgressBar.show()
                        // A blank offset field is sent as "0" rather than as an empty string.
                        val p = if (edit.getBinding().derivedStartDateInputEditText.text.toString().isEmpty()) "0" else edit.getBinding().derivedStartDateInputEditText.text.toString()
                        val d = if (edit.getBinding().derivedDueDateInputEditText.text.toString().isEmpty()) "0" else edit.getBinding().derivedDueDateInputEditText.text.toString()
                        RequestUtility.getTaskDerivedStartDateDueDate(edit.derivedStartDateKey, p, edit.derivedDueDateKey, d, edit.referenceTaskId, (edit.selectedUsers[0] as EngageUser).userID, edit.instance.get()!! as ICacheModifiedListener)
                    }
                }
            }

            else -> {
                    // Derived due date option selected
                if (it < options.size) {
                    edit.derivedDueDateKey = keys[it]
                    if (edit.isDerivedDateEnabled && edit.derivedDueDateKey.isNotEmpty() && edit.derivedStartDateKey.isNotEmpty()) {
                        edit.getBinding().derivedDueDateProgressBar.show()
                        val p = if (edit.getBinding().derivedStartDateInputEditText.text.toString().isEmpty()) "0" else edit.getBinding().derivedStartDateInputEditText.text.toString()
                        val d = if (edit.getBinding().derivedDueDateInputEditText.text.toString().isEmpty()) "0" else edit.getBinding().derivedDueDateInputEditText.text.toString()
                        RequestUtility.getTaskDerivedStartDateDueDate(edit.derivedStartDateKey, p, edit.derivedDueDateKey, d, edit.referenceTaskId, (edit.selectedUsers[0] as EngageUser).userID, edit.instance.get()!! as ICacheModifiedListener)
                    }
                }
            }
        }
    }

}
