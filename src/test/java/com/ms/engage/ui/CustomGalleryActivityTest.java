/*
 * Robolectric test of CustomGalleryActivity picking one photo from the device's media store.
 * DevicePhotos is registered as the MediaStore provider and returns two image rows. The test opens
 * the picker as a compose photo entry would, waits for the grid to hold both photos, and scrolls
 * until the second shows. It then taps that photo, confirms with the bottom bar, and reads the
 * picked list from the result. After each test the static Cache.albums and albumsSorted are
 * cleared, so albums built from this provider do not carry into other tests.
 */
package com.ms.engage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;

import androidx.test.core.app.ApplicationProvider;

import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.CustomGalleryItem;
import com.ms.engage.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/** The app's photo picker: the device's photos are shown, and the one picked comes back to the composer. */
@RunWith(RobolectricTestRunner.class)
public class CustomGalleryActivityTest {

    @After
    public void forgetTheAlbums() {
        Cache.albums.clear();
        Cache.albumsSorted.clear();
    }

    @Test
    public void aPickedPhotoComesBack() throws Exception {
        // Registering under MediaStore.AUTHORITY routes the activity's media queries to
        // DevicePhotos.
        Robolectric.setupContentProvider(DevicePhotos.class, MediaStore.AUTHORITY);
        // as a post template's photo entry opens it
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), CustomGalleryActivity.class);
        intent.putExtra("mediaType", "image");
        intent.putExtra("fromCompose", true);
        // An empty selected_list means nothing is picked at the start, so exactly one item should
        // come back.
        intent.putExtra("selected_list", new ArrayList<CustomGalleryItem>());
        intent.setAction(Intent.ACTION_PICK);
        CustomGalleryActivity gallery = Robolectric.buildActivity(CustomGalleryActivity.class, intent).setup().get();
        GridView grid = gallery.findViewById(R.id.gridGallery);
        assertTrue("the device's photos are not shown",
                SignedInRun.waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 2));

        ScreenText.settle();
        // The looper is run for a further 500 ms after settling, before the grid's positions and
        // height are read.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        // the grid scrolled a page at a time, as a user scrolls it, until the second photo shows
        for (int i = 0; i < 20 && grid.getLastVisiblePosition() < 1 && grid.canScrollVertically(1); i++) {
            grid.scrollListBy(grid.getHeight());
            ScreenText.settle();
        }
        // Grid children start at the first visible position, so 1 minus that position is the
        // second photo's child index.
        View photo = grid.getChildAt(1 - grid.getFirstVisiblePosition());
        assertTrue("the second photo does not show", photo != null && photo.isShown() && photo.getGlobalVisibleRect(new android.graphics.Rect()));
        // Position 1 is the second row the provider adds, dock4.jpg.
        shadowOf(grid).performItemClick(1);
        gallery.findViewById(R.id.llBottomContainer).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(gallery).getResultCode());
        // updated_list is read as a serializable ArrayList of CustomGalleryItem.
        ArrayList<?> picked = (ArrayList<?>) shadowOf(gallery).getResultIntent().getSerializableExtra("updated_list");
        assertEquals(1, picked.size());
        // The path is the second row's _data value, the photo tapped at position 1.
        assertEquals("/sdcard/DCIM/Camera/dock4.jpg", ((CustomGalleryItem) picked.get(0)).sdcardPath);
    }

    /** The device's media store: two camera photos, no videos. */
    public static class DevicePhotos extends DeviceProvider {
        public DevicePhotos() {
            // The constructor passes the image/jpeg type up to DeviceProvider.
            super("image/jpeg");
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // The cursor's columns are whatever the caller asked for, so each row below is built
            // to match that projection.
            MatrixCursor rows = new MatrixCursor(projection);
            // Only paths containing /images/ get rows; any other query, such as one for videos,
            // returns an empty cursor.
            if (uri.getPath().contains("/images/")) {
                rows.addRow(photo(projection, "11", "/sdcard/DCIM/Camera/forklift.jpg", "forklift.jpg"));
                rows.addRow(photo(projection, "12", "/sdcard/DCIM/Camera/dock4.jpg", "dock4.jpg"));
            }
            return rows;
        }

        private static Object[] photo(String[] projection, String id, String path, String name) {
            Object[] row = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                switch (projection[i]) {
                    case "_id": row[i] = id; break;
                    case "bucket_id": row[i] = 7; break;
                    case "bucket_display_name": row[i] = "Camera"; break;
                    case "_data": row[i] = path; break;
                    case "mime_type": row[i] = "image/jpeg"; break;
                    case "_size": row[i] = "204800"; break;
                    case "_display_name": row[i] = name; break;
                    // Any column not named above gets 1765700000 plus the id: for id 12 that is
                    // 1765700012.
                    default: row[i] = 1765700000L + Long.parseLong(id);
                }
            }
            return row;
        }
    }
}
