package com.ms.engage.ui

import android.view.KeyEvent
import android.view.View
import android.widget.AutoCompleteTextView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.ms.engage.Cache.Project

// A custom key listener class to handle backspace key events for chips
class ChipBackspaceKeyListener(
    private val inputChipGroup: ChipGroup,
    private val ownerPostActivity: CreateWikiFragment,
    private val autoCompleteTextView: AutoCompleteTextView
) : View.OnKeyListener {
    // Override the onKey method to handle key events
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
        // Check if the pressed key is the backspace key and the action is not down
        if (keyCode == KeyEvent.KEYCODE_DEL && event.action != KeyEvent.ACTION_DOWN) {
            // Get the count of chips in the input chip group
            val count = inputChipGroup.childCount

            // Check if there are any chips
            return if (count > 0) {
                // The single remaining child is the search field, so there is nothing to remove
                // and the event is consumed.
                if (count == 1) {
                    // If only one chip, do nothing
                    true
                } else {
                    // Get the last chip (excluding the search hint chip)
                    val chip = inputChipGroup.getChildAt(count - 2) as Chip

                    // Check if the last chip is enabled
                    if (chip.isEnabled) {
                        ownerPostActivity.parentActivity.selectedChipProjects.remove((chip.tag as MentionModel).obj)
                        // The project is removed from both the chip list and the ID list so the
                        // two stay in step.
                        ownerPostActivity.parentActivity.selectedProjectIds.remove(((chip.tag as MentionModel).obj as Project?)!!.id)
                        // Remove the last chip and update the suggestions
                        (autoCompleteTextView.adapter as TeamPeopleSelector).removeSelectedMentionModel(chip.tag as MentionModel)
                        inputChipGroup.removeViewAt(count - 2)
                        ownerPostActivity.parentActivity.handleSearchEditText(inputChipGroup)
                        ownerPostActivity.enableNextBtn()
                    } else {
                        // Enable the last chip
                        chip.isEnabled = true
                    }
                    // Returning false lets the text field still handle the key as usual.
                    false
                }
            } else {
                false
            }
        }
        return false
    }

}

// Handles backspace key events for the chips on the share screen
class ShareChipBackspaceKeyListener(
    private val shareScreen: ShareScreen,
    private val inputChipGroup: ChipGroup,
    private val autoCompleteTextView: AutoCompleteTextView
) : View.OnKeyListener {
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_DEL && event.action != KeyEvent.ACTION_DOWN) {
            val count = inputChipGroup.childCount
            if (count > 0) {
                if (count == 1) {
                    return true
                }
                val chip = inputChipGroup.getChildAt(count - 2) as Chip
                if (chip.isEnabled) {
                    // The chip tag is a Project here, unlike the MentionModel used for wiki chips.
                    shareScreen.selectedIds.remove((chip.tag as Project).id)
                    (autoCompleteTextView.adapter as TeamPeopleSelector).selectedUsersIds.remove((chip.tag as Project).id)
                    inputChipGroup.removeViewAt(count - 2)
                } else {
                    chip.isEnabled = true
                }
            }
        }
        return false
    }
}
