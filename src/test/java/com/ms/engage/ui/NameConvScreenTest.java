/*
 * Drives the group-chat flow from the coworker picker to the naming screen and on to the new chat,
 * then checks the result against the store of the run's server. Each hop between screens goes
 * through the intent the previous screen started, which is fed to a newly built activity, because
 * Robolectric records started activities rather than launching them. The picker's row order
 * matters: a picked coworker leaves position 0, so tapping that row twice picks two people.
 */
package com.ms.engage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ms.engage.AppResources;
import com.ms.engage.R;
import com.ms.engage.standin.CompanyStore;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starting a group chat: pick two coworkers, then name the group. */
@RunWith(RobolectricTestRunner.class)
public class NameConvScreenTest {

    /** The list's row at position as it shows on screen, the list scrolled to it as a user scrolls. */
    private static View row(RecyclerView list, int position) {
        // The main looper is idled for 500 ms of virtual time both before and after the scroll, so
        // queued layout and binding run and a view holder exists for the position. Without this,
        // the holder lookup below could return null.
        ScreenText.settle();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        list.scrollToPosition(position);
        ScreenText.settle();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        // If the position still has no bound holder, this line throws a NullPointerException
        // instead of reaching the assert.
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        // isShown only checks that the view and its ancestors are visible, while
        // getGlobalVisibleRect also needs some part of the row to lie on screen, so a row laid out
        // outside the list's viewport fails.
        assertTrue("row " + position + " does not show", row.isShown() && row.getGlobalVisibleRect(new android.graphics.Rect()));
        return row;
    }

    /**
     * JUnit makes a new test instance for each test method, so every test gets its own run.
     */
    private final SignedInRun run = new SignedInRun();

    @After
    public void putBack() throws Exception {
        // This runs after every test, failing ones included, so the run is always closed.
        run.close();
    }

    @Test
    public void twoPickedCoworkersOpenTheNamingScreenWhichCreatesOnlyANamedGroup() throws Exception {
        // Ann signs in; the sign-in asks for her colleagues, Bob and Cy
        run.signInForColleagues();
        CompanyStore.Company acme = run.server.store.company("acme");

        // the chat list's new chat: the first coworker tapped twice (Bob, then Cy moves up)
        MAConversationScreen picker = Robolectric.buildActivity(MAConversationScreen.class).setup().get();
        RecyclerView list = picker.binding.recycler;
        // After the first tap picks Bob, Cy moves up to position 0, so the second tap on the same
        // position picks Cy instead of un-picking Bob.
        row(list, 0).performClick();
        row(list, 0).performClick();
        // The Next control is looked up by its tag, which holds the string resource id, not by a
        // view id.
        picker.getWindow().getDecorView().findViewWithTag(R.string.str_next).performClick();

        Intent naming = shadowOf(picker).getNextStartedActivity();
        assertEquals(NameConvScreen.class.getName(), naming.getComponent().getClassName());
        // The ids are expected joined by commas in pick order, Bob's before Cy's; for example, ids
        // 12 and 13 give "12,13".
        assertEquals(acme.user("bob@acme.test").id + "," + acme.user("cy@acme.test").id, naming.getStringExtra("userIds"));
        assertEquals(2, naming.getIntExtra("totalSize", 0));

        // Building the screen from the captured intent hands it exactly the extras the picker
        // sent.
        NameConvScreen screen = Robolectric.buildActivity(NameConvScreen.class, naming).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        EditText name = screen.findViewById(AppResources.ViewIds.edit_name_txt);
        // The default name joins the picked first names with ", " in pick order.
        assertEquals("Bob, Cy", name.getText().toString());
        View create = screen.toolBar.getActionButton();
        assertTrue(create.isEnabled());

        // A name of spaces only, after which the action button's enabled state is checked against
        // the trimmed text.
        name.setText("  ");
        assertFalse("a blank name can still create the group", create.isEnabled());
    }
    @Test
    public void aNamedGroupIsMadeOnTheServerAndItsChatOpens() throws Exception {
        run.signInForColleagues();
        CompanyStore.Company acme = run.server.store.company("acme");
        // the landing feed's compose button, then Start chat
        com.ms.engage.ui.feed.BaseFeedListActivity feed = run.open(Robolectric.buildActivity(com.ms.engage.ui.feed.BaseFeedListActivity.class,
                run.landOn("D")).setup()).get();
        // Compose opens a bottom-sheet fragment tagged HeaderActionMenuBottomSheet, and idling
        // commits that transaction so the fragment's view exists on the next line.
        feed.binding.composeLayout.composeBtn.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        java.util.ArrayList<View> start = new java.util.ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches the localized Start chat label, and the first match is
        // tapped.
        feed.getSupportFragmentManager().findFragmentByTag("HeaderActionMenuBottomSheet").getView()
                .findViewsWithText(start, feed.getString(R.string.start_chat), View.FIND_VIEWS_WITH_TEXT);
        start.get(0).performClick();
        MAConversationScreen picker = Robolectric.buildActivity(MAConversationScreen.class, SignedInRun.nextStarted(feed)).setup().get();
        row(picker.binding.recycler, 0).performClick();
        row(picker.binding.recycler, 0).performClick();
        picker.getWindow().getDecorView().findViewWithTag(R.string.str_next).performClick();
        NameConvScreen screen = Robolectric.buildActivity(NameConvScreen.class, shadowOf(picker).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) screen.findViewById(AppResources.ViewIds.edit_name_txt)).setText("Night shift");
        // The toolbar's action button submits the name typed just above.
        screen.toolBar.getActionButton().performClick();

        // the group is made with both coworkers (the encoder read eight values of seven: no request went out) and its chat opens
        Intent chat = SignedInRun.nextStarted(screen);
        assertNotNull("the group's chat did not open", chat);
        assertEquals(MAComposeScreen.class.getName(), chat.getComponent().getClassName());
        // The store lists conversations per user, so the same group id coming first for both Cy
        // and Bob shows that one group holds both of them.
        java.util.Map<String, Object> group = acme.conversations(acme.user("cy@acme.test")).get(0);
        assertEquals("Night shift", group.get("name"));
        assertEquals(group.get("id"), chat.getStringExtra("conv_id"));
        assertEquals(group.get("id"), acme.conversations(acme.user("bob@acme.test")).get(0).get("id"));
    }
}
