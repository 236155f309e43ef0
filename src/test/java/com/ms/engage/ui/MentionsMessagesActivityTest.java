package com.ms.engage.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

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
