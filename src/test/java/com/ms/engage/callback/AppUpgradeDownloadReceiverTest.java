/*
 * Checks that a download-complete broadcast makes the app start the package installer on the
 * finished APK, with the file given through the file provider. The test creates an empty APK file
 * and enqueues a download that targets it. It marks that download successful through Robolectric's
 * shadow and stores its id under "download_url" for the receiver to read. It then broadcasts the
 * completion, drains the main looper and inspects the next activity the application started.
 */
package com.ms.engage.callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.ms.engage.utils.PulsePreferencesUtility;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/** A finished upgrade download is handed to the package installer through the app's file provider. */
@RunWith(RobolectricTestRunner.class)
public class AppUpgradeDownloadReceiverTest {

    @Test
    public void theFinishedUpgradeDownloadOpensTheInstaller() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // FileProvider keeps each authority's roots for the process; an earlier test's data folder would be kept
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        // sCache is a private static field, so it must be made accessible, and get(null) reads it
        // without an instance; clearing it makes the provider rebuild its roots from this run's
        // files folder.
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        // The file only has to exist, because the installer intent carries a content URI to it and
        // the assertions read only its path.
        File apk = new File(app.getFilesDir(), "upgrade.apk");
        apk.createNewFile();
        DownloadManager downloads = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse("https://acme.localhost/app.apk"))
                .setDestinationUri(Uri.fromFile(apk));
        // Robolectric numbers downloads from 0, which the receiver reads as "none tracked"; a device starts at 1.
        downloads.enqueue(new DownloadManager.Request(Uri.parse("https://acme.localhost/earlier.pdf")));
        // Because of the enqueue above, this request gets id 1 rather than 0, and that id is the
        // one stored below.
        long id = downloads.enqueue(request);
        // The status is set on the request's shadow, so a query for this download reports it as
        // successful.
        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        // commit() writes the id before returning, so it is in place when the broadcast is
        // handled.
        PulsePreferencesUtility.INSTANCE.get(app).edit().putLong("download_url", id).commit();

        // The intent is addressed to the app's own package, so it reaches the app's receiver.
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).setPackage(app.getPackageName()));
        // The receiver runs only when the paused main looper is idled, so without this no activity
        // would have started yet.
        shadowOf(Looper.getMainLooper()).idle();

        Intent install = shadowOf(app).getNextStartedActivity();
        assertNotNull("no installer started", install);
        assertEquals(Intent.ACTION_INSTALL_PACKAGE, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The data must be a content URI under this provider authority, not a file URI.
        assertEquals("com.ms.autozone.fileprovider", install.getData().getAuthority());
        assertTrue(install.getData().getPath().endsWith("upgrade.apk"));
    }
}
