/*
 * Drives the audio recorder screen through two paths: a full record, stop, preview and attach
 * round trip, and a back press while recording. Both tests grant the recording permission and
 * start the push service, then build the activity from an intent carrying the extras the composer
 * sends. The first test reads the preview launch from the activity shadow's queue of activities
 * started for a result. It then feeds a result back through receiveResult and checks that the
 * recorder relays it as its own result. The second test sends a back key down and up pair and
 * settles pending work before it inspects the dialog.
 */
package com.ms.engage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.KeyEvent;

import androidx.test.core.app.ApplicationProvider;

import com.ms.engage.Cache.CustomGalleryItem;
import com.ms.engage.R;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * Recording an audio clip to attach, as the post composer opens the recorder: tap to record, tap to stop, the
 * clip is previewed and, once attached there, goes back to the composer as an audio file.
 */
@RunWith(RobolectricTestRunner.class)
public class AudioRecordingForAttachmentTest {

    @Test
    public void aClipRecordedIsPreviewedAndGoesBackAsAnAudioAttachment() {
        Application app = ApplicationProvider.getApplicationContext();
        // The permission is granted on the application shadow before the activity is built, so the
        // record taps below run with it already held.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ScreenText.startPushService();

        // as the post composer's audio option opens it (PostTemplateFragment, 106)
        Intent open = new Intent(app, AudioRecordingForAttachment.class);
        open.putExtra("convId", "");
        open.putExtra("isChat", false);
        open.putExtra("defaultMessage", "");
        open.putExtra("fromCompose", true);
        // setup() takes the activity through create, start and resume, so its views are laid out
        // and clickable right away.
        AudioRecordingForAttachment recorder = Robolectric.buildActivity(AudioRecordingForAttachment.class, open).setup().get();
        ScreenText.assertShows(recorder, recorder.getString(R.string.audio));

        // The first tap starts recording and the second stops it; isRecording is read between the
        // two taps so that the start is confirmed on its own.
        recorder.findViewById(R.id.record_btn).performClick();
        assertTrue("not recording", recorder.isRecording);
        recorder.findViewById(R.id.record_btn).performClick();

        // Stopping is expected to launch the preview for a result; this pops that launch, which
        // holds both the intent and its request code.
        ShadowActivity.IntentForResult preview = shadowOf(recorder).getNextStartedActivityForResult();
        assertEquals(AttachmentPreviewActivity.class.getName(), preview.intent.getComponent().getClassName());
        assertTrue(preview.intent.getBooleanExtra("fromAudio", false));
        assertTrue(preview.intent.getBooleanExtra("fromCompose", false));
        // The list travels as a Serializable extra; it is cast to ArrayList<?> because the element
        // type cannot be checked at runtime, and each element is cast when used.
        ArrayList<?> clips = (ArrayList<?>) preview.intent.getSerializableExtra("captured_list");
        assertEquals(1, clips.size());
        CustomGalleryItem clip = (CustomGalleryItem) clips.get(0);
        assertEquals("audio", clip.mimeType);
        // The clip must point at the recorder's own output file, by full path and by bare file
        // name.
        assertEquals(recorder.outputFile.getPath(), clip.sdcardPath);
        assertEquals(recorder.outputFile.getName(), clip.fileName);

        // The preview's Attach hands the clip back with its caption; the recorder passes it on to the composer.
        Intent attached = new Intent().putExtra("captured_list", clips).putExtra("caption", "Shift handover");
        // Passing the same intent that started the preview lets Robolectric match it to its
        // request code and deliver the result to the recorder's result callback.
        shadowOf(recorder).receiveResult(preview.intent, Activity.RESULT_OK, attached);
        assertTrue(recorder.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(recorder).getResultCode());
        Intent back = shadowOf(recorder).getResultIntent();
        assertEquals("Shift handover", back.getStringExtra("caption"));
        // Only the first item's path is compared, which is enough to show that the same clip came
        // through.
        assertEquals(clip.sdcardPath, ((CustomGalleryItem) ((ArrayList<?>) back.getSerializableExtra("captured_list")).get(0)).sdcardPath);
    }

    /** Back while recording asks whether to discard the clip and leaves the recorder open. */
    @Test
    public void backWhileRecordingAsksAndKeepsTheRecorderOpen() {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ScreenText.startPushService();
        // Unlike the first test, this intent carries no fromCompose extra.
        Intent open = new Intent(app, AudioRecordingForAttachment.class);
        open.putExtra("convId", "");
        open.putExtra("isChat", false);
        open.putExtra("defaultMessage", "");
        AudioRecordingForAttachment recorder = Robolectric.buildActivity(AudioRecordingForAttachment.class, open).setup().get();
        recorder.findViewById(R.id.record_btn).performClick();
        assertTrue("not recording", recorder.isRecording);

        // Both key events are dispatched because an Activity starts tracking back on key down and
        // only acts on it at key up.
        recorder.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        recorder.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        ScreenText.settle();

        // Reads the recorder's dialog field directly; the recorder still not finishing shows that
        // back was held for the question.
        assertTrue(recorder.dialog.isShowing());
        assertFalse(recorder.isFinishing());
    }
}
