package com.ms.engage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.autozone.Autozone;
import com.google.android.material.tabs.TabLayout;
import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.Post;
import com.ms.engage.R;
import com.ms.engage.standin.CompanyStore;
import com.ms.engage.ui.feed.BaseFeedListActivity;

import java.util.Hashtable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * An alert post: announced on landing, it waits to be acknowledged, which the server is told; who acknowledged it (from
 * the server) opens from the post's acknowledgement count.
 */
@RunWith(RobolectricTestRunner.class)
public class AlertAcknowledgedActivityTest {

    private final SignedInRun run = new SignedInRun();

    @After
    public void stop() throws Exception {
        Cache.masterPostList.clear();
        Cache.alertAcknowledgedList.clear();
        Cache.alertNonAcknowledgedList.clear();
        Cache.alertPostID = "";
        Cache.currentAlertPostDetails.clear();
        run.close();
    }

    @Test
    public void theAlertAcknowledgedOnLandingIsListedAsAcknowledgedAndBackReturnsTheCount() throws Exception {
        // Bob's alert waits for Ann when she signs in on the sign-in screen: the sign-in answer announces it.
        run.server.start();
        CompanyStore.Company acme = run.server.store.addCompany("acme", "Acme");
        run.server.store.addUser("acme", "ann@acme.test", "s3cret", "Ann", "Lee", false);
        String alertId = acme.addAlertPost(run.server.store.addUser("acme", "bob@acme.test", "b0b", "Bob", "Ray", false),
                "Store closes at 6 pm", "<p>Lock up at 6.</p>", 1700000000000L);
        run.server.trustForThisRun();
        run.server.pointApp(ApplicationProvider.getApplicationContext());
        run.launcher = Robolectric.buildActivity(Autozone.class).setup().get();
        LoginView login = Robolectric.buildActivity(LoginView.class, SignedInRun.nextStarted(run.launcher)).setup().get();
        ((EditText) login.findViewById(R.id.domain_edit)).setText("acme");
        ((EditText) login.findViewById(R.id.userid_edit)).setText("ann@acme.test");
        ((EditText) login.findViewById(R.id.pwd_edit)).setText("s3cret");
        login.findViewById(R.id.login_btn).performClick();
        assertNotNull("the sign-in led nowhere", SignedInRun.nextStarted(run.launcher));
        // She opens the app again on the feed, which shows the alert first; she acknowledges it.
        BaseFeedListActivity feed = Robolectric.buildActivity(BaseFeedListActivity.class, run.landOn("D")).setup().get();
        assertTrue("the landing page shows no alert", SignedInRun.waitFor(() -> feed.getSupportFragmentManager().findFragmentByTag("alert_post") != null));
        PostAlertDialog shown = (PostAlertDialog) feed.getSupportFragmentManager().findFragmentByTag("alert_post");
        assertTrue(SignedInRun.shows(shown.getView(), "Store closes at 6 pm"));
        shown.binding.alertAckBtn.performClick();
        assertTrue("the server got no acknowledgement", SignedInRun.waitFor(() -> acme.alertAcknowledgements(alertId, true).size() == 1));

        // The post as the post list holds it: no served list gives alert posts (posts.json, 486 and 487, is decoded by no file).
        Post alert = new Post(alertId, "Store closes at 6 pm");
        alert.updatedAt = "1700000000000";
        alert.iconProperties = "far_fa_bell:#C01020:#FFFFFF";
        Cache.masterPostList.put(alertId, alert);

        // As the post list's acknowledgement action opens it.
        Intent intent = new Intent().putExtra("postID", alertId).putExtra("postType", 2)
                .putExtra("projectID", "").putExtra("isAlertPost", true);
        AlertAcknowledgedActivity screen = Robolectric.buildActivity(AlertAcknowledgedActivity.class, intent).setup().get();

        assertEquals("Store closes at 6 pm", ((TextView) screen.findViewById(R.id.alertTitle)).getText().toString());
        TabLayout tabs = screen.findViewById(R.id.tabLayout);
        assertEquals("acknowledged and not acknowledged", 2, tabs.getTabCount());
        assertTrue("who acknowledged did not come", SignedInRun.waitFor(() -> SignedInRun.shows(screen.getWindow().getDecorView(), "Ann Lee")));
        assertTrue(((TextView) tabs.getTabAt(0).getCustomView().findViewById(R.id.tabLabel)).getText().toString().endsWith("(1)"));

        screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(1, shadowOf(screen).getResultIntent().getIntExtra("ack_count", -1));
    }

    @Test
    public void anAlertWithoutItsOwnIconShowsTheDrawnNewspaperIcon() {
        Post alert = new Post("43", "Parking lot closed");
        alert.updatedAt = "1700000000000";
        if (Cache.masterPostList == null) {
            Cache.masterPostList = new Hashtable<>();
        }
        Cache.masterPostList.put("43", alert);

        Intent intent = new Intent().putExtra("postID", "43").putExtra("postType", 2)
                .putExtra("projectID", "").putExtra("isAlertPost", true);
        AlertAcknowledgedActivity screen = Robolectric.buildActivity(AlertAcknowledgedActivity.class, intent).setup().get();

        SimpleDraweeView icon = screen.findViewById(R.id.alertIcon);
        assertEquals(View.VISIBLE, icon.getVisibility());
        assertTrue("no drawn icon", icon.getHierarchy().hasPlaceholderImage());
    }
}
