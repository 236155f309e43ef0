/*
 * Robolectric tests of the import screen for a file shared from another app with ACTION_SEND. Each
 * test writes a small PDF to the cache folder, clears FileProvider's static root cache, grants
 * media permissions and mounts external storage before it builds the screen. The screen copies the
 * file into sharedItems. The first test then taps the team choice and checks that ShareScreen
 * receives that copy. The second checks that a file with a two-letter name is copied like any
 * other.
 */
package com.ms.engage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import androidx.test.core.app.ApplicationProvider;

import com.ms.engage.Cache.CustomGalleryItem;
import com.ms.engage.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

/** A file shared from another app, handed on by the share chooser: sharing it with a team takes the copied file to the post composer. */
@RunWith(RobolectricTestRunner.class)
public class ImportDocumentTest {

    @Test
    public void aSharedFileGoesToTheTeamPostComposer() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // FileProvider keeps each authority's roots for the process; an earlier test's data folder would be kept
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        // Both the newer media permissions and the older storage permission are granted, covering
        // either check the screen makes.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Signed in, as the import screen reads it.
        app.getSharedPreferences("pulse_pref", Context.MODE_PRIVATE).edit().putBoolean("last_logged_in", false).commit();
        // The file starts with a PDF header, matching the application/pdf type the intent
        // declares.
        File shared = new File(app.getCacheDir(), "rota.pdf");
        try (FileOutputStream out = new FileOutputStream(shared)) {
            out.write("%PDF-1.4 rota".getBytes());
        }

        // As the share chooser hands a file on (MAIntentChooserActivity).
        Intent intent = new Intent(app, ImportDocument.class).setAction(Intent.ACTION_SEND).setType("application/pdf")
                .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(shared));
        ImportDocument screen = Robolectric.buildActivity(ImportDocument.class, intent).setup().get();
        ScreenText.settle();
        // The copy is made after setup, so the test waits until sharedItems holds it.
        SignedInRun.waitFor(() -> screen.sharedItems != null && !screen.sharedItems.isEmpty());

        screen.findViewById(R.id.selectTeam).performClick();

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertNotNull("nothing was opened", next);
        assertEquals(ShareScreen.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("showTeam", false));
        // capturedList carries the shared items, and one file gives one item.
        ArrayList<?> items = (ArrayList<?>) next.getSerializableExtra("capturedList");
        assertEquals(1, items.size());
        // The file goes on as the app's own copy of it.
        CustomGalleryItem item = (CustomGalleryItem) items.get(0);
        // Only the start and end of the name are checked, since the copy's name may differ in
        // between.
        assertTrue(item.fileName.startsWith("rota") && item.fileName.endsWith(".pdf"));
        // Equal lengths show that the copy is as long as the shared file.
        assertEquals(shared.length(), new File(item.sdcardPath).length());
    }

    /** A shared file whose name has two letters (Q3.pdf) is copied and taken as any other. */
    @Test
    public void aSharedFileWithATwoLetterNameIsTaken() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        app.getSharedPreferences("pulse_pref", Context.MODE_PRIVATE).edit().putBoolean("last_logged_in", false).commit();
        // A name whose base is two letters, Q3, is the case under test.
        File shared = new File(app.getCacheDir(), "Q3.pdf");
        try (FileOutputStream out = new FileOutputStream(shared)) {
            out.write("%PDF-1.4 figures".getBytes());
        }

        Intent intent = new Intent(app, ImportDocument.class).setAction(Intent.ACTION_SEND).setType("application/pdf")
                .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(shared));
        ImportDocument screen = Robolectric.buildActivity(ImportDocument.class, intent).setup().get();
        ScreenText.settle();
        // The wait is asserted here: exactly one item must appear.
        assertTrue("the file was not taken", SignedInRun.waitFor(() -> screen.sharedItems.size() == 1));
        CustomGalleryItem item = (CustomGalleryItem) screen.sharedItems.get(0);
        assertTrue(item.fileName.startsWith("Q3") && item.fileName.endsWith(".pdf"));
        assertEquals(shared.length(), new File(item.sdcardPath).length());
    }
}
