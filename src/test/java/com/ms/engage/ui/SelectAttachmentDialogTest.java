/*
 * Checks the attachment chooser's rows and what it returns. Each test launches the dialog, clicks
 * a row by its position and reads the activity it started for a result. Two of the tests then feed
 * a result back with receiveResult. The dialog must then finish with RESULT_OK and an intent
 * carrying the path, size and mime type. A from extra set to true marks the chat case, which
 * offers four rows against a post's seven.
 */
package com.ms.engage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.widget.ListView;

import com.ms.engage.AppResources;
import com.ms.engage.Cache.CustomGalleryItem;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

/** Attaching a picture from the gallery in a chat. */
@RunWith(RobolectricTestRunner.class)
public class SelectAttachmentDialogTest {

    @Test
    public void aGalleryPickComesBackAsTheAttachmentsPathNameAndType() {
        Intent fromChat = new Intent().putExtra("from", true);
        SelectAttachmentDialog dialog = Robolectric.buildActivity(SelectAttachmentDialog.class, fromChat).setup().get();
        ListView rows = dialog.findViewById(AppResources.ViewIds.attachments_list);
        // A chat hides the camera rows: the first row left is the picture gallery.
        rows.performItemClick(null, 0, 0);

        // The gallery is started for a result, so the test reads it from the shadow's queue of
        // such starts.
        ShadowActivity.IntentForResult gallery = shadowOf(dialog).getNextStartedActivityForResult();
        assertEquals(CustomGalleryActivity.class.getName(), gallery.intent.getComponent().getClassName());
        // The gallery is asked for pictures only.
        assertEquals("image", gallery.intent.getStringExtra("mediatType"));

        CustomGalleryItem picked = new CustomGalleryItem();
        picked.sdcardPath = "/sdcard/DCIM/beach.jpg";
        picked.fileName = "beach.jpg";
        picked.fileSize = "2048";
        picked.updatedAt = 1700000000000L;
        ArrayList<CustomGalleryItem> list = new ArrayList<>();
        list.add(picked);
        // The gallery replies with a list of picked items plus a mime type. The picked item's
        // path, name and size, and the mime type, must come back unchanged.
        Intent result = new Intent().putExtra("updated_list", list).putExtra("mimetype", "image/jpeg");
        shadowOf(dialog).receiveResult(gallery.intent, Activity.RESULT_OK, result);

        assertTrue(dialog.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(dialog).getResultCode());
        Intent attachment = shadowOf(dialog).getResultIntent();
        assertEquals("/sdcard/DCIM/beach.jpg", attachment.getStringExtra("path"));
        assertEquals("beach.jpg", attachment.getStringExtra("name"));
        assertEquals("2048", attachment.getStringExtra("size"));
        assertEquals("image/jpeg", attachment.getStringExtra("mimetype"));
    }

    @Test
    public void aPostOffersEverySourceAndAChatOnlyThePickers() {
        SelectAttachmentDialog post = Robolectric.buildActivity(SelectAttachmentDialog.class, new Intent()).setup().get();
        ListView rows = post.findViewById(AppResources.ViewIds.attachments_list);
        // A post offers seven rows, and index 4 is the audio recorder.
        assertEquals(7, rows.getAdapter().getCount());
        assertEquals("Record audio", rows.getAdapter().getItem(4));
        rows.performItemClick(null, 4, 4);
        assertEquals(AudioRecordingForAttachment.class.getName(),
                shadowOf(post).getNextStartedActivityForResult().intent.getComponent().getClassName());

        Intent fromChat = new Intent().putExtra("from", true);
        SelectAttachmentDialog chat = Robolectric.buildActivity(SelectAttachmentDialog.class, fromChat).setup().get();
        ListView chatRows = chat.findViewById(AppResources.ViewIds.attachments_list);
        // A chat offers four rows, so the indices shift: here index 2 opens the picker with the
        // audio media type.
        assertEquals(4, chatRows.getAdapter().getCount());
        // the chat's third row is the audio and document picker
        chatRows.performItemClick(null, 2, 2);
        assertEquals("audio", shadowOf(chat).getNextStartedActivityForResult().intent.getStringExtra("mediatType"));
    }

    /** A post's "Record a video": the video the camera app writes to the file it was given comes back as the attachment. */
    @Test
    public void aRecordedVideoComesBackAsTheAttachment() throws Exception {
        // The storage state is set before the dialog opens, so it is in place when the video row
        // is clicked.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        SelectAttachmentDialog post = Robolectric.buildActivity(SelectAttachmentDialog.class, new Intent()).setup().get();
        ListView rows = post.findViewById(AppResources.ViewIds.attachments_list);
        // In the post list, index 2 is the video recorder.
        rows.performItemClick(null, 2, 2);

        ShadowActivity.IntentForResult camera = shadowOf(post).getNextStartedActivityForResult();
        assertEquals("android.media.action.VIDEO_CAPTURE", camera.intent.getAction());
        // The camera intent carries the output File as a serializable extra; writing three bytes
        // to it plays the camera app's part.
        File video = (File) camera.intent.getSerializableExtra("output");
        Files.write(video.toPath(), new byte[]{1, 2, 3});
        shadowOf(post).receiveResult(camera.intent, Activity.RESULT_OK, new Intent());

        assertEquals(Activity.RESULT_OK, shadowOf(post).getResultCode());
        Intent attachment = shadowOf(post).getResultIntent();
        assertEquals(video.getPath(), attachment.getStringExtra("path"));
        // The size is the written file's length in bytes, as a string, so three bytes give "3".
        // The mime type is the bare word video.
        assertEquals("3", attachment.getStringExtra("size"));
        assertEquals("video", attachment.getStringExtra("mimetype"));
    }
}
