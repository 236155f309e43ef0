/*
 * Handles a click on a child row of an expandable list, for either a comment adapter or a
 * notifications adapter chosen by mode. Modes 0 and 1 forward the click to the comment adapter's
 * childClickListener. Any other mode closes the notifications popup and opens the tapped
 * notification.
 */
package com.ms.engage.ui;

import android.view.View;
import android.widget.BaseExpandableListAdapter;
import android.widget.PopupWindow;

import com.ms.engage.Cache.EngageNotification;
import com.ms.engage.utils.Utility;

import java.util.ArrayList;

public final class ExpandableChildClickListener implements View.OnClickListener {

    /**
     * The mode must match the adapter's concrete class: each branch casts adapter, and a mismatch
     * throws ClassCastException.
     */
    public final int mode;
    public final BaseExpandableListAdapter adapter;
    public final int groupPosition;
    public final int childPosition;

    public ExpandableChildClickListener(BaseExpandableListAdapter adapter, int groupPosition, int childPosition, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                ((CommentListExpandableAdapter) adapter).childClickListener.onChildClick(null, v, groupPosition, childPosition, childPosition);
                return;
            case 1:
                ((CommentListExpandableAdapter) adapter).childClickListener.onChildClick(null, v, groupPosition, childPosition, childPosition);
                return;
            default:
                NotificationsListExpandableAdapter notificationsAdapter = (NotificationsListExpandableAdapter) adapter;
                PopupWindow popupWindow = notificationsAdapter.popupWindow;

                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                // getChild returns a list here. The notification at childPosition is taken from it
                // only when the list is non-null and non-empty, then handed to
                // Utility.handleItemClick with the adapter's activity.
                ArrayList<EngageNotification> notificationList = notificationsAdapter.getChild(groupPosition, childPosition);
                if (notificationList != null && notificationList.size() > 0) {
                    EngageNotification notification = notificationList.get(childPosition);
                    Utility.handleItemClick(notification, notificationsAdapter.activity);
                }
        }
    }
}
