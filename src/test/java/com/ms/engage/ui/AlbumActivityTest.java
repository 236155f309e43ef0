/*
 * Runs the gallery picker over the device photos that CustomGalleryActivityTest provides and waits
 * until it has sorted two albums. It then follows the camera icon into AlbumActivity. The album
 * list must show the gallery title and a Camera album whose row counts two photos. Tapping that
 * row must finish with RESULT_OK and bucketID 7.
 */
package com.ms.engage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.ms.engage.Cache.Cache;
import com.ms.engage.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** Albums of the photo picker: the device's albums are listed with all their photos, and the one tapped goes back to the picker. */
@RunWith(RobolectricTestRunner.class)
public class AlbumActivityTest {

    /**
     * Cache.albums and albumsSorted are static and filled by the picker; clearing them keeps one
     * test's albums out of the next.
     */
    @After
    public void forgetTheAlbums() {
        Cache.albums.clear();
        Cache.albumsSorted.clear();
    }

    @Test
    public void theTappedAlbumGoesBackToThePicker() throws Exception {
        // Registering the provider class under MediaStore.AUTHORITY makes the picker's media
        // queries read its rows.
        Robolectric.setupContentProvider(CustomGalleryActivityTest.DevicePhotos.class, MediaStore.AUTHORITY);
        Intent pick = new Intent(ApplicationProvider.getApplicationContext(), CustomGalleryActivity.class);
        pick.putExtra("mediaType", "image");
        pick.setAction(Intent.ACTION_PICK);
        CustomGalleryActivity gallery = Robolectric.buildActivity(CustomGalleryActivity.class, pick).setup().get();
        // The albums arrive after setup returns, so the test waits for two sorted albums before
        // opening the album list.
        assertTrue(SignedInRun.waitFor(() -> Cache.albumsSorted.size() == 2));

        gallery.findViewById(R.id.camera_icon).performClick();
        // The camera icon starts the album list for a result, so its intent is taken from the
        // started-for-result queue and must name AlbumActivity.
        ShadowActivity.IntentForResult albums = shadowOf(gallery).getNextStartedActivityForResult();
        assertEquals(AlbumActivity.class.getName(), albums.intent.getComponent().getClassName());
        AlbumActivity screen = Robolectric.buildActivity(AlbumActivity.class, albums.intent).setup().get();

        ScreenText.assertShows(screen, screen.getString(R.string.gallery_title));
        ScreenText.assertShows(screen, "Camera");
        RecyclerView list = screen.findViewById(R.id.albumList);
        // Position 1 is the Camera album's row; a count of "2" shows the album counts every one of
        // its photos.
        android.view.View camera = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("the album does not count all its photos", "2",
                ((android.widget.TextView) camera.findViewById(R.id.albumCount)).getText().toString());
        camera.findViewById(R.id.albumParent).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // -1 is only the fallback read when bucketID is missing; the tapped album must send 7.
        assertEquals(7, shadowOf(screen).getResultIntent().getIntExtra("bucketID", -1));
    }
}
