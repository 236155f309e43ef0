package com.ms.engage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.ms.engage.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Direct messages from the header's chat icon: the message tabs, and compose opens the recipient picker for a direct message. */
@RunWith(RobolectricTestRunner.class)
public class DirectMessagesListViewTest {

    @Test
    public void composeOpensTheDirectMessagePicker() {
        // as the header bar's direct messages entry opens it
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), DirectMessagesListView.class);
        intent.putExtra("class", ActivitiesFragment.TAG);
        intent.putExtra("from_top_navigation_bar", true);
        intent.putExtra("from_side_navigation", true);
        DirectMessagesListView screen = Robolectric.buildActivity(DirectMessagesListView.class, intent).setup().get();
        ScreenText.settle();

        assertEquals(screen.getString(R.string.str_dm_inbox), screen.binding.tabLayout.tabs.getTabAt(0).getText().toString());
        assertEquals(screen.getString(R.string.str_unread), screen.binding.tabLayout.tabs.getTabAt(1).getText().toString());
        ScreenText.assertShows(screen, screen.getString(R.string.str_direct_message));

        screen.binding.composeLayout.composeBtn.performClick();
        Intent picker = shadowOf(screen).getNextStartedActivity();
        assertEquals(ShareScreen.class.getName(), picker.getComponent().getClassName());
        assertTrue(picker.getBooleanExtra("isDirectMessage", false));
        assertEquals(screen.getString(R.string.send_direct_messages), picker.getStringExtra("FILTER_STRING"));
    }
}
