package com.ms.engage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;

import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.FeedsCache;
import com.ms.engage.R;
import com.ms.engage.communication.PushService;
import com.ms.engage.standin.CompanyStore;
import com.ms.engage.ui.feed.BaseFeedListActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The notifications, opened from the feed screen's bell: what a coworker did that concerns Ann, unread until read. */
@RunWith(RobolectricTestRunner.class)
public class NotificationListViewTest {

    private final SignedInRun run = new SignedInRun();
    private PushService push;

    @After
    public void stop() throws Exception {
        if (push != null) {
            push.onDestroy();
        }
        FeedsCache.getInstance().clear();
        Cache.allNotificationsList.clear();
        Cache.notificationsList.clear();
        Cache.masterNotification.clear();
        Cache.allUnreadNotifyCount = 0;
        run.close();
    }

    /** The unread mark of the row showing text, or null while no row shows it. */
    static View unreadMark(NotificationListView list, String text) {
        NotificationListViewFragment page = (NotificationListViewFragment) list.getCurrentFragment();
        for (int i = 0; page != null && page.recyclerView != null && i < page.recyclerView.getChildCount(); i++) {
            View row = page.recyclerView.getChildAt(i);
            if (SignedInRun.shows(row, text)) {
                return row.findViewById(R.id.unread);
            }
        }
        return null;
    }

    @Test
    public void aMentionIsListedUnreadUntilEverythingIsMarkedRead() throws Exception {
        run.signIn();
        run.bobPosts("Lunch at noon, @Ann?");
        BaseFeedListActivity feed = Robolectric.buildActivity(BaseFeedListActivity.class, run.landOn("D")).setup().get();
        push = Robolectric.setupService(PushService.class);
        feed.headerBar.notificationIconLayout.performClick();
        NotificationListView list = Robolectric.buildActivity(NotificationListView.class, SignedInRun.nextStarted(feed)).setup().get();

        String mention = "Bob Ray mentioned you in a post: Lunch at noon, @Ann?";
        assertTrue("the mention is not listed", SignedInRun.waitFor(() -> unreadMark(list, mention) != null));
        assertEquals(View.VISIBLE, unreadMark(list, mention).getVisibility());
        assertEquals(1, Cache.allUnreadNotifyCount);

        list.findViewById(R.id.image_action_btn).performClick();
        ListView options = list.moreOptionsPopup.getContentView().findViewById(R.id.more_option_list);
        int everything = options.getCount() - 1;
        options.performItemClick(options.getAdapter().getView(everything, null, options), everything, everything);

        CompanyStore.Company acme = run.server.store.company("acme");
        assertTrue("the server still has it unread",
                SignedInRun.waitFor(() -> acme.unreadNotifications(acme.user("ann@acme.test")) == 0));
        assertTrue("the row still shows unread", SignedInRun.waitFor(() -> Cache.allUnreadNotifyCount == 0
                && unreadMark(list, mention) != null && unreadMark(list, mention).getVisibility() != View.VISIBLE));
    }
}
