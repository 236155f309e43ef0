package com.ms.engage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ms.engage.R;
import com.ms.engage.standin.CompanyStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A new chat: coworkers are picked in the To field; one opens the chat with them, several the group naming screen. */
@RunWith(RobolectricTestRunner.class)
public class MAConversationScreenTest {

    private final SignedInRun run = new SignedInRun();
    private CompanyStore.User bob;
    private CompanyStore.User cy;

    /** Ann signs in; the sign-in asks for her colleagues, Bob and Cy. */
    @Before
    public void coworkers() throws Exception {
        run.signInForColleagues();
        bob = run.server.store.company("acme").user("bob@acme.test");
        cy = run.server.store.company("acme").user("cy@acme.test");
    }

    @After
    public void putBack() throws Exception {
        run.close();
    }

    /** Types into the To field and taps the only coworker the list then shows. */
    private static void pick(MAConversationScreen screen, String typed) {
        screen.getToEditText().append(typed);
        ScreenText.settle();
        RecyclerView list = screen.binding.recycler;
        assertEquals(1, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
    }

    private static View next(MAConversationScreen screen) {
        return screen.binding.headerBar.findViewWithTag(R.string.str_next);
    }

    @Test
    public void oneCoworkerOpensTheChatWithThem() {
        // As the chat list's "New chat" opens it (MAChatListView).
        MAConversationScreen screen = Robolectric.buildActivity(MAConversationScreen.class).setup().get();
        assertFalse(next(screen).isEnabled());
        pick(screen, "bo");
        assertTrue(next(screen).isEnabled());
        next(screen).performClick();

        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(MAComposeScreen.class.getName(), opened.getComponent().getClassName());
        assertEquals(bob.id, opened.getStringExtra("colleague_felix_id"));
        assertEquals("not the chat with Bob that the colleagues answer gives", bob.id, opened.getStringExtra("conv_id"));
    }

    @Test
    public void severalCoworkersAreNamedAsAGroupFirst() {
        MAConversationScreen screen = Robolectric.buildActivity(MAConversationScreen.class).setup().get();
        pick(screen, "bo");
        pick(screen, "cy");
        next(screen).performClick();

        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(NameConvScreen.class.getName(), opened.getComponent().getClassName());
        assertEquals(bob.id + "," + cy.id, opened.getStringExtra("userIds"));
        assertEquals("Bob, Cy", opened.getStringExtra("convName"));
    }

    /** Ann picks Bob and Cy, then deletes Cy's name from the To field: Next opens the chat with Bob alone. */
    @Test
    public void aNameDeletedFromTheToFieldIsNoLongerPicked() {
        MAConversationScreen screen = Robolectric.buildActivity(MAConversationScreen.class).setup().get();
        pick(screen, "bo");
        pick(screen, "cy");
        android.text.Editable to = screen.getToEditText().getText();
        to.delete(to.toString().indexOf("Cy"), to.length());
        ScreenText.settle();
        next(screen).performClick();

        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(MAComposeScreen.class.getName(), opened.getComponent().getClassName());
        assertEquals(bob.id, opened.getStringExtra("colleague_felix_id"));
    }
}
