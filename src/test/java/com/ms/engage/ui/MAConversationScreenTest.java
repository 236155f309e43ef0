package com.ms.engage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ms.engage.Cache.EngageUser;
import com.ms.engage.Cache.MAColleaguesCache;
import com.ms.engage.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A new chat: coworkers are picked in the To field; one opens the chat with them, several the group naming screen. */
@RunWith(RobolectricTestRunner.class)
public class MAConversationScreenTest {

    @Before
    public void coworkers() {
        MAColleaguesCache.colleaguesList.clear();
        MAColleaguesCache.colleaguesList.add(new EngageUser("21", "Bob Ray"));
        MAColleaguesCache.colleaguesList.add(new EngageUser("22", "Cy Dunn"));
    }

    @After
    public void emptyTheCoworkers() {
        MAColleaguesCache.colleaguesList.clear();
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
        assertEquals("21", opened.getStringExtra("colleague_felix_id"));
        assertTrue(opened.getBooleanExtra("isNewConversation", false));
    }

    @Test
    public void severalCoworkersAreNamedAsAGroupFirst() {
        MAConversationScreen screen = Robolectric.buildActivity(MAConversationScreen.class).setup().get();
        pick(screen, "bo");
        pick(screen, "cy");
        next(screen).performClick();

        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(NameConvScreen.class.getName(), opened.getComponent().getClassName());
        assertEquals("21,22", opened.getStringExtra("userIds"));
        assertEquals("Bob, Cy", opened.getStringExtra("convName"));
    }
}
