package com.ms.engage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.FeedsCache;
import com.ms.engage.R;
import com.ms.engage.communication.PushService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The notification center: its general notifications page shows Ann's unread notifications; "view all" opens the full notifications. */
@RunWith(RobolectricTestRunner.class)
public class NotificationCombinationScreenTest {

    private final SignedInRun run = new SignedInRun();
    private PushService push;

    @After
    public void stop() throws Exception {
        if (push != null) {
            push.onDestroy();
        }
        FeedsCache.getInstance().clear();
        Cache.allNotificationsList.clear();
        Cache.notificationsList.clear();
        Cache.masterNotification.clear();
        Cache.allUnreadNotifyCount = 0;
        run.close();
    }

    @Test
    public void showsTheUnreadMentionAndOpensAllNotifications() throws Exception {
        run.signIn();
        run.bobPosts("Forklift training at 3, @Ann");
        push = Robolectric.setupService(PushService.class);

        // Nothing in the app names this screen; it is opened as the notification center, without extras.
        NotificationCombinationScreen screen = Robolectric.buildActivity(NotificationCombinationScreen.class,
                new Intent(ApplicationProvider.getApplicationContext(), NotificationCombinationScreen.class)).setup().get();

        String mention = "Bob Ray mentioned you in a post: Forklift training at 3, @Ann";
        assertTrue("the mention is not shown", SignedInRun.waitFor(() -> ScreenText.shows(screen, mention)));

        screen.findViewById(R.id.viewAll).performClick();
        Intent all = SignedInRun.nextStarted(screen);
        // The app's full notification screen: the fragment host showing the activities page.
        assertEquals(com.ms.engage.ui.hashtag.ChooseHashTagsActivity.class.getName(), all.getComponent().getClassName());
        assertEquals(ActivitiesFragment.TAG, all.getStringExtra("class"));
    }
}
