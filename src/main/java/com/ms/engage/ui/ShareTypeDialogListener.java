/*
 * Handles a pick in one of two list dialogs on the share screen, chosen by type. With type 0 the
 * pick sets the share type: it records the position, flags whether the team entry was chosen,
 * calls the matching share screen hooks, shows the chip group and the chosen label, then dismisses
 * the dialog. With any other type it picks a share option: the notify-followers switch gets a
 * label matching the option, the option is applied, the dialog is dismissed, the share target is
 * cleared and the share info is refreshed with an empty string.
 */
package com.ms.engage.ui;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.ms.engage.R;

public final class ShareTypeDialogListener implements DialogInterface.OnClickListener {
    public final int type;

    /**
     * Labels shown in the dialog; which indexes into this array.
     */
    public final String[] items;
    public final ShareScreen shareScreen;

    public ShareTypeDialogListener( ShareScreen shareScreen,  String[] items, int type) {
        this.type = type;
        this.shareScreen = shareScreen;
        this.items = items;
    }

    public final void onClick( DialogInterface dialog, int which) {
        String[] items=this.items;
        ShareScreen shareScreen= this.shareScreen;
        switch (this.type) {
            case 0:
                shareScreen.selectedTypePosition = which;
                // The team choice is spotted by comparing the label, ignoring case, with the
                // localized team string.
                if(items[which].equalsIgnoreCase(shareScreen.getString(R.string.team_txt))){
                    shareScreen.isTeamSelected = true;
                    shareScreen.onShareTypeChanged();
                    shareScreen.onTeamTypeSelected();
                }else{
                    shareScreen.isTeamSelected = false;
                    shareScreen.onShareTypeChanged();
                    shareScreen.onOtherTypeSelected();
                }

                shareScreen.findViewById(R.id.chipGroupParent).setVisibility(View.VISIBLE);
                ((TextView)shareScreen.findViewById(R.id.selectedType)).setText(items[which]);
                dialog.dismiss();

                break;
            default:
                shareScreen.getString(R.string.share_with_format,shareScreen.getString(R.string.everyone));

                // Only the to-all-my-followers option gets the follower notice; every other option
                // gets the all-team notice.
                if(items[which].equals(shareScreen.getString(R.string.to_all_my_followers))){

                    ((TextView) shareScreen.findViewById(R.id.notify_followers_switch)).setText(shareScreen.getString(R.string.str_notify_follower));
                } else {
                    ((TextView) shareScreen.findViewById(R.id.notify_followers_switch)).setText(shareScreen.getString(R.string.str_notify_to_all_team_setting));
                }

                if(which==0&&items[which].equals(shareScreen.getString(R.string.to_all_my_followers)))
                {
                    shareScreen.applyShareOption(which, items);
                    dialog.dismiss();
                    // Clearing the share target after applying the option makes the refresh start
                    // from no chosen target.
                    shareScreen.shareTarget=null;
                    shareScreen.refreshShareInfo("");
                }else {
                    shareScreen.applyShareOption(which, items);
                    dialog.dismiss();
                    shareScreen.shareTarget=null;
                    shareScreen.refreshShareInfo("");
                }
        }
    }
}
