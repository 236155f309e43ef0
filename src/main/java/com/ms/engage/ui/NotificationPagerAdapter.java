/*
 * Provides the two tabs of the notification list screen. Each tab gets a new
 * NotificationListViewFragment with its own filter type. Tab titles are read from the
 * NotificationListView's string resources.
 */
package com.ms.engage.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ms.engage.R$string;

public final class NotificationPagerAdapter extends FragmentPagerAdapter {
    public final NotificationListView notificationView;

    public NotificationPagerAdapter(NotificationListView notificationListView, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.notificationView = notificationListView;
    }

    @Override
    public final int getCount() {
        // Fixed at two pages, so positions 0 and 1 are the only ones used.
        return 2;
    }

    @Override
    public final Fragment getItem(int i) {
        // A new fragment is built on each request, and FragmentPagerAdapter decides when to
        // request one.
        NotificationListViewFragment notificationListViewFragment = new NotificationListViewFragment();
        if (i == 0) {
            // Position 0 gets filter 1 and every other position gets filter 2, matching the unread
            // and all titles below.
            notificationListViewFragment.filterType = 1;
        } else {
            notificationListViewFragment.filterType = 2;
        }
        return notificationListViewFragment;
    }

    @Override
    public final CharSequence getPageTitle(int i) {
        NotificationListView notificationListView = this.notificationView;
        if (i == 0) {
            return notificationListView.getString(R$string.str_unread);
        }
        // Any position other than 0 is titled as the full list.
        return notificationListView.getString(R$string.all);
    }
}
