package com.ms.engage.ui;

import android.view.View;
import android.widget.AdapterView;

/**
 * A row of the team settings' mute options list: the dialog closes and the row's position (0-4
 * timed, 5 until unmuted) is the selection handleMuteConversation applies.
 */
public final class MuteOptionClickListener implements AdapterView.OnItemClickListener {
    public final MAGroupSettingsScreen screen;

    public MuteOptionClickListener(MAGroupSettingsScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (screen.muteOptionsDialog != null && screen.muteOptionsDialog.isShowing()) {
            screen.muteOptionsDialog.dismiss();
        }
        screen.handleMuteConversation(position);
    }
}
