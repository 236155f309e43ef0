package com.ms.engage.ui.myrecordings;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ms.engage.Cache.Cache;
import com.ms.engage.standin.CompanyStore;
import com.ms.engage.ui.ScreenText;
import com.ms.engage.ui.SignedInRun;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** My recordings: Ann opens her recordings from the menu and finds the video she recorded, not Bob's. */
@RunWith(RobolectricTestRunner.class)
public class MyRecordingsActivityTest {

    private final SignedInRun run = new SignedInRun();

    @After
    public void stop() throws Exception {
        Cache.mainMyRecordingsItems.clear();
        Cache.myRecordingsMasterList.clear();
        run.close();
    }

    @Test
    public void herOwnRecordingsAreListed() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        long now = System.currentTimeMillis();
        acme.addRecording(acme.user("ann@acme.test"), "Store walkthrough.mp4", 4, 2048000, now);
        acme.addRecording(acme.user("bob@acme.test"), "Bob's demo.mp4", 4, 1024000, now);
        MyRecordingsActivity screen = Robolectric.buildActivity(MyRecordingsActivity.class,
                SignedInRun.fromMenu(run.landOnFeed(), "my_recordings", MyRecordingsActivity.class)).setup().get();

        assertTrue("her recording is not listed", SignedInRun.waitFor(() -> ScreenText.shows(screen, "Store walkthrough.mp4")));
        assertFalse("a coworker's recording is listed", ScreenText.shows(screen, "Bob's demo.mp4"));
    }
}
