/*
 * Handles results returning to the share screen from selection pickers, with one instance per
 * mode. Modes 0 and 1 refresh the category or hashtag counter label from the shared cache
 * selections when the result code is RESULT_OK (-1). Any other mode clears the screen's
 * pending-result flag whatever the outcome.
 */
package com.ms.engage.ui;

import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.ms.engage.Cache.Cache;
import com.ms.engage.R$string;
import com.ms.engage.AppResources;

public final class SelectionResultCallback implements ActivityResultCallback {
    public final int _mode;
    public final ShareScreen screen;

    public SelectionResultCallback(ShareScreen shareScreen, int i) {
        this._mode = i;
        this.screen = shareScreen;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int mode = this._mode;
        ShareScreen shareScreen = this.screen;
        ActivityResult activityResult = (ActivityResult) obj;
        switch (mode) {
            case 0:
                ShareScreen shareScreen2 = shareScreen;
                int i = ShareScreen.ALERT_PREVIEW;
                shareScreen2.getClass();
                if (activityResult.getResultCode() == -1) {
                    ((TextView) shareScreen2.findViewById(AppResources.ViewIds.categoryCount)).setText(Cache.selectedPostCategory.isEmpty() ? "" : Cache.selectedPostCategory.size() + " " + shareScreen2.getString(R$string.str_selected));
                    return;
                }
                return;
            case 1:
                ShareScreen shareScreen3 = shareScreen;
                int i2 = ShareScreen.ALERT_PREVIEW;
                shareScreen3.getClass();
                if (activityResult.getResultCode() == -1) {
                    ((TextView) shareScreen3.findViewById(AppResources.ViewIds.hashtagCount)).setText(Cache.selectedPostHashtags.isEmpty() ? "" : Cache.selectedPostHashtags.size() + " " + shareScreen3.getString(R$string.str_selected));
                    return;
                }
                return;
            default:
                // This runs for any result code, cancelled included.
                shareScreen.isResultPending = Boolean.FALSE;
                return;
        }
    }
}
