/*
 * Handles backspace in an autocomplete field that sits with a ChipGroup, removing the chip just
 * before the group's last child. Mode 0 treats each chip's tag as a MentionModel that wraps a
 * Project. It removes that selection from the parent activity's project list, its id set and the
 * adapter, then asks the activity to refresh the group. Any other mode treats the tag as a Project
 * and drops its id from the CC id set and the adapter's selected user ids. A disabled chip is only
 * enabled on the first backspace and is removed on the next one.
 */
package com.ms.engage.ui

import android.view.KeyEvent
import android.view.View
import android.widget.AutoCompleteTextView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.ms.engage.Cache.Project

class ChipBackspaceKeyListener2(
    val chipGroup: ChipGroup,
    val fragment: BlogSettingFragment,
    val autoCompleteView: AutoCompleteTextView,
    val mode: Int
) : View.OnKeyListener {

    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        return when (mode) {
            0 -> {
                // Acts only when the delete key's action is not ACTION_DOWN, so one key press is
                // handled once rather than on both down and up.
                if (keyCode == KeyEvent.KEYCODE_DEL && event.action != KeyEvent.ACTION_DOWN) {
                    var childCount = chipGroup.childCount
                    if (childCount > 0) {
                        // With a single child there is no chip to delete, so the event is consumed
                        // by returning true.
                        if (childCount == 1) {
                            return true
                        }
                        // The chip used is the child before the last one. For example, with 4
                        // children it is index 2.
                        childCount -= 2
                        val chip = chipGroup.getChildAt(childCount) as Chip
                        // An enabled chip is removed at once. A disabled one is only enabled here,
                        // which makes deletion a two-press step.
                        if (chip.isEnabled) {
                            fragment.parentActivity.selectedChipProjects.remove((chip.tag as MentionModel).obj)
                            val project = (chip.tag as MentionModel).obj as Project?
                            fragment.parentActivity.selectedChipProjectIds.remove(project!!.id)
                            val selector = autoCompleteView.adapter as TeamPeopleSelector
                            selector.removeSelectedMentionModel(chip.tag as MentionModel)
                            chipGroup.removeViewAt(childCount)
                            fragment.parentActivity.refreshChipGroup(chipGroup)
                        } else {
                            chip.isEnabled = true
                        }
                    }
                }
                // Returning false lets the field still process the key, for example to delete
                // text.
                false
            }
            else -> {
                if (keyCode == KeyEvent.KEYCODE_DEL && event.action != KeyEvent.ACTION_DOWN) {
                    var childCount = chipGroup.childCount
                    if (childCount > 0) {
                        if (childCount == 1) {
                            return true
                        }
                        // Uses the same second-to-last child rule as mode 0, but here the tag is
                        // read directly as a Project.
                        childCount -= 2
                        val chip = chipGroup.getChildAt(childCount) as Chip
                        if (chip.isEnabled) {
                            fragment.parentActivity.selectedCcProjectIds.remove((chip.tag as Project).id)
                            val selectedUsersIds = (autoCompleteView.adapter as TeamPeopleSelector).selectedUsersIds
                            selectedUsersIds.remove((chip.tag as Project).id)
                            chipGroup.removeViewAt(childCount)
                        } else {
                            chip.isEnabled = true
                        }
                    }
                }
                false
            }
        }
    }
}
