/*
 * Runs one of two actions chosen by the integer given at construction. 0 cancels the download
 * dialog held statically by DownloadFileRunnable, 1 restarts push listening with the session
 * values held in Engage's static fields, and any other value does nothing.
 */
package com.ms.engage.runnable;

import android.view.View;

import com.ms.engage.Engage;
import com.ms.engage.communication.PushService;
import com.ms.engage.ui.BaseActivity;

import java.lang.ref.SoftReference;

public final class ActionClickListener implements View.OnClickListener {
    public final int switchingField;

    public ActionClickListener(int switchingField) {
        this.switchingField = switchingField;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.switchingField) {
            case 0:
            	DownloadFileRunnable.downloadDialog.cancel();
            	break;
            case 1:
            	SoftReference<BaseActivity> baseInstance = BaseActivity.baseIntsance;
				// The restart happens only when a push service instance exists. cleanupPush runs
				// first, then the listener is started again with the current URL, port, full name,
				// session id and id from Engage.
				if (PushService.getPushService() != null) {
					PushService.getPushService().cleanupPush();
					PushService.getPushService().startPushListener(
							Engage.pushUrl, Engage.pushPort,
							Engage.myFullName, Engage.sessionId,
							Engage.felixId);
				}
            	break;
            default:
                break;
        }
    }

    private void handleView(View view) {
    }
}
