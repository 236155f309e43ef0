package com.ms.engage.ui.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.DialogInterface;
import android.widget.ListView;

import com.ms.engage.Cache.FeedsCache;
import com.ms.engage.Engage;
import com.ms.engage.R;
import com.ms.engage.standin.CompanyStore;
import com.ms.engage.ui.ScreenText;
import com.ms.engage.ui.SignedInRun;
import com.ms.engage.ui.feed.setting.ZalneMexScreen;

import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The feed's options from its header: everything marked as read on the server, and the feed settings the server keeps. */
@RunWith(RobolectricTestRunner.class)
public class FeedOptionsTest {

    private final SignedInRun run = new SignedInRun();

    @After
    public void stop() throws Exception {
        Engage.commentsOrder = "NTO"; // the app's default, for the tests that run after this one in the JVM
        run.close();
        FeedsCache.getInstance().clear();
    }

    /** Ann opens the header's options on the feed and taps the option showing text. */
    private static void choose(BaseFeedListActivity feed, int text) {
        feed.showMoreOptions();
        ListView options = feed.moreOptionsPopup.getContentView().findViewById(R.id.more_option_list);
        for (int i = 0; i < options.getCount(); i++) {
            if (Integer.valueOf(text).equals(options.getAdapter().getItem(i))) {
                SignedInRun.tapRow(options, i);
                return;
            }
        }
        throw new AssertionError("the options do not offer " + feed.getString(text));
    }

    @Test
    public void markEverythingAsReadReadsAllOnTheServerAndClosesItsDialog() throws Exception {
        run.signIn();
        run.bobPosts("Forklift training moves to Friday");
        BaseFeedListActivity feed = run.myFeeds(run.landOn("D"), "Forklift training moves to Friday");
        CompanyStore.Company acme = run.server.store.company("acme");
        CompanyStore.User ann = acme.user("ann@acme.test");
        assertEquals(1, acme.feeds(ann, CompanyStore.Company.FeedFilter.ALL, true, 0, 20).size());

        choose(feed, R.string.str_mark_everything_as_read);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        if (confirm != null && confirm.isShowing()) {
            confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        assertTrue("the server still counts Bob's post unread for Ann",
                SignedInRun.waitFor(() -> acme.feeds(ann, CompanyStore.Company.FeedFilter.ALL, true, 0, 20).isEmpty()));
        assertTrue("the Processing dialog stays", SignedInRun.waitFor(() -> feed.getSupportFragmentManager().findFragmentByTag("3") == null));
    }

    /** On the Unread tab, everything marked as read: the tab empties at once, with no pull. */
    @Test
    public void markEverythingAsReadEmptiesTheUnreadTab() throws Exception {
        run.signIn();
        run.bobPosts("Forklift training moves to Friday");
        BaseFeedListActivity feed = Robolectric.buildActivity(BaseFeedListActivity.class, run.landOn("D")).setup().get();
        run.startPush();
        ((android.view.ViewGroup) feed.tabLayout.getChildAt(0)).getChildAt(feed.tabList.indexOf("UNREAD")).performClick();
        assertTrue("Bob's post is not in the unread list", SignedInRun.waitFor(() -> UnreadFeedListFragmentTest.unread(feed) != null
                && SignedInRun.shows(UnreadFeedListFragmentTest.unread(feed).getView(), "Forklift training moves to Friday")));

        choose(feed, R.string.str_mark_everything_as_read);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        if (confirm != null && confirm.isShowing()) {
            confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        android.view.View unread = UnreadFeedListFragmentTest.unread(feed).getView();
        assertTrue("the Unread tab still lists the post", SignedInRun.waitFor(() -> feed.getSupportFragmentManager().findFragmentByTag("3") == null
                && SignedInRun.shows(unread, feed.getString(R.string.empty_feed_list_msg))
                && !SignedInRun.shows(unread, "Forklift training moves to Friday")));
    }

    @Test
    public void feedSettingsShowTheCommentOrderAnnSavedOnTheServer() throws Exception {
        run.signIn((acme, ann) -> acme.saveFeedSettings(ann, Map.of("comments_order", "OTN")));
        BaseFeedListActivity feed = run.landOnFeed();
        choose(feed, R.string.settings_str);
        Intent opened = SignedInRun.nextStarted(feed);
        assertEquals(ZalneMexScreen.class.getName(), opened.getComponent().getClassName());
        ZalneMexScreen settings = run.open(Robolectric.buildActivity(ZalneMexScreen.class, opened)).setup().get();

        assertTrue("the settings do not show the order Ann saved", SignedInRun.waitFor(() -> ScreenText.shows(settings,
                settings.getString(R.string.str_oldest_to_newest))));
        assertEquals("OTN", Engage.commentsOrder);
    }
}
