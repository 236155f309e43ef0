package delegates;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.ms.engage.EngageApp;
import com.ms.engage.R$string;
import com.ms.engage.profileImageDownloader.Downloadable;
import com.ms.engage.profileImageDownloader.ImageProcessor;
import com.ms.engage.utils.Utility;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import imagetasks.DownloadTask;

/**
 * One step of the profile-image downloader, run on the UI thread; kind 1 is the request the
 * download thread handed over. Not yet downloaded: its download starts on a worker thread, which
 * stores the picture where the processor looks for it and posts the same request back as
 * downloaded. Downloaded: the request leaves the queue, its view (when it still waits for this
 * url) shows the picture, and the processor moves on to the next request.
 */
public final class MARecentDatabaseOpenHelperDelegate implements Runnable {
    private final ImageProcessor processor;
    private final int kind;
    private final Downloadable request;
    private final boolean downloaded;

    public MARecentDatabaseOpenHelperDelegate(ImageProcessor processor, int kind, Downloadable request, boolean downloaded) {
        this.processor = processor;
        this.kind = kind;
        this.request = request;
        this.downloaded = downloaded;
    }

    @Override
    public void run() {
        if (kind != 1) {
            throw new IllegalStateException("MARecentDatabaseOpenHelperDelegate: unknown kind " + kind);
        }
        if (downloaded) {
            show();
        } else {
            startDownload();
        }
    }

    private File target(Context context) {
        // The same file the processor checks before it reads a cached picture.
        return new File(context.getResources().getString(R$string.sdcard_profile_images_path) + processor.md5(request.url));
    }

    private void startDownload() {
        final Context context = EngageApp.baseAppIntsance.get().getApplicationContext();
        final DownloadTask task = new DownloadTask(request.url);
        processor.task = task;
        Thread worker = new Thread(() -> {
            File file = target(context);
            if (!task.isCancelled() && fetch(request.url, file, task)) {
                if (ImageProcessor.imageCache != null) {
                    ImageProcessor.imageCache.put(request.url, file.getAbsolutePath());
                }
                ImageProcessor.saveToDatabase(processor, file.getAbsolutePath(), request.url);
            }
            processor.mainHandler.post(new MARecentDatabaseOpenHelperDelegate(processor, kind, request, true));
        });
        task.setWorker(worker);
        worker.start();
    }

    private static boolean fetch(String url, File file, DownloadTask task) {
        HttpURLConnection connection = null;
        File partial = new File(file.getPath() + ".part");
        try {
            File dir = file.getParentFile();
            if (dir != null && !dir.exists()) {
                dir.mkdirs();
            }
            connection = (HttpURLConnection) new URL(url).openConnection();
            String cookie = Utility.getCookie();
            if (cookie != null) {
                connection.setRequestProperty("Cookie", cookie);
            }
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return false;
            }
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(partial)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    if (task.isCancelled()) {
                        return false;
                    }
                    out.write(buffer, 0, n);
                }
            }
            return partial.renameTo(file);
        } catch (IOException | RuntimeException e) {
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
            partial.delete();
        }
    }

    private void show() {
        // Leaves the queue before current is cleared, so the download thread never hands the same
        // request over twice.
        synchronized (processor.lock) {
            ImageProcessor.downloadQueue.remove(request);
            processor.current = null;
        }
        ImageView view = request.imageView;
        boolean waiting = ImageProcessor.pendingViews != null && ImageProcessor.pendingViews.get(request.url) == view;
        if (waiting) {
            ImageProcessor.pendingViews.remove(request.url);
        }
        File file = target(EngageApp.baseAppIntsance.get().getApplicationContext());
        if (!file.exists() || view == null || !waiting) {
            return;
        }
        Drawable picture = Drawable.createFromPath(file.getAbsolutePath());
        if (picture != null) {
            view.setImageDrawable(picture);
            if (request.notifier != null) {
                request.notifier.ImageAvailableFor(request.dataHolder, picture);
            }
        }
    }
}
