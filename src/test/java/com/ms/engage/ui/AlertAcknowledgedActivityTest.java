package com.ms.engage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.tabs.TabLayout;
import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.Post;
import com.ms.engage.R;

import java.util.Hashtable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Who acknowledged an alert post: opened from the post's acknowledgement count. */
@RunWith(RobolectricTestRunner.class)
public class AlertAcknowledgedActivityTest {

    @Test
    public void theAlertShowsItsTitleAndBothTabsAndBackReturnsTheCount() {
        Post alert = new Post("42", "Store closes at 6 pm");
        alert.updatedAt = "1700000000000";
        alert.ackCount = 3;
        alert.iconProperties = "far_fa_bell:#C01020:#FFFFFF";
        if (Cache.masterPostList == null) {
            Cache.masterPostList = new Hashtable<>();
        }
        Cache.masterPostList.put("42", alert);

        // As the post list's acknowledgement action opens it.
        Intent intent = new Intent().putExtra("postID", "42").putExtra("postType", 2)
                .putExtra("projectID", "").putExtra("isAlertPost", true);
        AlertAcknowledgedActivity screen = Robolectric.buildActivity(AlertAcknowledgedActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Store closes at 6 pm", ((TextView) screen.findViewById(R.id.alertTitle)).getText().toString());
        TabLayout tabs = screen.findViewById(R.id.tabLayout);
        assertEquals("acknowledged and not acknowledged", 2, tabs.getTabCount());

        screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(3, shadowOf(screen).getResultIntent().getIntExtra("ack_count", -1));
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
