package com.ms.engage.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ms.engage.Cache.EngageNotification;
import com.ms.engage.utils.RequestUtility;
import com.ms.engage.widget.LinkifyWithMangoApps;

import ms.imfusion.comm.ICacheModifiedListener;

/**
 * Buttons of a notification row. Mode 0, the row itself: an unread notification is marked read
 * and its link, when it has one, opens. Mode 1, the mark-as-read button: the notification is
 * marked read.
 */
public final class NotificationButtonListener implements View.OnClickListener {
    public final NotificationsRecyclerAdapter adapter;
    public final EngageNotification notification;
    public final int mode;

    public NotificationButtonListener(NotificationsRecyclerAdapter adapter, EngageNotification notification, int mode) {
        this.adapter = adapter;
        this.notification = notification;
        this.mode = mode;
    }

    @Override
    public final void onClick(View v) {
        if (!notification.isRead) {
            // The request's reply (type 411) updates the cached rows; the row shows read at once.
            RequestUtility.sendMarkNotificationAsReadRequest((ICacheModifiedListener) adapter.activity, notification.id, false);
            notification.isRead = true;
            int position = adapter.notifications.indexOf(notification);
            if (position >= 0) {
                adapter.notifyItemChanged(position);
            }
        }
        if (mode == 0 && notification.mLink != null && !notification.mLink.isEmpty()) {
            new LinkifyWithMangoApps(v.getContext(), new Intent(Intent.ACTION_VIEW, Uri.parse(notification.mLink))).handleLinkifyText();
        }
    }
}
