package com.ms.engage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.ms.engage.AppResources;
import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.EngageUser;
import com.ms.engage.Cache.MAColleaguesCache;
import com.ms.engage.Cache.MAConversationCache;
import com.ms.engage.R;
import com.ms.engage.communication.PushService;

import java.util.List;

import ms.imfusion.model.MConversation;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Text shared into the app from another app goes to the chat with the coworker picked. */
@RunWith(RobolectricTestRunner.class)
public class MAColleagueListForShareTest {

    private PushService push;

    /** The push service started here stops again, so the next test starts without it. */
    @After
    public void stopThePushService() {
        if (push != null) {
            push.onDestroy();
        }
    }

    @Test
    public void sharedTextIsSentIntoThePickedCoworkersChat() throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
        SharedPreferences prefs = app.getSharedPreferences("pulse_pref", Context.MODE_PRIVATE);
        prefs.edit().putBoolean("last_logged_in", false).commit();
        // The push service's start finds no stored data and marks the user signed out; it is
        // waited for, then the user counts as signed in again.
        push = Robolectric.setupService(PushService.class);
        for (Thread start : Thread.getAllStackTraces().keySet()) {
            if ("PushServiceStart".equals(start.getName())) {
                start.join(10000);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        prefs.edit().putBoolean("last_logged_in", false).commit();
        EngageUser bob = new EngageUser("21", "Bob Ray");
        bob.emailId = "bob@acme.test";
        bob.conversationId = "77";
        MAColleaguesCache.everyone.add(bob);
        Cache.colleaguesRequestResponse = 2;
        MConversation chat = new MConversation("77", "Bob Ray", 0);
        MAConversationCache.master.put("77", chat);

        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "Have you seen the new rota?");
        MAColleagueListForShare screen = Robolectric.buildActivity(MAColleagueListForShare.class, share).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TextView action = screen.findViewById(AppResources.ViewIds.drawer_txt);
        assertNotNull("the share screen was not built", action);
        assertEquals(screen.getString(R.string.str_share), action.getText().toString());

        List<?> rows = screen.mAdapter.getConversationList();
        screen.onItemClicked(rows.indexOf(bob));
        action.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull("nothing was sent to the chat", chat.lastMessage);
        assertEquals("Have you seen the new rota?", new String(chat.lastMessage.data));
    }
}
