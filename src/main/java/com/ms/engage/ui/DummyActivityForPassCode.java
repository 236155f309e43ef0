/*
 * Marks the app as minimized and the passcode screen as not shown in preferences, writes both
 * values at once with commit, and closes straight away without showing any UI.
 */
package com.ms.engage.ui;

import android.content.SharedPreferences;
import android.os.Bundle;

import com.microsoft.intune.mam.client.app.MAMActivity;
import com.ms.engage.utils.PulsePreferencesUtility;

public class DummyActivityForPassCode extends MAMActivity {

    @Override
    public void onMAMCreate(Bundle bundle) {
        super.onMAMCreate(bundle);
        SharedPreferences.Editor editor = PulsePreferencesUtility.INSTANCE.get(this).edit();
        editor.putBoolean("isMinimized", true);
        editor.putBoolean("isPasscodeScreenShown", false);
        // Save the changes
        editor.commit();
        finish();
    }
}
