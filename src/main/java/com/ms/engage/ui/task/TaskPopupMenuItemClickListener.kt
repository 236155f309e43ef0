/*
 * Handles clicks on a task's popup menu and works with both the AndroidX and the framework
 * PopupMenu. Item id 120 copies the task link and, when copying succeeds, posts a confirmation
 * through the parent activity's handler. Any other id is looked up in task.actions and passed to
 * the fragment as an action.
 */
package com.ms.engage.ui.task

import android.view.MenuItem
import androidx.appcompat.widget.PopupMenu
import com.ms.engage.Cache.AdvancedTask
import com.ms.engage.R
import com.ms.engage.utils.Utility

class TaskPopupMenuItemClickListener(private val task: AdvancedTask,private val fragment: TaskDetailsFragment) :
    PopupMenu.OnMenuItemClickListener, android.widget.PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem?): Boolean {

        item?.let {
            val id = item.itemId
            if (id == 120) {// Copy Link menu item
                // Copy Link
                if (Utility.copytext(
                        task.mLink,
                        fragment.requireContext()
                    )
                ) {
                    val copyMessage = fragment.parentActivity.mHandler.obtainMessage(
                        -1, 0, 0,
                        fragment.getString(R.string.copy_to_clipboard)
                    )
                    fragment.parentActivity.mHandler.sendMessage(copyMessage)
                }
            } else {
                // Other menu items
                val action = task.actions.get(id) as String
                fragment.handleTaskAction(action, task.id, task.bucket, false)
            }
        }
        // Returns false in every case, including a null item, so the click is never reported as
        // consumed.
        return false
    }
}
