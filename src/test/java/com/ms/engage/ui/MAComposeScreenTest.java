package com.ms.engage.ui;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.ms.engage.Cache.MAConversationCache;
import com.ms.engage.R;

import ms.imfusion.model.MConversation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A chat opened from the chat list: the message Ann types is sent and shown as her own in the conversation. */
@RunWith(RobolectricTestRunner.class)
public class MAComposeScreenTest {

    @Test
    public void aTypedMessageIsSentAndShown() throws Exception {
        try (SignedInRun run = new SignedInRun()) {
            run.signIn();
            MConversation chat = new MConversation("2", "Bob Ray", 0);
            MAConversationCache.master.put(chat.id, chat);

            // As the chat list opens a chat (MAChatListView.showComposeScreen).
            Intent intent = new Intent(ApplicationProvider.getApplicationContext(), MAComposeScreen.class)
                    .putExtra("isNewConversation", false).putExtra("fromInfo", false)
                    .putExtra("conv_id", "2").putExtra("conv_name", "Bob Ray");
            MAComposeScreen screen = Robolectric.buildActivity(MAComposeScreen.class, intent).setup().get();
            assertEquals("Bob Ray", screen.getTitle().toString());

            EditText input = screen.findViewById(R.id.compose_message_edit_text);
            input.setText("The rota is up");
            screen.findViewById(R.id.send_btn_lyt).performClick();

            ScreenText.assertShows(screen, "The rota is up");
            assertEquals("", input.getText().toString());
            MAConversationCache.master.remove(chat.id);
        }
    }
}
