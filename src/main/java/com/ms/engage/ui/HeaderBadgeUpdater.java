/*
 * Refreshes the header badges from cached counters, first the chat count label on the action bar
 * and then the new-notification dot. It always ends by asking the activity to refresh its bottom
 * menu, even when there is no action bar.
 */
package com.ms.engage.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.ConfigurationCache;
import com.ms.engage.Cache.MAConversationCache;
import com.ms.engage.R;
import com.ms.engage.utils.MAThemeUtil;
import com.ms.engage.utils.Utility;

public final class HeaderBadgeUpdater implements Runnable {
    public final EngageBaseActivity activity;

    public HeaderBadgeUpdater(EngageBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.getSupportActionBar() != null) {

            final TextView tv = (TextView) activity.findViewById(R.id.updateChatCountIcon);
            if (tv != null) {
                if (MAConversationCache.convUnreadCount > 0) {
                    tv.setVisibility(View.VISIBLE);
                    // Counts above 99 show the str_99_plus string instead of the number, so 150
                    // shows that string and 42 shows "42"; String.valueOf receives either the
                    // string or the boxed count.
                    tv.setText(String.valueOf(MAConversationCache.convUnreadCount > 99 ? activity.getString(R.string.str_99_plus) : MAConversationCache.convUnreadCount));
                } else if (Utility.isServerVersion16_0(BaseActivity.baseIntsance.get()))
                    tv.setVisibility(View.GONE);
                else if (MAConversationCache.convUnreadCount == 0 && ConfigurationCache.isNewChatNotification) {
                    // Reached only for a zero count when the server version check fails and the
                    // new-chat flag is set.
                    tv.setText(activity.getString(R.string.str_new));
                    tv.setVisibility(View.VISIBLE);
                } else {
                    tv.setVisibility(View.GONE);
                }
            }
            RelativeLayout dotIcon = (RelativeLayout) activity.findViewById(R.id.newDotIcon);
            // The dot is updated only when the view carries a tag, so a dot without one keeps its
            // current visibility.
            if (dotIcon != null && dotIcon.getTag() != null) {
                if (Cache.hasNewNotification) {
                    MAThemeUtil.INSTANCE.setHeaderIconDotColor(BaseActivity.getBaseInstance().get(), dotIcon);
                    dotIcon.setVisibility(View.VISIBLE);
                } else
                    dotIcon.setVisibility(View.GONE);
            }
        }
        activity.notifyBottomMenuAdapter();
    }
}
