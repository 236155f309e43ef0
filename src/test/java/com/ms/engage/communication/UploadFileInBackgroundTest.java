package com.ms.engage.communication;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.ms.engage.callback.IFileUploadListener;

import java.net.CookieHandler;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** A file upload started with no network: it reports a failure (response "1000"), not a cancel. */
@RunWith(RobolectricTestRunner.class)
public class UploadFileInBackgroundTest {

    @Test
    public void withoutANetworkTheUploadFails() {
        Application app = ApplicationProvider.getApplicationContext();
        ShadowConnectivityManager network = shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE));
        network.setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
        network.setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        // the task's background work waits until the listener is set, as a screen sets it right after starting the upload
        PausedExecutorService background = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(background);
        CookieHandler cookies = CookieHandler.getDefault();
        List<String> told = new ArrayList<>();
        try {
            UploadFileInBackground upload = new UploadFileInBackground("https://acme.localhost/api/upload.json",
                    app.getFilesDir() + "/Shelf photo.jpg", "0123456789", "Shelf photo.jpg", "acme", app, null, null);
            upload.setFileUploadListener(new IFileUploadListener() {
                @Override
                public void OnUploadStarted(Object transaction, Object caller) {
                }

                @Override
                public void OnUploadFailure(String error) {
                    told.add("failure " + error);
                }

                @Override
                public void OnUploadCancel() {
                    told.add("cancel");
                }

                @Override
                public void onUploadFileHandled(Object data, Object responseType) {
                }
            });
            background.runAll();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(List.of("failure 3"), told);
            assertEquals("1000", upload.resultMap.get("response"));
        } finally {
            // the task's start sets the process's cookie handler
            CookieHandler.setDefault(cookies);
        }
    }
}
