/*
 * Handles the buttons of the edit-profile screen's dialog: type 0 throws away the edits and closes
 * the screen, and any other type only closes the dialog.
 */
package com.ms.engage.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

public final class EditProfileDismissListener implements View.OnClickListener {
    public final int type;
    
    public final EditProfileScreen screen;
    
    public EditProfileDismissListener(EditProfileScreen screen, int type) {
    	this.type = type;
		this.screen = screen;
	}

	@Override
    public void onClick(View v) {
    	switch (type) {
		case 0:
			screen.dialog.dismiss();

            // Fragments are looked up by tag in this order: EditProfileFragment, then the address,
            // education and experience fragments. The first one found has restoreData called. The
            // cast below expects one of the last three to be present when the profile fragment is
            // not.
            Fragment fragment = screen.getSupportFragmentManager().findFragmentByTag(EditProfileFragment.TAG);
            if (fragment != null && fragment instanceof EditProfileFragment) {
                ((EditProfileFragment) fragment).restoreData();
            } else {
                fragment = screen.getSupportFragmentManager().findFragmentByTag(EditAddressFragment.TAG);
                if (fragment == null) {
                    fragment = screen.getSupportFragmentManager().findFragmentByTag(EditEucationFragment.TAG);
                }
                if (fragment == null) {
                    fragment = screen.getSupportFragmentManager().findFragmentByTag(EditExperienceFragment.TAG);
                }
                ((BaseEditProfileFragment) fragment).restoreData();
            }
            
            // The flag is set before finish() so the screen's own handling sees the exit as
            // deliberate.
            screen.isActivityPerformed = true;
            screen.finish();
			break;
		default:
			screen.dialog.dismiss();
			break;
		}
    }
}
