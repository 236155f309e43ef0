package com.ms.engage.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.MAConversationCache;
import com.ms.engage.R;

import ms.imfusion.model.MConversation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The chat list: pinned and active chats from the conversation cache, or the empty state. */
@RunWith(RobolectricTestRunner.class)
public class MAChatListViewTest {

    private static MANewChatListFragment open() {
        MAChatListView screen = Robolectric.buildActivity(MAChatListView.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        MANewChatListFragment list = (MANewChatListFragment) screen.getCurrentFragment();
        assertNotNull("the chat list shows no list", list);
        return list;
    }

    @Test
    public void pinnedAndActiveChatsAreListedUnderTheirHeaders() {
        MAConversationCache.pinnedConvList.clear();
        MAConversationCache.activeConvList.clear();
        MAConversationCache.pinnedConvList.add(new MConversation("1", "Store team", 0));
        MAConversationCache.activeConvList.add(new MConversation("2", "Bob Ray", 2));
        MAConversationCache.activeConvList.add(new MConversation("3", "Cy Dunn", 0));
        Cache.inboxRequestResponse = 2;

        MANewChatListFragment list = open();
        MAChatSwipeExpandableAdapter chats = list.getAdapter();
        assertEquals(2, chats.getGroupCount());
        assertEquals("PINNED", chats.getGroup(0));
        assertEquals("Store team", ((MConversation) chats.getChild(0, 0)).name);
        assertEquals(2, chats.getChildrenCount(1));
        assertEquals("Bob Ray", ((MConversation) chats.getChild(1, 0)).name);
        assertEquals(View.VISIBLE, list.binding.expandableMessegesList.getVisibility());
    }

    @Test
    public void withNoChatsTheEmptyStateOffersToStartOne() {
        MAConversationCache.pinnedConvList.clear();
        MAConversationCache.activeConvList.clear();
        Cache.inboxRequestResponse = 2;

        MANewChatListFragment list = open();
        assertEquals(View.VISIBLE, list.binding.startChatBtn.getVisibility());
        String expected = list.getString(R.string.str_no_format_available_time, "chats");
        assertEquals(expected, list.binding.messengerEmptyListLabel.getText().toString());
    }
}
