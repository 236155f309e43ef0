/*
 * Shows a text toast in a NotificationPreferenceFragment's context when run, and skips blank text.
 * Modes 0 and 1 skip null text and use a short toast; any other mode uses a long one.
 */
package com.ms.engage.ui;

import android.widget.Toast;
import com.ms.engage.widget.MAToast;

public final class ToastRunnable implements Runnable {

    public final int mode;
    public final NotificationPreferenceFragment fragment;
    public final String text;

    public ToastRunnable(NotificationPreferenceFragment fragment, String text, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.text = text;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                if (text != null && text.trim().length() != 0) {
                    MAToast.makeText(fragment.getFragmentContext(), text, Toast.LENGTH_SHORT);
                }
                break;
            case 1:
                if (text != null && text.trim().length() != 0) {
                    MAToast.makeText(fragment.getFragmentContext(), text, Toast.LENGTH_SHORT);
                }
                break;
            default:
                // This branch has no null check, so modes other than 0 and 1 need a non-null text.
                if (text.trim().length() > 0) {
                    MAToast.makeText(fragment.getFragmentContext(), text, Toast.LENGTH_LONG);
                }
                break;
        }
    }
}
