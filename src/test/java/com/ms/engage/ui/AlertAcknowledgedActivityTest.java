package com.ms.engage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.tabs.TabLayout;
import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.Post;
import com.ms.engage.R;
import com.ms.engage.standin.CompanyStore;

import java.util.Hashtable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Who acknowledged an alert post (from the server): opened from the post's acknowledgement count. */
@RunWith(RobolectricTestRunner.class)
public class AlertAcknowledgedActivityTest {

    private final SignedInRun run = new SignedInRun();

    @After
    public void stop() throws Exception {
        Cache.masterPostList.clear();
        Cache.alertAcknowledgedList.clear();
        Cache.alertNonAcknowledgedList.clear();
        run.close();
    }

    @Test
    public void theAlertShowsItsTitleAndWhoAcknowledgedItAndBackReturnsTheCount() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        String alertId = acme.addAlertPost(acme.user("ann@acme.test"));
        acme.acknowledgeAlert(acme.user("bob@acme.test"), alertId);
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
        assertTrue("who acknowledged did not come", SignedInRun.waitFor(() -> SignedInRun.shows(screen.getWindow().getDecorView(), "Bob Ray")));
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
