/*
 * Once the profile dialog is shown, hands its positive button's clicks to a ViewClickDispatcher in
 * mode 3, with the profile view, the anchor view and the dialog.
 */
package com.ms.engage.ui;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class ColleagueProfileShowListener implements DialogInterface.OnShowListener {
    public final View anchorView;
    public final ColleagueProfileView profileView;

    public ColleagueProfileShowListener(ColleagueProfileView profileView, View anchorView) {
        this.profileView = profileView;
        this.anchorView = anchorView;
    }

    public void onShow(DialogInterface dialogInterface) {
        ColleagueProfileView profileView = this.profileView;
        View anchorView = this.anchorView;

        AlertDialog dialog = (AlertDialog) dialogInterface;
        // The button only exists after the dialog is shown, so it is wired here. A listener set
        // straight on the button also stops the dialog from closing on its own when tapped.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new ViewClickDispatcher(profileView, 3, anchorView, dialogInterface));
    }
}
