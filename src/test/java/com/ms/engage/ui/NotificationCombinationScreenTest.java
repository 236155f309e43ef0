package com.ms.engage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.MAConversationCache;
import com.ms.engage.R;
import com.ms.engage.standin.CompanyStore;
import com.ms.engage.ui.chat.ChatWithCoworkerTest;
import com.ms.engage.ui.chat.MAChatListView;
import com.ms.engage.ui.feed.BaseFeedListActivity;
import com.ms.engage.utils.HeaderActionClickListener;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The notification center: its general notifications page shows Ann's unread notifications; "view all" opens the full notifications; opened from the menu it shows an unread chat. */
@RunWith(RobolectricTestRunner.class)
public class NotificationCombinationScreenTest {

    private final SignedInRun run = new SignedInRun();

    @After
    public void stop() throws Exception {
        run.close();
        SignedInRun.forgetNotifications();
        ChatWithCoworkerTest.clearChats();
        MAConversationCache.unreadConvList.clear();
        MAConversationCache.unreadImportnatConvList.clear();
    }

    @Test
    public void showsTheUnreadMentionAndOpensAllNotifications() throws Exception {
        // a server before 13.2, whose notification center shows the general notifications beside the chats
        run.server.store.serverVersion = "13.1";
        run.signIn();
        run.bobPosts("Forklift training at 3, @Ann");
        run.startPush();

        // Nothing in the app names this screen; it is opened as the notification center, without extras.
        NotificationCombinationScreen screen = Robolectric.buildActivity(NotificationCombinationScreen.class,
                new Intent(ApplicationProvider.getApplicationContext(), NotificationCombinationScreen.class)).setup().get();

        String mention = "Bob Ray mentioned you in a post: Forklift training at 3, @Ann";
        assertTrue("the mention is not shown", SignedInRun.waitFor(() -> ScreenText.shows(screen, mention)));

        // the general notifications' "view all" (the chat notifications above them have their own)
        screen.getSupportFragmentManager().findFragmentById(R.id.notificationFragment).requireView().findViewById(R.id.viewAll).performClick();
        Intent all = SignedInRun.nextStarted(screen);
        // The app's full notification screen: the fragment host showing the activities page.
        assertEquals(com.ms.engage.ui.hashtag.ChooseHashTagsActivity.class.getName(), all.getComponent().getClassName());
        assertEquals(ActivitiesFragment.TAG, all.getStringExtra("class"));
    }

    @Test
    public void opensFromTheMenuWithAnUnreadChat() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        acme.addMessage(acme.user("bob@acme.test"), acme.user("ann@acme.test").id, "chat", "", "Are you in today?", System.currentTimeMillis());
        BaseFeedListActivity landing = Robolectric.buildActivity(BaseFeedListActivity.class, run.landOn("D")).setup().get();
        run.startPush();
        // Ann looks at her chats first (the landing page's chat icon): Bob's unread chat is loaded
        Cache.inboxRequestResponse = -1;
        Cache.isPinnedChatListDirty = false;
        new HeaderActionClickListener(landing, 1).onClick(landing.getWindow().getDecorView());
        MAChatListView chats = Robolectric.buildActivity(MAChatListView.class, SignedInRun.nextStarted(landing)).setup().get();
        assertTrue(SignedInRun.waitFor(() -> SignedInRun.shows(chats.binding.getRoot(), "Bob Ray")));

        NotificationCombinationScreen screen = Robolectric.buildActivity(NotificationCombinationScreen.class,
                SignedInRun.fromMenu(landing, "notifications", NotificationCombinationScreen.class)).setup().get();

        // the unread chat's row (its marker painted in the theme colour) is shown
        assertTrue("the unread chat is not shown", SignedInRun.waitFor(() -> ScreenText.shows(screen, "Bob Ray")));

        // its "View all" opens the chat list with Chat chosen in the menu
        screen.findViewById(com.ms.engage.R.id.viewAll).performClick();
        assertEquals(MAChatListView.class.getName(), SignedInRun.nextStarted(screen).getComponent().getClassName());
        int chosen = com.ms.engage.widget.menudrawer.MenuDrawer.getSelectedIndex();
        assertTrue("no menu entry is chosen", chosen >= 0);
        assertEquals("Chat", com.ms.engage.Cache.GridData.getApps(com.ms.engage.EngageApp.getAppType(), 0).get(chosen).modelID);
    }
}
