package com.ms.engage.ui;

import android.os.Message;

/**
 * Base of the app's content screens (feeds, people, teams, documents ...): a BaseActivity that
 * also answers the confirmation dialogs it shows and refreshes its options menu.
 */
public class EngageBaseActivity extends BaseActivity {

    /** The request the confirmation dialog on screen was shown for. */
    public static int requestCode;

    /** The dialog's positive button: the request is handed to handleUI as message 2. */
    public void handleDialogAction() {
        Message message = mHandler.obtainMessage(2, requestCode, requestCode);
        mHandler.sendMessage(message);
    }

    /** The options that depend on stored values (status, profile) are built again. */
    public void notifyMenuAdapter() {
        invalidateOptionsMenu();
    }
}
