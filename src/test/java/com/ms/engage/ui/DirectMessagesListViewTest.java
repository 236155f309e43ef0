package com.ms.engage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import androidx.test.core.app.ApplicationProvider;

import com.ms.engage.R;
import com.ms.engage.ui.feed.BaseFeedListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Direct messages from the header's chat icon: the message tabs, and compose opens the recipient picker for a direct
 * message; from the landing feed's header actions, the messages sent to the user are listed and open.
 */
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

    @Test
    public void theHeadersDirectMessagesListAMessageSentToTheUser() throws Exception {
        try (SignedInRun run = new SignedInRun()) {
            run.signIn((acme, ann) -> {
                acme.addTopBarAction("Messages", "far fa-envelope");
                acme.addDirectMessage(acme.user("bob@acme.test"), java.util.List.of(ann),
                        java.util.Map.of("dm_subject", "Keys", "body", "The keys are in the safe."), System.currentTimeMillis() / 1000);
            });
            BaseFeedListActivity feed = run.landOnFeed();
            feed.binding.composeLayout.composeBtn.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            View sheet = ((DialogFragment) feed.getSupportFragmentManager().findFragmentByTag("HeaderActionMenuBottomSheet"))
                    .getDialog().getWindow().getDecorView();
            ((View) SignedInRun.find(sheet, "Direct Messages").getParent()).performClick();
            Intent next = SignedInRun.nextStarted(feed);
            assertEquals(DirectMessagesListView.class.getName(), next.getComponent().getClassName());

            DirectMessagesListView screen = run.open(Robolectric.buildActivity(DirectMessagesListView.class, next)).setup().get();
            assertTrue("the message is not listed", SignedInRun.waitFor(
                    () -> SignedInRun.shows(screen.getWindow().getDecorView(), "The keys are in the safe.")
                            && SignedInRun.shows(screen.getWindow().getDecorView(), "Bob Ray")));

            // a tap on the row opens the message as a feed's page, with its subject
            View tapped = SignedInRun.find(screen.getWindow().getDecorView(), "Bob Ray");
            while (!tapped.hasOnClickListeners()) {
                tapped = (View) tapped.getParent();
            }
            tapped.performClick();
            Intent opened = SignedInRun.nextStarted(screen);
            assertEquals(FeedDetailsView.class.getName(), opened.getComponent().getClassName());
            FeedDetailsView details = run.open(Robolectric.buildActivity(FeedDetailsView.class, opened)).setup().get();
            assertTrue("the message's subject is not shown", SignedInRun.waitFor(() -> SignedInRun.shows(details.getWindow().getDecorView(), "Keys")));
        }
    }
}
