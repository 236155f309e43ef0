package com.ms.engage.ui.feed.setting;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.ms.engage.Engage;
import com.ms.engage.R;
import com.ms.engage.storage.ConfigurationPreferencesManager;
import com.ms.engage.ui.SignedInRun;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Feed settings: changing the order comments are shown in. */
@RunWith(RobolectricTestRunner.class)
public class ZalneMexScreenTest {

    private final SignedInRun run = new SignedInRun();

    @After
    public void stop() throws Exception {
        Engage.commentsOrder = "NTO"; // the app's default, for the tests that run after this one in the JVM
        run.close();
    }

    @Test
    public void pickingOldestFirstShowsAndKeepsTheNewCommentOrder() throws Exception {
        run.signIn();
        ZalneMexScreen settings = Robolectric.buildActivity(ZalneMexScreen.class, new Intent()).setup().get();
        TextView order = settings.getBinding().displayOrderText;
        assertEquals(settings.getString(R.string.str_newest_to_oldest), order.getText().toString());

        settings.getBinding().commentOrder.performClick();
        ListView choices = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // the dialog marks the order the row reads, and the choice reading "Oldest to newest" picks it
        assertEquals("Newest to oldest", String.valueOf(choices.getItemAtPosition(choices.getCheckedItemPosition())));
        int oldest = "Oldest to newest".equals(String.valueOf(choices.getItemAtPosition(0))) ? 0 : 1;
        choices.performItemClick(choices.getChildAt(oldest), oldest, oldest);

        assertEquals(settings.getString(R.string.str_oldest_to_newest), order.getText().toString());
        assertEquals("OTN", Engage.commentsOrder);
        assertEquals("OTN", ConfigurationPreferencesManager.getInstance(settings).mPref.getString("comments_order", ""));
    }
}
