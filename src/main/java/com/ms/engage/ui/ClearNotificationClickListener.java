package com.ms.engage.ui;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

/**
 * The clear icon of a notification row: the row fades out, then NotificationRemoveListener removes
 * the notification (at groupPosition/childPosition of the adapter) and refreshes the list.
 */
public final class ClearNotificationClickListener implements View.OnClickListener {
    public final NotificationsListExpandableAdapter adapter;
    public final int childPosition;
    public final int groupPosition;
    public final View rowLayout;

    public ClearNotificationClickListener(NotificationsListExpandableAdapter adapter, int childPosition, int groupPosition, View rowLayout) {
        this.adapter = adapter;
        this.childPosition = childPosition;
        this.groupPosition = groupPosition;
        this.rowLayout = rowLayout;
    }

    @Override
    public void onClick(View view) {
        view.setOnClickListener(null);
        Animation fadeOut = new AlphaAnimation(1f, 0f);
        fadeOut.setDuration(300);
        fadeOut.setAnimationListener(new NotificationRemoveListener(this));
        (rowLayout != null ? rowLayout : view).startAnimation(fadeOut);
    }
}
