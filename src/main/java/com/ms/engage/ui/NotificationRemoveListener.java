/*
 * Runs after a notification row's removal animation ends. It looks up the notification at the
 * holder's group and child position, hands it to Cache.removeEngageSpecialNotification, and
 * refreshes the adapter. Once no special notifications remain, it dismisses the popup if the
 * regular list is also empty and asks the feed-count listener to update. Finally it detaches
 * itself from the animation.
 */
package com.ms.engage.ui;

import android.content.Context;
import android.view.animation.Animation;
import android.widget.PopupWindow;

import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.EngageNotification;
import com.ms.engage.callback.IUpdateFeedCountListener;

import java.util.ArrayList;

public final class NotificationRemoveListener implements Animation.AnimationListener {
    public final ClearNotificationClickListener adapterHolder;

    public NotificationRemoveListener(ClearNotificationClickListener adapterHolder) { this.adapterHolder = adapterHolder; }

    @Override
    public void onAnimationEnd(Animation animation) {

        EngageNotification notification = null;
        ClearNotificationClickListener adapterHolder = this.adapterHolder;

        // The result of getChild is indexed again by childPosition, so it must hold at least
        // childPosition + 1 entries.
        if(adapterHolder.adapter.getChild(adapterHolder.groupPosition, adapterHolder.childPosition) != null) {
            notification = (EngageNotification) adapterHolder.adapter.getChild(adapterHolder.groupPosition, adapterHolder.childPosition).get(adapterHolder.childPosition);
        }
        if (notification != null) {

            // Removal comes before notifyDataSetChanged so that the redraw sees the changed data.
            Cache.getInstance().removeEngageSpecialNotification(notification, (Context) adapterHolder.adapter.contextRef.get());
            adapterHolder.adapter.notifyDataSetChanged();

            ArrayList<EngageNotification> specialNotificationsList = Cache.specialNotificationsList;

            // Counts are refreshed only when the special list is null or empty, and the popup is
            // dismissed only if the regular list is empty as well.
            if (specialNotificationsList == null || specialNotificationsList.isEmpty()) {
                ArrayList<EngageNotification> notificationsList = Cache.notificationsList;
                if (notificationsList == null || notificationsList.isEmpty()) {
                    PopupWindow popupWindow = adapterHolder.adapter.popupWindow;
                    if (popupWindow != null && popupWindow.isShowing()) {
                        adapterHolder.adapter.popupWindow.dismiss();
                    }
                }

                IUpdateFeedCountListener listener = Cache.notifier;
                if (listener != null) {
                    listener.updateCounts();
                }
            }
        }
        // Clearing the listener stops this callback from running again for this animation.
        animation.setAnimationListener(null);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationStart(Animation animation) {

    }
}
