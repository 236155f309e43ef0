package com.ms.engage.ui;

import android.content.DialogInterface;

import com.ms.engage.R;

/**
 * A pick in the team permission dialog: 0 public, 1 private, 2 secret. The label shows the pick,
 * the choice is kept for the next opening, the form is marked changed and the dialog closes.
 */
public final class PermissionChoiceListener implements DialogInterface.OnClickListener {
    public final CreateTeamFragment fragment;

    public PermissionChoiceListener(CreateTeamFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.selectedPermission = which;
        if (which == 0) {
            fragment.permissionView.setText(fragment.getString(R.string.public_txt));
        } else if (which == 1) {
            fragment.permissionView.setText(fragment.getString(R.string.str_team_private));
        } else {
            fragment.permissionView.setText(fragment.getString(R.string.str_secret));
        }
        fragment.isDirty = true;
        dialog.dismiss();
    }
}
