package com.ms.engage.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import com.ms.engage.AppResources;

/**
 * Runs when a sort list's dialog closes. Mode 2 is the task list's sort list (MangoTaskListView):
 * its sort button turns back the half turn it made when the list opened.
 */
public final class SortDismissListener implements DialogInterface.OnDismissListener {
    public final int mode;

    public SortDismissListener(int mode) {
        this.mode = mode;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (mode != 2 || !(dialog instanceof Dialog)) {
            return;
        }
        // The dialog's context wraps the screen that opened it.
        Context context = ((Dialog) dialog).getContext();
        while (context instanceof ContextWrapper && !(context instanceof MangoTaskListView)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof MangoTaskListView) {
            View sortButton = ((MangoTaskListView) context).findViewById(AppResources.ViewIds.sort_action);
            if (sortButton != null) {
                Animation anim = new RotateAnimation(180, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                anim.setDuration(500);
                anim.setInterpolator(new LinearInterpolator());
                sortButton.startAnimation(anim);
            }
        }
    }
}
