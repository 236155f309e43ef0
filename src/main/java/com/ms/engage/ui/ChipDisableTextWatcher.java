/*
 * Disables a chip in a chip group once a text field holding the watcher has non-empty text after
 * an edit. The target is the child just before the group's last one, and it is left alone when the
 * group has exactly one child. Both mode branches of afterTextChanged run the same steps, and
 * beforeTextChanged and onTextChanged only read the mode. The screen, chip group and mode are
 * fixed at construction.
 */
package com.ms.engage.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public final class ChipDisableTextWatcher implements TextWatcher {

    /**
     * Chooses the branch in afterTextChanged; mode 0 and every other value currently behave alike.
     */
    public final int mode;
    public final ShareScreen screen;
    public final ChipGroup chipGroup;

    public ChipDisableTextWatcher(ShareScreen screen, ChipGroup chipGroup, int mode) {
        this.mode = mode;
        this.screen = screen;
        this.chipGroup = chipGroup;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        int mode = this.mode;
    }



    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        int mode = this.mode;
    }

    @Override
    public void afterTextChanged(Editable s) {
        switch (mode) {
            case 0:
                // Empty text leaves the chips as they are, and nothing in this class enables a
                // chip again.
                if (s.toString().length() > 0) {
                    // Disable the last chip
                    ChipGroup chipGroup = this.chipGroup;
                    int childcount = chipGroup.getChildCount();
                    // With 3 children, index 1 is disabled and the last child stays enabled; that
                    // child must be a Chip for the cast to hold.
                    if (childcount != 1) {
                        Chip chip = (Chip) chipGroup.getChildAt(childcount - 2);
                        if (chip.isEnabled())
                            chip.setEnabled(false);
                    }

                }
                break;
            default:
                if (s.toString().length() > 0) {
                    // Disable the last chip
                    int childcount = this.chipGroup.getChildCount();
                    if (childcount != 1) {
                        Chip chip = (Chip) this.chipGroup
                                .getChildAt(childcount - 2);
                        if (chip.isEnabled())
                            chip.setEnabled(false);
                    }
                }
                break;
        }
    }

    private void noOpBeforeTextChanged(CharSequence s, int start, int before, int count) { }
    private void noOpOnTextChanged(CharSequence s, int start, int before, int count) { }
    private void noOpBeforeTextChangedAlt(CharSequence s, int start, int before, int count) { }
    private void noOpOnTextChangedAlt(CharSequence s, int start, int before, int count) { }
}
