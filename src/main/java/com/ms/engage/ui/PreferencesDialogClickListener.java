/*
 * Handles a choice in one of PreferencesFragment's choice dialogs. The mode given at construction
 * decides what the picked index updates: the auto-play video setting, the dark mode setting, or,
 * for any other mode, the settings presenter. Each path then dismisses the dialog.
 */
package com.ms.engage.ui;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.ms.engage.R$string;
import com.ms.engage.utils.KUtility;

/** Preferences dialog click listener */
public final class PreferencesDialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final PreferencesFragment fragment;

    public PreferencesDialogClickListener(PreferencesFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (this.mode) {
            case 0: {  // Auto-play video
                SharedPreferences.Editor editor = fragment.preferences.edit();
                editor.putInt("is_auto_play_video", which);
                // Labels depend on showAlwaysOption. With it, 0 is always, 1 is Wi-Fi only and
                // anything else is never; without it, 0 is Wi-Fi only and anything else is never.
                // The raw index is stored, so its meaning depends on that flag.
                fragment.autoPlayVideoPreference.setSummary(fragment.showAlwaysOption
                        ? (which == 0 ? R$string.str_always : which == 1 ? R$string.str_only_on_wifi : R$string.never)
                        : (which == 0 ? R$string.str_only_on_wifi : R$string.never));
                fragment.autoPlayVideoSetting = which;
                editor.apply();
                dialog.dismiss();
                return;
            }
            case 1: {  // Dark mode
                // 0 means light, 1 dark, and anything else system default; the index is kept on
                // the fragment and passed to KUtility.
                fragment.darkModeSetting = which;
                fragment.darkModePreference.setSummary(
                        (which == 0 ? fragment.getString(R$string.str_light)
                        : which == 1 ? fragment.getString(R$string.str_dark)
                        : fragment.getString(R$string.str_system_default)));
                KUtility.INSTANCE.setDarkModeSetting(fragment.getParentActivity()
                        .getBaseContext(), which);
                dialog.dismiss();
                return;
            }
            default: {
                fragment.settingsPresenter.onOptionSelected();
                dialog.dismiss();
            }
        }
    }
}
