/*
 * Runs UploadFileInBackground, a task that posts a local file to a URL and reports to an
 * IFileUploadListener, without a network and against a local server. Each test installs a
 * PausedExecutorService as the AsyncTask executor, so the background work runs only at runAll(),
 * after the listener is set. The main looper is then idled so callbacks posted back to it are
 * delivered. The default CookieHandler is saved first and restored in finally, because starting
 * the task replaces it for the whole process. serve() supplies an HTTP server on a free local
 * port. recording() collects callbacks and marks any that arrive off the main thread.
 */
package com.ms.engage.communication;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.ms.engage.AppResources;
import com.ms.engage.callback.IFileUploadListener;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.net.InetSocketAddress;
import java.nio.file.Files;

import java.net.CookieHandler;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** A file upload: with no network it reports a failure (response "1000"), not a cancel; to a server, what it tells and draws. */
@RunWith(RobolectricTestRunner.class)
public class UploadFileInBackgroundTest {

    @Test
    public void withoutANetworkTheUploadFails() {
        Application app = ApplicationProvider.getApplicationContext();
        // With both Wi-Fi and mobile info set to null, the connectivity manager reports no
        // connection, so the task takes its no-network path.
        ShadowConnectivityManager network = shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE));
        network.setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
        network.setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        // the task's background work waits until the listener is set, as a screen sets it right after starting the upload
        PausedExecutorService background = new PausedExecutorService();
        // From here on the task's background work queues on this executor instead of running at
        // once.
        ShadowPausedAsyncTask.overrideExecutor(background);
        CookieHandler cookies = CookieHandler.getDefault();
        List<String> told = new ArrayList<>();
        try {
            // The file at this path is not created by this test.
            UploadFileInBackground upload = new UploadFileInBackground("https://acme.localhost/api/upload.json",
                    app.getFilesDir() + "/Shelf photo.jpg", "0123456789", "Shelf photo.jpg", "acme", app, null, null);
            // This listener does not override OnUploadSuccess, so that method must have a default
            // body in the interface.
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
            // Runs the queued background work on the executor, with the listener already in place.
            background.runAll();
            // Delivers the result the task posted back to the main thread.
            shadowOf(Looper.getMainLooper()).idle();
            // Exactly one callback is expected, a failure with error "3", and no cancel.
            assertEquals(List.of("failure 3"), told);
            // resultMap keeps the response the task settled on; here it is "1000".
            assertEquals("1000", upload.resultMap.get("response"));
        } finally {
            // the task's start sets the process's cookie handler
            CookieHandler.setDefault(cookies);
        }
    }

    /** An upload with its progress view sends the file and succeeds, and changes the view only on the main thread. */
    @Test
    public void anUploadDrawsItsProgressOnTheMainThread() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        File file = new File(app.getFilesDir(), "rota.txt");
        // 4096 zero bytes give a body of known size.
        Files.write(file.toPath(), new byte[4096]);
        // The handler reads the whole body before answering, so the client finishes sending; a
        // length of -1 sends 200 with no body.
        HttpServer server = serve(exchange -> {
            exchange.getRequestBody().readAllBytes();
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        List<String> told = new ArrayList<>();
        FrameLayout view = new FrameLayout(app);
        // If setIndeterminate is called off the main thread, an extra entry goes into told, and
        // the equality check against just "success" then fails.
        view.addView(new ProgressBar(app) {
            @Override
            public synchronized void setIndeterminate(boolean indeterminate) {
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    told.add("the bar changed off the main thread");
                }
                super.setIndeterminate(indeterminate);
            }
        });
        // The task finds the bar and its text by these ids in the view passed to it.
        view.getChildAt(0).setId(AppResources.ViewIds.progress_bar);
        view.addView(new TextView(app));
        view.getChildAt(1).setId(AppResources.ViewIds.progress_bar_unit);
        PausedExecutorService background = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(background);
        CookieHandler cookies = CookieHandler.getDefault();
        try {
            // The URL uses the port the server was given.
            UploadFileInBackground upload = new UploadFileInBackground("http://127.0.0.1:" + server.getAddress().getPort() + "/upload.json",
                    file.getPath(), "0123456789", "rota.txt", "acme", app, null, view);
            upload.setFileUploadListener(recording(told));
            background.runAll();
            shadowOf(Looper.getMainLooper()).idle();
            // A single "success", noted on the main thread, also shows that no bar change happened
            // off it.
            assertEquals(List.of("success"), told);
        } finally {
            CookieHandler.setDefault(cookies);
            // stop(0) closes the server without waiting for open exchanges.
            server.stop(0);
        }
    }

    /** An upload the user cancels while its file is being sent tells its listener of the cancel once, on the main thread. */
    @Test
    public void aCancelWhileTheFileIsSentIsToldOnTheMainThread() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        File file = new File(app.getFilesDir(), "handbook.pdf");
        try (RandomAccessFile bytes = new RandomAccessFile(file, "rw")) {
            // 32 << 20 is 33,554,432 bytes, or 32 MiB.
            bytes.setLength(32 << 20); // more than the connection holds unread, so the file is still being sent
        }
        // A one-element array lets the handler, which is built before the task exists, reach the
        // task once it is created.
        UploadFileInBackground[] upload = new UploadFileInBackground[1];
        HttpServer server = serve(exchange -> {
            // cancel(false) marks the task cancelled without interrupting its thread.
            upload[0].cancel(false); // as the request arrives
            exchange.getRequestBody().readAllBytes();
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        PausedExecutorService background = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(background);
        CookieHandler cookies = CookieHandler.getDefault();
        List<String> told = new ArrayList<>();
        try {
            upload[0] = new UploadFileInBackground("http://127.0.0.1:" + server.getAddress().getPort() + "/upload.json",
                    file.getPath(), "0123456789", "handbook.pdf", "acme", app, null, null);
            upload[0].setFileUploadListener(recording(told));
            background.runAll();
            shadowOf(Looper.getMainLooper()).idle();
            // Although the server answers 200, only a cancel is expected, told once and on the
            // main thread.
            assertEquals(List.of("cancel"), told);
        } finally {
            CookieHandler.setDefault(cookies);
            server.stop(0);
        }
    }

    /** A server on this machine whose requests go to handler. */
    private static HttpServer serve(HttpHandler handler) throws IOException {
        // Port 0 lets the system pick a free port, and a backlog of 0 uses the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The root context matches every path, /upload.json included.
        server.createContext("/", handler);
        server.start();
        return server;
    }

    /** A listener that notes a success, a failure and a cancel, each with whether it came off the main thread. */
    private static IFileUploadListener recording(List<String> told) {
        return new IFileUploadListener() {
            @Override
            public void OnUploadStarted(Object transaction, Object caller) {
            }

            @Override
            public void OnUploadSuccess(Object fileData) {
                note("success");
            }

            @Override
            public void OnUploadFailure(String error) {
                note("failure " + error);
            }

            @Override
            public void OnUploadCancel() {
                note("cancel");
            }

            @Override
            public void onUploadFileHandled(Object data, Object responseType) {
            }

            private void note(String what) {
                // Because of the suffix, the whole-list assertions also check which thread a
                // callback came on.
                told.add(Looper.myLooper() == Looper.getMainLooper() ? what : what + " off the main thread");
            }
        };
    }
}
