/*
 * Robolectric tests that start StreamingView with the extras a document's video is opened with,
 * then idle the main looper and check the result. With a streaming address, the PlayerView's
 * player must hold a media item whose URI is that address, be set to play when ready, and show the
 * streaming layout. With an empty url and no streaming address, the activity must finish and the
 * latest toast must be the video_conv_in_progress text. Each test calls
 * ScreenText.startPushService before building the activity.
 */
package com.ms.engage.widget.exoplyer2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.ui.PlayerView;
import androidx.test.core.app.ApplicationProvider;

import com.ms.engage.R;
import com.ms.engage.ui.ScreenText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/** Playing a video: the player screen, opened as a document's video opens it (AttachmentDownloadView.openStreamingView). */
@RunWith(RobolectricTestRunner.class)
public class StreamingViewTest {

    @Test
    public void aDocumentsVideoStreamsFromItsStreamingAddress() {
        ScreenText.startPushService();
        // The playlist address differs from the mp4 address in url and videoURL, so the URI check
        // below shows that the streamingUrl extra is the one played.
        String stream = "https://acme.localhost/media/42/playlist.m3u8";
        Intent open = new Intent(ApplicationProvider.getApplicationContext(), StreamingView.class)
                .putExtra("url", "https://acme.localhost/documents/42/Safety.mp4")
                .putExtra("videoURL", "https://acme.localhost/documents/42/Safety.mp4")
                .putExtra("streamingUrl", stream)
                .putExtra("content_type", "video/mp4")
                .putExtra("file_name", "Safety.mp4")
                .putExtra("docID", "42");
        ActivityController<StreamingView> controller = Robolectric.buildActivity(StreamingView.class, open).setup();
        StreamingView screen = controller.get();
        // Runs the work the activity posted during setup, so the player and its media item are in
        // place before they are read.
        shadowOf(Looper.getMainLooper()).idle();

        Player player = ((PlayerView) screen.findViewById(R.id.player_view)).getPlayer();
        assertNotNull("no player was set up", player);
        MediaItem playing = player.getCurrentMediaItem();
        assertNotNull(playing);
        assertEquals(stream, playing.localConfiguration.uri.toString());
        // The player must start on its own once it is ready, without a tap on play.
        assertTrue(player.getPlayWhenReady());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.streamingViewLayout).getVisibility());
        // Walks the activity through its teardown so the player's release path runs at the end of
        // the test.
        controller.pause().stop().destroy();
    }

    /** A video whose conversion has not finished has no address yet: the screen says so and closes. */
    @Test
    public void aVideoStillConvertingClosesWithANote() {
        ScreenText.startPushService();
        Intent open = new Intent(ApplicationProvider.getApplicationContext(), StreamingView.class)
                .putExtra("url", "").putExtra("content_type", "video/mp4").putExtra("file_name", "Safety.mp4");
        StreamingView screen = Robolectric.buildActivity(StreamingView.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // The activity must close itself in this case, not stay open with an empty player.
        assertTrue(screen.isFinishing());
        assertEquals(screen.getString(R.string.video_conv_in_progress), ShadowToast.getTextOfLatestToast());
    }
}
