/*
 * Kotlin no-argument callback for the user's own profile screen. Mode 0 sends the
 * delete-profile-picture request for the screen, and any other mode dismisses the sub menu dialog
 * if it is showing. invoke always returns null.
 */
package com.ms.engage.ui;

import com.ms.engage.utils.RequestUtility;

import kotlin.jvm.functions.Function0;

public final class ProfileActionCallback implements Function0
 {
    public final SelfProfileView profileView;
 public final int mode;

    public ProfileActionCallback(SelfProfileView profileView, int mode)
    {
        this.mode = mode;
		this.profileView = profileView;
    }

    @Override
    public Object invoke() 
    {
        switch (mode) {
		default:
			if (profileView.subMenuDialog != null && profileView.subMenuDialog.isShowing())
				profileView.subMenuDialog.dismiss();
			break;
		case 0:
			int noneState = SelfProfileView.NONE_STATE;
			RequestUtility.sendDeleteProfilePic(profileView);
			break;
		}
        return null;
    }
}
