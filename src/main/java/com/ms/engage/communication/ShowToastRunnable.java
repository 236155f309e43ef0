/*
 * Shows a long toast for the stored int messageId on the current BaseActivity each time it runs.
 */
package com.ms.engage.communication;

import android.widget.Toast;

import com.ms.engage.ui.BaseActivity;
import com.ms.engage.widget.MAToast;

public final class ShowToastRunnable implements Runnable {

    public final int messageId;

    public ShowToastRunnable(int messageId) {
        this.messageId = messageId;
    }

    @Override
    public final void run() {
        MAToast.makeText(BaseActivity.baseIntsance.get(), messageId, Toast.LENGTH_LONG);
    }
}
