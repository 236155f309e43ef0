package com.ms.engage.ui;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The presence legend: each presence state with its name and what it means. */
@RunWith(RobolectricTestRunner.class)
public class PresenceInfoActivityTest {

    @Test
    public void listsEachPresenceStateWithItsMeaning() {
        // Nothing in the app names this screen; it is opened without extras.
        PresenceInfoActivity legend = Robolectric.buildActivity(PresenceInfoActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), PresenceInfoActivity.class)).setup().get();

        ScreenText.assertShows(legend, "Presence");
        ScreenText.assertShows(legend, "Online");
        ScreenText.assertShows(legend, "Online: signed in on the web");
        ScreenText.assertShows(legend, "Idle");
        ScreenText.assertShows(legend, "Offline");
        ScreenText.assertShows(legend, "Offline: not signed in");
    }
}
