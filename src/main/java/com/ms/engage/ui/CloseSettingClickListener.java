/*
 * Handles a click that closes a dialog and then ends the NotificationSetting activity, first
 * marking on it that an action was performed. The type passed in picks a switch branch, but case 0
 * and the default branch run identical steps, so every type value gives the same result.
 */
package com.ms.engage.ui;

import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

public final class CloseSettingClickListener implements View.OnClickListener {
    public final int type;
    public final NotificationSetting setting;
    public final AppCompatDialog dialog;

    public CloseSettingClickListener(NotificationSetting setting, AppCompatDialog dialog, int type) {
        this.type = type;
        this.setting = setting;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {

        switch (type) {

            case 0: {
                dialog.dismiss();
                NotificationSetting activity = this.setting;
                // The flag is set on the activity before finish() is called.
                activity.isActivityPerformed = true;
                activity.finish();
            }
            return;

            default: {
                dialog.dismiss();
                NotificationSetting activity = this.setting;
                activity.isActivityPerformed = true;
                activity.finish();
            }
            return;
        }
    }
}
