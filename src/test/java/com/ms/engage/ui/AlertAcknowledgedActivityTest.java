package com.ms.engage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.KeyEvent;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.tabs.TabLayout;
import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.FeedsCache;
import com.ms.engage.R;
import com.ms.engage.model.CompanyInfoModel;
import com.ms.engage.ui.company.CompanyInfoActivity;
import com.ms.engage.ui.feed.BaseFeedListActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * An alert post: announced on landing, it waits to be acknowledged, which the server is told; the company news lists it,
 * and who acknowledged it (from the server) opens from its acknowledgement count there.
 */
@RunWith(RobolectricTestRunner.class)
public class AlertAcknowledgedActivityTest {

    private final SignedInRun run = new SignedInRun();

    @After
    public void stop() throws Exception {
        Cache.posts.clear();
        FeedsCache.companyNewsFeedsList.clear();
        Cache.masterCompanyInfo.clear();
        Cache.freshCompanyInfo = null;
        Cache.rootCompanyInfo = new CompanyInfoModel("-1");
        Cache.alertAcknowledgedList.clear();
        Cache.alertNonAcknowledgedList.clear();
        Cache.alertPostID = "";
        Cache.currentAlertPostDetails.clear();
        run.close();
    }

    @Test
    public void theAlertAcknowledgedOnLandingIsListedInTheNewsWhoseCountShowsWhoAcknowledged() throws Exception {
        // Bob's alert waits for Ann when she signs in on the sign-in screen: the sign-in answer announces it.
        String[] alertId = new String[1];
        assertNotNull("the sign-in led nowhere", run.signIn((acme, ann) -> {
            alertId[0] = acme.addAlertPost(acme.user("bob@acme.test"), "Store closes at 6 pm", "<p>Lock up at 6.</p>", 1700000000000L);
            acme.addNewsPage(acme.user("bob@acme.test"), "News", 1700000000L);
        }));
        // She opens the app again on the feed, which shows the alert first; she acknowledges it.
        BaseFeedListActivity feed = Robolectric.buildActivity(BaseFeedListActivity.class, run.landOn("D")).setup().get();
        assertTrue("the landing page shows no alert", SignedInRun.waitFor(() -> feed.getSupportFragmentManager().findFragmentByTag("alert_post") != null));
        PostAlertDialog shown = (PostAlertDialog) feed.getSupportFragmentManager().findFragmentByTag("alert_post");
        assertTrue(SignedInRun.shows(shown.getView(), "Store closes at 6 pm"));
        shown.binding.alertAckBtn.performClick();
        assertTrue("the server got no acknowledgement", SignedInRun.waitFor(() -> run.server.store.company("acme").alertAcknowledgements(alertId[0], true).size() == 1));

        // The menu's Company opens the company's pages, whose news page shows the company news, which lists the alert.
        CompanyInfoActivity news = Robolectric.buildActivity(CompanyInfoActivity.class,
                SignedInRun.fromMenu(feed, "Company", CompanyInfoActivity.class)).setup().get();
        assertTrue("the alert is not in the news", SignedInRun.waitFor(() -> SignedInRun.shows(news.getWindow().getDecorView(), "Store closes at 6 pm")));

        // Its acknowledgement count opens who acknowledged it.
        news.findViewById(R.id.ack_layout).performClick();
        AlertAcknowledgedActivity screen = Robolectric.buildActivity(AlertAcknowledgedActivity.class, SignedInRun.nextStarted(news)).setup().get();

        assertEquals("Store closes at 6 pm", ((TextView) screen.findViewById(R.id.alertTitle)).getText().toString());
        SimpleDraweeView icon = screen.findViewById(R.id.alertIcon);
        assertTrue("an alert without its own icon shows no drawn one", icon.isShown() && icon.getHierarchy().hasPlaceholderImage());
        TabLayout tabs = screen.findViewById(R.id.tabLayout);
        assertEquals("acknowledged and not acknowledged", 2, tabs.getTabCount());
        assertTrue("who acknowledged did not come", SignedInRun.waitFor(() -> SignedInRun.shows(screen.getWindow().getDecorView(), "Ann Lee")));
        assertTrue(((TextView) tabs.getTabAt(0).getCustomView().findViewById(R.id.tabLabel)).getText().toString().endsWith("(1)"));

        screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(1, shadowOf(screen).getResultIntent().getIntExtra("ack_count", -1));
    }
}
