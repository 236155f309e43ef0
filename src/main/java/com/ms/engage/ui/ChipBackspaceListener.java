/*
 * Key listener for the share screen's recipient field that lets backspace remove the last selected
 * chip. On a released delete key with at least two chips in the group, it takes the second-to-last
 * child. A disabled chip is only enabled. An enabled chip has its MentionModel removed from the
 * screen's selection, from the adapter and, for users, from the compose cache; then its view is
 * removed and the screen refreshes the group.
 */
package com.ms.engage.ui;

import android.view.KeyEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.EngageUser;
import com.ms.engage.Cache.Project;

public final class ChipBackspaceListener implements View.OnKeyListener {
    public final ShareScreen screen;
    public final ChipGroup chipGroup;
    public final boolean isUserMode;
    public final AutoCompleteTextView textView;

    public ChipBackspaceListener(ShareScreen shareScreen, ChipGroup chipGroup, boolean isUserMode, AutoCompleteTextView autoCompleteTextView) {
        this.screen = shareScreen;
        this.chipGroup = chipGroup;
        this.isUserMode = isUserMode;
        this.textView = autoCompleteTextView;
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        // It acts only on events other than ACTION_DOWN, so one press is handled once.
        if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() != KeyEvent.ACTION_DOWN) {
            ChipGroup chipGroup = this.chipGroup;
            int childCount = chipGroup.getChildCount();
            if (childCount > 0) {
                // With exactly one child, returning true consumes the event and nothing is
                // removed.
                if (childCount != 1) {
                    // the chip just before the last child
                    int index = childCount - 2;
                    Chip chip = (Chip) chipGroup.getChildAt(index);
                    // A disabled chip takes two presses: the first only enables it, and the next
                    // removes it.
                    if (chip.isEnabled()) {
                        if (this.isUserMode) {
                            this.screen.selectedUsers.remove(((MentionModel) chip.getTag()).getObj());
                            ((TeamPeopleSelector) this.textView.getAdapter()).removeSelectedMentionModel((MentionModel) chip.getTag());
                            // User chips are also dropped from the shared compose cache, keyed by
                            // email id; project chips drop their id from selectedProjectIds
                            // instead.
                            Cache.selectedComposeUsers.remove(((EngageUser) ((MentionModel) chip.getTag()).getObj()).emailId);
                        } else {
                            this.screen.selectedProjects.remove(((MentionModel) chip.getTag()).getObj());
                            this.screen.selectedProjectIds.remove(((Project) ((MentionModel) chip.getTag()).getObj()).getId());
                            ((TeamPeopleSelector) this.textView.getAdapter()).removeSelectedMentionModel((MentionModel) chip.getTag());
                        }
                        chipGroup.removeViewAt(index);
                        this.screen.updateChipGroup(chipGroup);
                    } else {
                        chip.setEnabled(true);
                    }
                    // Returning false lets the delete key still reach the text field.
                    return false;
                }
                return true;
            }
        }
        return false;
    }
}
