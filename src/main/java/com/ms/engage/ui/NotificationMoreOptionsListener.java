/*
 * Handles a tap in the notifications "more options" list, where each row's tag holds the string
 * resource id of its option. "Mark all as read" gathers the ids of unread notifications in the
 * current fragment. "Mark everything as read" sends no ids and sets the everything flag instead. A
 * mark-as-read request goes out through the activity as cache listener, and the popup is
 * dismissed.
 */
package com.ms.engage.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.ms.engage.Cache.EngageNotification;
import com.ms.engage.R$string;
import com.ms.engage.AppResources.ViewIds;
import com.ms.engage.utils.RequestUtility;

import java.util.ArrayList;

import ms.imfusion.comm.ICacheModifiedListener;

public final class NotificationMoreOptionsListener implements AdapterView.OnItemClickListener {
    public final NotificationListView listView;

    public NotificationMoreOptionsListener(NotificationListView listView) {
        this.listView = listView;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        if (adapterView.getId() == ViewIds.more_option_list) {

            // The row tag must hold an Integer resource id; the cast fails on any other tag.
            int selectedId = (int) view.getTag();
            ArrayList<String> userIds = new ArrayList<>();
            boolean isEverythingRead = false;
            NotificationListView listView = this.listView;
            if (selectedId == R$string.str_mark_all_as_read) {
                isEverythingRead = false;
                ArrayList<EngageNotification> items = ((NotificationListViewFragment) listView.getCurrentFragment()).items;
                for (EngageNotification info : items) {
                    if (!info.isRead) {
                        // Only unread items are sent. Ids are joined with commas, so ids a and b
                        // become "a,b", and no unread items gives an empty string.
                        userIds.add(info.id);
                    }
                }
            } else if (selectedId == R$string.str_mark_everything_as_read) {
                listView.moreOptionsPopup.dismiss();
                isEverythingRead = true;
            }
            // The activity reference must be live and implement ICacheModifiedListener for this
            // cast to work.
            RequestUtility.sendMarkNotificationAsReadRequest((ICacheModifiedListener) listView.activityRef.get(), TextUtils.join(",", userIds), isEverythingRead);
            listView.moreOptionsPopup.dismiss();
        }
    }
}
