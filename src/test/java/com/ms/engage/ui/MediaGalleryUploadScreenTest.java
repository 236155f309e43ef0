/*
 * Checks that a photo picked from the device's files is copied and listed for upload. A content
 * URI is registered with Robolectric's shadow content resolver, and the upload screen is opened in
 * gallery mode. The chooser it starts is answered with that URI. The test then polls until the
 * screen lists an item, and checks that the item's local copy has the full byte count and that the
 * item keeps the source URI.
 */
package com.ms.engage.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;

import com.ms.engage.Cache.CustomGalleryItem;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** Adding to the media gallery from the device's files: the picked photo is copied and listed for upload. */
@RunWith(RobolectricTestRunner.class)
public class MediaGalleryUploadScreenTest {

    @Test
    public void aPickedPhotoIsCopiedAndListedForUpload() throws Exception {
        // This URI resolves only because the shadow content resolver is given a stream for it on
        // the next statement.
        Uri photo = Uri.parse("content://com.example.photos/media/41");
        // Any bytes will do: only their count is compared with the copied file's length.
        byte[] bytes = "not really a jpeg".getBytes(StandardCharsets.UTF_8);
        shadowOf(ApplicationProvider.getApplicationContext().getContentResolver())
                .registerInputStream(photo, new ByteArrayInputStream(bytes));

        // As the gallery's add-media choice opens it for the device's gallery (UiUtility.showAddMediaDialog).
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), MediaGalleryUploadScreen.class)
                .putExtra("isGallery", true);
        MediaGalleryUploadScreen screen = Robolectric.buildActivity(MediaGalleryUploadScreen.class, intent).setup().get();

        // At setup the screen starts a chooser for a result, and the real pick intent is wrapped
        // inside it.
        ShadowActivity.IntentForResult chooser = shadowOf(screen).getNextStartedActivityForResult();
        Intent pick = chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // The result must be delivered against the chooser intent, because that is the intent that
        // was started for a result.
        shadowOf(screen).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(photo));
        // The list may fill after the result is handled, so the test polls rather than reading it
        // at once.
        SignedInRun.waitFor(() -> !screen.getGalleryItems().isEmpty());

        assertEquals(1, screen.getGalleryItems().size());
        CustomGalleryItem item = screen.getGalleryItems().get(0);
        // A length equal to bytes.length shows the whole stream reached the item's local file.
        assertEquals(bytes.length, new File(item.sdcardPath).length());
        assertEquals(photo.toString(), item.uri);
    }
}
