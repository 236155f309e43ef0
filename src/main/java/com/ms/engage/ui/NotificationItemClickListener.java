/*
 * The listener keeps a row position rather than the notification and looks the notification up in
 * the adapter's list only when clicked. It then closes the adapter's popup and marks an unread
 * notification read, both on the server and in the local object. Finally it opens the
 * notification's link through the app's link handler.
 */
package com.ms.engage.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ms.engage.Cache.EngageNotification;
import com.ms.engage.utils.RequestUtility;
import com.ms.engage.widget.LinkifyWithMangoApps;

import ms.imfusion.comm.ICacheModifiedListener;

/**
 * Tap on a row of the notifications popup list (mode 2): the popup closes, an unread
 * notification is marked read and its link, when it has one, opens.
 */
public final class NotificationItemClickListener implements View.OnClickListener {
    public final NotificationsListAdapter adapter;
    public final int position;
    public final int mode;

    public NotificationItemClickListener(NotificationsListAdapter adapter, int position, int mode) {
        this.adapter = adapter;
        this.position = position;
        this.mode = mode;
    }

    @Override
    public final void onClick(View v) {
        // A null list or a position that no longer fits the list ends the click with nothing done,
        // so get never throws here. For example, position 5 after the list shrank to 5 entries
        // returns at once.
        if (adapter.notifications == null || position < 0 || position >= adapter.notifications.size()) {
            return;
        }
        EngageNotification notification = adapter.notifications.get(position);
        if (adapter.popupWindow != null && adapter.popupWindow.isShowing()) {
            adapter.popupWindow.dismiss();
        }
        // isRead is set right after the request is sent, not when its answer arrives, so the row
        // redraws as read at once. notifyDataSetChanged then redraws every row of the list, not
        // just this one.
        if (!notification.isRead) {
            RequestUtility.sendMarkNotificationAsReadRequest((ICacheModifiedListener) adapter.activity, notification.id, false);
            notification.isRead = true;
            adapter.notifyDataSetChanged();
        }
        // Unlike NotificationButtonListener, this path opens the link whatever the read state, so
        // a notification that was already read still opens it.
        if (notification.mLink != null && !notification.mLink.isEmpty()) {
            new LinkifyWithMangoApps(v.getContext(), new Intent(Intent.ACTION_VIEW, Uri.parse(notification.mLink))).handleLinkifyText();
        }
    }
}
