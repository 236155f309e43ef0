/*
 * Handles the two switches on the group settings screen, with mode choosing which one. For mute,
 * it opens the screen's mute options dialog, or puts the switch back when an unmute is tried
 * offline. For invite colleagues, it turns the switch into "Y" or "N". When that differs from the
 * screen's canInviteValue, it shows progress and sends the change request with the screen's HTTP
 * listener. Offline, the switch is reset from canInviteMembers.
 */
package com.ms.engage.ui;

import android.widget.CompoundButton;

import com.ms.engage.utils.RequestUtility;
import com.ms.engage.utils.Utility;

public final class GroupSettingsCheckListener implements CompoundButton.OnCheckedChangeListener {
    // Selects which switch this listener handles: 0 for mute, otherwise invite colleagues.
    public final int mode;
    public final MAGroupSettingsScreen screen;

    public GroupSettingsCheckListener(MAGroupSettingsScreen screen, int mode) {
        this.mode = mode;
        this.screen = screen;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {

        switch (mode) {
            case 0:
                // The mute dialog opens when muting an unmuted group. Unmuting needs a network
                // connection, and with none the switch is set back to muted.
                if(checked && !screen.project.isMute) {
                    screen.showMuteOptionsDialog();
                } else if (Utility.isNetworkAvailable(screen._instance.get()) && screen.project.isMute) {
                    screen.showMuteOptionsDialog();
                } else if (!checked && screen.project.isMute) {
                    // Reached only offline while muted, so the unmute is undone and the no-network
                    // message shown.
                    compoundButton.setChecked(true);
                    screen.handleNoNetworkMessage("");
                }
                break;
            default:

                if (Utility.isNetworkAvailable(screen._instance.get())) {

                    String value = "N";

                    if (checked) {
                        value = "Y";
                    }

                    // The comparison ignores case, so a stored "y" against a new "Y" sends no
                    // request.
                    if(!screen.canInviteValue.equalsIgnoreCase(value)) {
                        screen.showProgressDialog();
                        RequestUtility.sendOCGroupInviteColleagueRequest(screen._instance.get(), screen.getIHttpTransactionListener(), value, screen.project);
                    }

                } else {
                    // The switch is restored from the screen's stored flag rather than simply
                    // flipped.
                    screen.inviteSwitch.setChecked(screen.canInviteMembers);
                    screen.handleNoNetworkMessage("");
                }
                break;
        }
    }
}
