/*
 * Tests the my recordings screen, reached through the feed's menu entry, against recordings stored
 * on the in-test server for two users. Each test adds recordings with a name, a docType, a size or
 * bytes and a time, then opens the screen and waits for a name to show before acting. The checks
 * are that only the signed-in user's recordings are listed, that the filter's screenshots choice
 * removes a video and shows the empty text, and that tapping a row starts the image viewer or the
 * player. Both recordings caches are cleared after each test.
 */
package com.ms.engage.ui.myrecordings;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ms.engage.Cache.Cache;
import com.ms.engage.standin.CompanyStore;
import com.ms.engage.ui.ImagePageViewerActivity;
import com.ms.engage.ui.ScreenText;
import com.ms.engage.ui.SignedInRun;
import com.ms.engage.widget.exoplyer2.StreamingView;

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
        // Both recordings share the same type and time, so only their owner tells them apart.
        acme.addRecording(acme.user("ann@acme.test"), "Store walkthrough.mp4", 4, 2048000, now);
        acme.addRecording(acme.user("bob@acme.test"), "Bob's demo.mp4", 4, 1024000, now);
        MyRecordingsActivity screen = Robolectric.buildActivity(MyRecordingsActivity.class,
                SignedInRun.fromMenu(run.landOnFeed(), "my_recordings", MyRecordingsActivity.class)).setup().get();

        assertTrue("her recording is not listed", SignedInRun.waitFor(() -> ScreenText.shows(screen, "Store walkthrough.mp4")));
        // This check runs after the wait, once the signed-in user's recording has shown, so it is
        // made against a loaded list.
        assertFalse("a coworker's recording is listed", ScreenText.shows(screen, "Bob's demo.mp4"));
    }

    /** The filter's Screenshots: her video (docType 6) leaves the list, which tells it holds no screenshots. */
    @Test
    public void filteredToScreenshotsHerVideoIsNotListed() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        acme.addRecording(acme.user("ann@acme.test"), "Aisle tour.mp4", 6, 2048000, System.currentTimeMillis());
        MyRecordingsActivity screen = Robolectric.buildActivity(MyRecordingsActivity.class,
                SignedInRun.fromMenu(run.landOnFeed(), "my_recordings", MyRecordingsActivity.class)).setup().get();
        assertTrue("the video is not listed", SignedInRun.waitFor(() -> ScreenText.shows(screen, "Aisle tour.mp4")));

        // The filter is the header action tagged with the feed filter drawable; its dialog's
        // screenshots entry is then found by its text.
        screen.headerBar.getActionBtnTextByTag(com.ms.engage.R.drawable.feed_filter).performClick();
        SignedInRun.find(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                screen.getString(com.ms.engage.R.string.str_screenshots)).performClick();
        String shots = screen.getString(com.ms.engage.R.string.str_screenshots);
        // The empty text is a format string with three places, each filled with the same
        // screenshots name.
        String none = String.format(screen.getString(com.ms.engage.R.string.str_my_recording_empty_text), shots, shots, shots);
        assertTrue("the list does not tell it holds no screenshots", SignedInRun.waitFor(() -> ScreenText.shows(screen, none)));
        assertFalse("the video is still listed", ScreenText.shows(screen, "Aisle tour.mp4"));
    }

    /** A screenshot (docType 4) tapped opens in the image viewer, which finds it by the id the list hands on. */
    @Test
    public void aScreenshotTappedOpensInTheImageViewer() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        acme.addRecording(acme.user("ann@acme.test"), "Shelf photo.jpeg", 4, 1024, System.currentTimeMillis());
        MyRecordingsActivity screen = Robolectric.buildActivity(MyRecordingsActivity.class,
                SignedInRun.fromMenu(run.landOnFeed(), "my_recordings", MyRecordingsActivity.class)).setup().get();
        assertTrue("the screenshot is not listed", SignedInRun.waitFor(() -> ScreenText.shows(screen, "Shelf photo.jpeg")));

        android.view.View row = SignedInRun.find(screen.getWindow().getDecorView(), "Shelf photo.jpeg");
        while (row.getId() != com.ms.engage.R.id.media_item_container) row = (android.view.View) row.getParent();
        row.performClick();
        // The started intent feeds a new viewer activity; a viewer that found nothing to show
        // would be finishing, which the assertion rules out.
        ImagePageViewerActivity viewer = Robolectric.buildActivity(ImagePageViewerActivity.class, SignedInRun.nextStarted(screen)).setup().get();
        assertFalse("the image viewer closed with nothing to show", viewer.isFinishing());
    }

    /** A video (docType 6) tapped opens the player, which asks the server where to play it from: the address of its bytes there. */
    @Test
    public void aVideoTappedPlaysFromItsAddressOnTheServer() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        // This form stores the recording with content bytes and the company's host, so the file
        // has an address on that host.
        acme.addRecording(acme.user("ann@acme.test"), "Aisle tour.mp4", 6, "a tour of the aisles".getBytes(),
                run.server.companyHost("acme"), System.currentTimeMillis());
        MyRecordingsActivity screen = Robolectric.buildActivity(MyRecordingsActivity.class,
                SignedInRun.fromMenu(run.landOnFeed(), "my_recordings", MyRecordingsActivity.class)).setup().get();
        assertTrue("the video is not listed", SignedInRun.waitFor(() -> ScreenText.shows(screen, "Aisle tour.mp4")));

        android.view.View row = SignedInRun.find(screen.getWindow().getDecorView(), "Aisle tour.mp4");
        while (row.getId() != com.ms.engage.R.id.media_item_container) row = (android.view.View) row.getParent();
        row.performClick();
        // The player's url is polled, as it is filled in from the server's answer after the
        // activity is set up.
        StreamingView player = Robolectric.buildActivity(StreamingView.class, SignedInRun.nextStarted(screen)).setup().get();
        // the server's streaming address of the file: its bytes, with the session for a player that sends no cookie
        assertTrue("the player has no address of the video", SignedInRun.waitFor(() -> player.url.startsWith("https://"
                + run.server.companyHost("acme") + "/api/attachments/") && player.url.contains("_felix_session_id=")));
    }
}
