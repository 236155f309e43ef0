/*
 * Handles a click on the task details screen through the host's bindings, acting either on the
 * details fragment's scroll view or on the host's pager.
 */
package com.ms.engage.ui.task

import android.view.View

// Scrolls to the checklist (0) or switches the pager to its second page
class NewAdvancedTaskDetailsClickListener(
    private val details: NewAdvancedTaskDetails,
    private val actionType: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (actionType) {
            0 -> {
                // The scroll target is the label's y offset within its parent, converted to an
                // int, and the label then takes focus.
                details.getDetailsFragment().binding.nestedScroll.smoothScrollTo(
                    0,
                    details.getDetailsFragment().binding.checklistLabel.y.toInt()
                )
                details.getDetailsFragment().binding.checklistLabel.requestFocus()
            }
            else -> {
                details.binding.viewpager.setCurrentItem(1)
            }
        }
    }
}
