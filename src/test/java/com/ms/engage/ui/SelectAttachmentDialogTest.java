package com.ms.engage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.ms.engage.AppResources;
import com.ms.engage.Cache.CustomGalleryItem;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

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

        ShadowActivity.IntentForResult gallery = shadowOf(dialog).getNextStartedActivityForResult();
        assertEquals(CustomGalleryActivity.class.getName(), gallery.intent.getComponent().getClassName());
        assertEquals("image", gallery.intent.getStringExtra("mediatType"));

        CustomGalleryItem picked = new CustomGalleryItem();
        picked.sdcardPath = "/sdcard/DCIM/beach.jpg";
        picked.fileName = "beach.jpg";
        picked.fileSize = "2048";
        picked.updatedAt = 1700000000000L;
        ArrayList<CustomGalleryItem> list = new ArrayList<>();
        list.add(picked);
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
        assertEquals(7, rows.getAdapter().getCount());
        assertEquals("Record audio", rows.getAdapter().getItem(4));
        rows.performItemClick(null, 4, 4);
        assertEquals(AudioRecordingForAttachment.class.getName(),
                shadowOf(post).getNextStartedActivityForResult().intent.getComponent().getClassName());

        Intent fromChat = new Intent().putExtra("from", true);
        SelectAttachmentDialog chat = Robolectric.buildActivity(SelectAttachmentDialog.class, fromChat).setup().get();
        ListView chatRows = chat.findViewById(AppResources.ViewIds.attachments_list);
        assertEquals(4, chatRows.getAdapter().getCount());
        // the chat's third row is the audio and document picker
        chatRows.performItemClick(null, 2, 2);
        assertEquals("audio", shadowOf(chat).getNextStartedActivityForResult().intent.getStringExtra("mediatType"));
    }
}
