package com.ms.engage.ui;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A chat message opened on a screen of its own: the message's text under its title. */
@RunWith(RobolectricTestRunner.class)
public class MessageViewScreenTest {

    @Test
    public void showsTheMessageUnderItsTitle() {
        // Nothing in the app names this screen; it is opened with the extras it reads.
        Intent open = new Intent(ApplicationProvider.getApplicationContext(), MessageViewScreen.class);
        open.putExtra("message", "The loading dock closes at 6 today.");
        open.putExtra("headerName", "Bob Ray");
        MessageViewScreen screen = Robolectric.buildActivity(MessageViewScreen.class, open).setup().get();

        ScreenText.assertShows(screen, "Bob Ray");
        ScreenText.assertShows(screen, "The loading dock closes at 6 today.");
        org.junit.Assert.assertTrue("the message has no room", screen.findViewById(com.ms.engage.R.id.message_txt).getWidth() > 0);
    }
}
