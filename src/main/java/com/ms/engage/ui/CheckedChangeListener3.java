/*
 * One checked-change listener serves four screens, and mode decides how target is cast and
 * updated. Mode 0 and every mode above 2 store the check state as "Y" or "N" in an inviteFlag
 * field. Modes 1 and 2 only mark an edit form as dirty.
 */
package com.ms.engage.ui;

import android.widget.CompoundButton;

public final class CheckedChangeListener3 implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final Object target;

    public CheckedChangeListener3(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // mode must match the type of target; a mismatch throws ClassCastException at the cast.
        switch (this.mode) {
            case 0:
                String value;
                // Ticking the box sets inviteFlag to "Y" and clearing it sets "N".
                if (isChecked) {
                    value = "Y";
                } else {
                    value = "N";
                }
                AddCoworkerScreen screen = (AddCoworkerScreen) this.target;
                screen.inviteFlag = value;
                break;
            // The new check state is ignored here: any toggle marks the form dirty, even one back
            // to the original value.
            case 1:
                ((AddEditToDoSectionFragment) this.target).isDirty = true;
                break;
            case 2:
                ((BaseEditProfileFragment) this.target).isDirty = true;
                break;
            default:
                String guestValue;
                if (isChecked) {
                    guestValue = "Y";
                } else {
                    guestValue = "N";
                }
                InviteGuestUserActivity activity = (InviteGuestUserActivity) this.target;
                activity.inviteFlag = guestValue;
                break;
        }
    }
}
