package imagetasks;

import android.graphics.drawable.ColorDrawable;

import java.lang.ref.WeakReference;

/**
 * The placeholder an image view shows while its picture downloads; it remembers the download, so
 * a new request for the same view can find and cancel it.
 */
public class AsyncDrawable extends ColorDrawable {
    public final WeakReference<DownloadTask> taskReference;

    public AsyncDrawable(int placeholderColor, DownloadTask task) {
        super(placeholderColor);
        this.taskReference = new WeakReference<>(task);
    }
}
