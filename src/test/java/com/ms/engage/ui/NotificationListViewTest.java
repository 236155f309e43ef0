package com.ms.engage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;

import com.ms.engage.Cache.Cache;
import com.ms.engage.R;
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

    @After
    public void stop() throws Exception {
        run.close();
        SignedInRun.forgetNotifications();
    }

    /** The row showing text, or null while no row shows it. */
    static View row(NotificationListView list, String text) {
        NotificationListViewFragment page = (NotificationListViewFragment) list.getCurrentFragment();
        for (int i = 0; page != null && page.recyclerView != null && i < page.recyclerView.getChildCount(); i++) {
            if (SignedInRun.shows(page.recyclerView.getChildAt(i), text)) {
                return page.recyclerView.getChildAt(i);
            }
        }
        return null;
    }

    /** Whether the row showing text is marked unread (false while no row shows it). */
    static boolean unread(NotificationListView list, String text) {
        return row(list, text) != null && row(list, text).findViewById(R.id.unread).getVisibility() == View.VISIBLE;
    }

    /** Ann signs in, Bob posts these, and Ann opens the notifications from the feed screen's bell. */
    private NotificationListView open(String... posts) throws Exception {
        run.signIn();
        for (String post : posts) {
            run.bobPosts(post);
        }
        BaseFeedListActivity feed = Robolectric.buildActivity(BaseFeedListActivity.class, run.landOn("D")).setup().get();
        run.startPush();
        feed.headerBar.notificationIconLayout.performClick();
        return Robolectric.buildActivity(NotificationListView.class, SignedInRun.nextStarted(feed)).setup().get();
    }

    @Test
    public void aMentionIsListedUnreadUntilEverythingIsMarkedRead() throws Exception {
        NotificationListView list = open("Lunch at noon, @Ann?");
        String mention = "Bob Ray mentioned you in a post: Lunch at noon, @Ann?";
        // the count read once it is in (the push service's fetch counts the unread beside the list's answer)
        assertTrue("the mention is not listed unread", SignedInRun.waitFor(() -> unread(list, mention)
                && Cache.allUnreadNotifyCount == 1));

        list.findViewById(R.id.image_action_btn).performClick();
        ListView options = list.moreOptionsPopup.getContentView().findViewById(R.id.more_option_list);
        int everything = options.getCount() - 1;
        SignedInRun.tapRow(options, everything);

        CompanyStore.Company acme = run.server.store.company("acme");
        assertTrue("the server still has it unread",
                SignedInRun.waitFor(() -> acme.unreadNotifications(acme.user("ann@acme.test")) == 0));
        assertTrue("the row still shows unread", SignedInRun.waitFor(() -> Cache.allUnreadNotifyCount == 0
                && row(list, mention) != null && !unread(list, mention)));
    }

    /** The feed's Activities tab: a row's delete (its swiped-in delete_btn) deletes it on the server; Clear activities the rest. */
    @Test
    public void notificationsDeletedLeaveTheServerAndTheActivitiesTab() throws Exception {
        run.signIn();
        run.bobPosts("Forklift training at 3, @Ann");
        run.bobPosts("Lunch at noon, @Ann?");
        String lunch = "Bob Ray mentioned you in a post: Lunch at noon, @Ann?";
        String forklift = "Bob Ray mentioned you in a post: Forklift training at 3, @Ann";
        BaseFeedListActivity feed = Robolectric.buildActivity(BaseFeedListActivity.class, run.landOn("D")).setup().get();
        run.startPush();
        ((android.view.ViewGroup) feed.tabLayout.getChildAt(0)).getChildAt(feed.tabList.indexOf("ACTIVITIES")).performClick();
        assertTrue("the Activities tab does not list them", SignedInRun.waitFor(() -> feed.getCurrentFragment() instanceof ActivitiesFragment
                && SignedInRun.find(feed.getCurrentFragment().getView(), lunch) != null && SignedInRun.shows(feed.getCurrentFragment().getView(), forklift)));
        View row = SignedInRun.find(feed.getCurrentFragment().getView(), lunch);
        while (row.findViewById(R.id.delete_btn) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.delete_btn).performClick();

        CompanyStore.Company acme = run.server.store.company("acme");
        CompanyStore.User ann = acme.user("ann@acme.test");
        assertTrue("the server still holds it", SignedInRun.waitFor(() -> acme.notifications(ann, false, 0, 10).size() == 1));
        assertTrue("the cache still holds it", SignedInRun.waitFor(() -> Cache.allNotificationsList.size() == 1));

        // the more menu's Clear activities, confirmed
        feed.showMoreOptions();
        SignedInRun.tapRow(feed.moreOptionsPopup.getContentView().findViewById(R.id.more_option_list), 1);
        android.app.Dialog confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((androidx.appcompat.app.AlertDialog) confirm).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue("the server still holds notifications", SignedInRun.waitFor(() -> acme.notifications(ann, false, 0, 10).isEmpty()));
        assertTrue("the Activities tab still lists it", SignedInRun.waitFor(() -> !SignedInRun.shows(feed.getCurrentFragment().getView(), forklift)
                && feed.getSupportFragmentManager().findFragmentByTag("3") == null));
    }

    /** A mention tapped opens the post it is about, from the link the server sends with it. */
    /** The back key leaves the notifications for the screen under them. */
    @Test
    public void theBackKeyLeavesTheNotifications() throws Exception {
        NotificationListView list = open();
        list.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        assertTrue("the notifications stay", list.isFinishing());
    }

    @Test
    public void aMentionTappedOpensItsPost() throws Exception {
        NotificationListView list = open("Forklift training at 3, @Ann");
        String mention = "Bob Ray mentioned you in a post: Forklift training at 3, @Ann";
        assertTrue(SignedInRun.waitFor(() -> row(list, mention) != null));
        row(list, mention).performClick();

        android.content.Intent opened = SignedInRun.nextStarted(list);
        assertTrue("the mention opened nothing", opened != null);
        assertEquals(FeedDetailsView.class.getName(), opened.getComponent().getClassName());
        CompanyStore.Company acme = run.server.store.company("acme");
        assertEquals(acme.notifications(acme.user("ann@acme.test"), false, 0, 1).get(0).get("feed_id"), opened.getStringExtra("feedId"));
    }

    /** Tapping a notification marks that one read (by its id) on the server; the others stay unread there and here. */
    @Test
    public void tappingANotificationMarksOnlyItRead() throws Exception {
        NotificationListView list = open("Forklift training at 3, @Ann", "Lunch at noon, @Ann?");
        String lunch = "Bob Ray mentioned you in a post: Lunch at noon, @Ann?";
        String forklift = "Bob Ray mentioned you in a post: Forklift training at 3, @Ann";
        assertTrue(SignedInRun.waitFor(() -> unread(list, lunch) && unread(list, forklift)));

        row(list, lunch).performClick();

        CompanyStore.Company acme = run.server.store.company("acme");
        CompanyStore.User ann = acme.user("ann@acme.test");
        assertTrue("the server did not mark it read", SignedInRun.waitFor(() -> acme.unreadNotifications(ann) == 1));
        assertTrue(acme.notifications(ann, true, 0, 10).get(0).get("text").toString().contains("Forklift training"));
        assertTrue(SignedInRun.waitFor(() -> Cache.allUnreadNotifyCount == 1
                && row(list, lunch) != null && !unread(list, lunch) && unread(list, forklift)));
    }

    /** With no notifications, the list settles on its empty message instead of asking the server again and again. */
    @Test
    public void noNotificationsSettleOnTheEmptyMessage() throws Exception {
        NotificationListView list = open();
        String empty = list.getString(R.string.empty_all_notifications_list_msg);
        assertTrue("the notifications keep loading", SignedInRun.waitFor(() -> list.getCurrentFragment() != null
                && list.getCurrentFragment().getView() != null
                && list.getCurrentFragment().getView().findViewById(R.id.progressBar).getVisibility() == View.GONE
                && SignedInRun.shows(list.getCurrentFragment().getView(), empty)));
    }
}
