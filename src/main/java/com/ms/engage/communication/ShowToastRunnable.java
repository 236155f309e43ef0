package com.ms.engage.communication;

import com.ms.engage.ui.BaseActivity;
import com.ms.engage.widget.MAToast;

/**
 * Shows a toast from a string resource id on the current activity, meant to be posted to the UI
 * thread.
 */
public final class ShowToastRunnable implements Runnable {

    public final int messageId;

    public ShowToastRunnable(int messageId) {
        this.messageId = messageId;
    }

    @Override
    public final void run() {
        // Passing 1 as the third argument asks for the long toast duration.
        MAToast.makeText(BaseActivity.baseIntsance.get(), messageId, 1);
    }
}
