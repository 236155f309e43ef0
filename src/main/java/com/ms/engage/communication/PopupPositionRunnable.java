package com.ms.engage.communication;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ms.engage.invitecontacts.MASelectDomainColleaguesListScreen;
import com.ms.engage.ui.BaseActivity;
import com.ms.engage.widget.MenuBottomSheet;
import com.ms.engage.widget.RelativePopupWindow;

/**
 * UI work posted to the main thread once a view or popup is ready, chosen by mode:
 * 2 refreshes the domain colleagues list after a push (first: the screen, second: the push),
 * 4 attaches the menu bottom sheet's behaviour, which its drag handlers and peek height use (first: its content view, second: the sheet),
 * 5 shows a notification popup along the top of its activity (first: the popup, second: its content view).
 */
public final class PopupPositionRunnable implements Runnable {
    public final int mode;
    public final Object first;
    public final Object second;

    public PopupPositionRunnable(int mode, Object first, Object second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (mode) {
            case 2:
                ((MASelectDomainColleaguesListScreen) first).refreshColleaguesView();
                return;
            case 4: {
                View contentView = (View) first;
                View sheet = (View) contentView.getParent();
                if (sheet == null) {
                    return;
                }
                MenuBottomSheet.behaviour = BottomSheetBehavior.from(sheet);
                return;
            }
            case 5: {
                RelativePopupWindow popup = (RelativePopupWindow) first;
                View inflatedView = (View) second;
                Activity activity = activityOf(inflatedView.getContext());
                if (activity == null && BaseActivity.baseIntsance != null) {
                    activity = BaseActivity.baseIntsance.get();
                }
                if (activity == null || activity.isFinishing() || popup.isShowing()) {
                    return;
                }
                popup.showAtLocation(activity.getWindow().getDecorView(), Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
                return;
            }
            default:
                throw new IllegalArgumentException("Unknown mode " + mode);
        }
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
