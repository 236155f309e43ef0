/*
 * Registers DeviceAudio as the media store and opens AudioFileManagerActivity twice: once with
 * audio permissions already granted, and once granting them only after the screen has asked. Both
 * times the list must show the MP3 and leave out the ringtone row. In the first test Done stays
 * disabled until a row is tapped. It then returns RESULT_OK with mimetype audio and the picked
 * item's path. DeviceAudio answers every query with the same two rows, filled for whatever columns
 * are asked for.
 */
package com.ms.engage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.ms.engage.Cache.CustomGalleryItem;
import com.ms.engage.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;

/** Attach an audio file: the device's tracks are listed (ringtones left out), and the one picked comes back with Done. */
@RunWith(RobolectricTestRunner.class)
public class AudioFileManagerActivityTest {

    @Test
    public void aPickedTrackComesBackWithDone() {
        // Both READ_MEDIA_AUDIO and READ_EXTERNAL_STORAGE are granted before setup, so the screen
        // can list tracks at once whichever of the two it checks.
        shadowOf((Application) ApplicationProvider.getApplicationContext())
                .grantPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE);
        Robolectric.setupContentProvider(DeviceAudio.class, MediaStore.AUTHORITY);
        // as the compose screen's audio entry opens it
        AudioFileManagerActivity screen = Robolectric.buildActivity(AudioFileManagerActivity.class).setup().get();
        ScreenText.assertShows(screen, "Safety briefing.mp3");
        assertFalse(ScreenText.shows(screen, "Chime.ogg"));
        // Done starts disabled while nothing is picked; getActionBtnTextByTag finds it by its
        // string resource.
        assertFalse(screen.headerBar.getActionBtnTextByTag(R.string.done).isEnabled());

        RecyclerView list = screen.findViewById(R.id.audioListView);
        // Row 0 is the MP3, the only row left once the ringtone is dropped.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(screen.headerBar.getActionBtnTextByTag(R.string.done).isEnabled());
        screen.headerBar.getActionBtnTextByTag(R.string.done).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("audio", shadowOf(screen).getResultIntent().getStringExtra("mimetype"));
        // Its first item carries the path from the _data column of the MP3's row.
        ArrayList<?> picked = (ArrayList<?>) shadowOf(screen).getResultIntent().getSerializableExtra("updated_list");
        assertEquals("/sdcard/Music/Safety briefing.mp3", ((CustomGalleryItem) picked.get(0)).sdcardPath);
    }

    @Test
    public void theTracksAreListedOnceTheUserAllowsAudioAccess() {
        Robolectric.setupContentProvider(DeviceAudio.class, MediaStore.AUTHORITY);
        AudioFileManagerActivity screen = Robolectric.buildActivity(AudioFileManagerActivity.class).setup().get();
        // Without a grant, setup ends in a permission request instead of a list, and
        // READ_MEDIA_AUDIO must be the first permission asked.
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_MEDIA_AUDIO, asked.requestedPermissions[0]);
        assertFalse(ScreenText.shows(screen, "Safety briefing.mp3"));

        // the user taps Allow
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(asked.requestedPermissions);
        // The grant is set on the application before onRequestPermissionsResult reports it. idle
        // then runs the main looper's queued work, so the loaded list is on screen when checked.
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        shadowOf(Looper.getMainLooper()).idle();

        ScreenText.assertShows(screen, "Safety briefing.mp3");
        assertFalse(ScreenText.shows(screen, "Chime.ogg"));
    }

    /** The device's media store: one recording and one ringtone. */
    public static class DeviceAudio extends DeviceProvider {
        public DeviceAudio() {
            super("audio/mpeg");
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor rows = new MatrixCursor(projection);
            rows.addRow(track(projection, "21", "Safety briefing.mp3", "/sdcard/Music/Safety briefing.mp3", "0"));
            rows.addRow(track(projection, "22", "Chime.ogg", "/sdcard/Ringtones/Chime.ogg", "1"));
            return rows;
        }

        /**
         * One value per projected column, chosen by name; any column not named here gets "7", and
         * size, duration and date are the same for both rows.
         */
        private static Object[] track(String[] projection, String id, String name, String path, String ringtone) {
            Object[] row = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                switch (projection[i]) {
                    case "_id": row[i] = id; break;
                    case "_display_name": row[i] = name; break;
                    case "_data": row[i] = path; break;
                    // Both rows report audio/mpeg, even the .ogg one, so the ringtone cannot be
                    // left out by its type.
                    case "mime_type": row[i] = "audio/mpeg"; break;
                    case "_size": row[i] = "512000"; break;
                    case "duration": row[i] = "125900"; break;
                    case "is_ringtone": row[i] = ringtone; break;
                    case "date_modified": row[i] = 1765700000L; break;
                    default: row[i] = "7";
                }
            }
            return row;
        }
    }
}
