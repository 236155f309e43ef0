package com.ms.engage.ui;

import android.content.DialogInterface;

import com.ms.engage.R;

/**
 * Fires when the user picks an item in the Member/Admin role dialog.
 * The role label is selected based on the index (0=Member, else Admin),
 * the fragment is marked dirty, and the dialog dismisses itself.
 */
public final class RoleChoiceListener implements DialogInterface.OnClickListener {
	public final CreateTeamFragment fragment;

	public RoleChoiceListener(CreateTeamFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// Index 0 is Member; every other index is treated as Admin.
		if (which == 0) {
			fragment.membershipView.setText(fragment.getString(R.string.str_member));
		} else {
			fragment.membershipView.setText(fragment.getString(R.string.str_admin));
		}
		fragment.isDirty = true;
		dialog.dismiss();
	}
}
