package com.ms.engage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ms.engage.Cache.Cache;
import com.ms.engage.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The mentions of the user in one chat. */
@RunWith(RobolectricTestRunner.class)
public class MentionsMessagesActivityTest {

    private static MentionsMessagesActivity open() {
        Intent intent = new Intent().putExtra("conversationId", "77");
        MentionsMessagesActivity screen = Robolectric.buildActivity(MentionsMessagesActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    private static ChatNotificationModel mention(String from, String text, long at) {
        ChatNotificationModel model = new ChatNotificationModel();
        model.userID = "21";
        model.userName = from;
        model.message = text;
        model.createdAt = String.valueOf(at);
        return model;
    }

    /** A row of the list as its adapter draws it. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static View row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    @Test
    public void theCachedMentionsAreListedWithSenderAndText() {
        Cache.chatMentionMessages.clear();
        Cache.chatMentionMessages.add(mention("Bob Ray", "@Ann can you check the rota?", 1700000000000L));
        Cache.chatMentionMessages.add(mention("Cy Dunn", "@Ann thanks!", 1700000600000L));

        MentionsMessagesActivity screen = open();
        RecyclerView list = screen.findViewById(R.id.mentionsMessagesRecycler);
        View first = row(list, 0);
        assertEquals("Bob Ray", ((TextView) first.findViewById(R.id.profileName)).getText().toString());
        assertTrue(((TextView) first.findViewById(R.id.mentionMessage)).getText().toString().contains("can you check the rota?"));
        assertEquals("Cy Dunn", ((TextView) row(list, 1).findViewById(R.id.profileName)).getText().toString());
    }

    @Test
    public void whenTheMentionsCannotBeLoadedTheEmptyTextShows() throws Exception {
        Cache.chatMentionMessages.clear();
        MentionsMessagesActivity screen = open();
        View empty = screen.findViewById(R.id.layoutEmptyText);
        TextView text = screen.findViewById(R.id.emptyText);
        for (int i = 0; i < 200 && text.getText().length() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.VISIBLE, empty.getVisibility());
        String expected = screen.getString(R.string.str_format_no_available,
                screen.getString(R.string.preference_mention_updates_notification));
        assertEquals(expected, text.getText().toString());
    }
}
