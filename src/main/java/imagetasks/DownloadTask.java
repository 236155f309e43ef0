package imagetasks;

/**
 * The download of one image url into a view; it can be cancelled while it runs, which also
 * interrupts the thread doing it.
 */
public class DownloadTask {
    public final String url;
    private volatile boolean cancelled;
    private volatile Thread worker;

    public DownloadTask(String url) {
        this.url = url;
    }

    /** Marks the thread doing the download, so a cancel can interrupt it. */
    public void setWorker(Thread worker) {
        this.worker = worker;
    }

    public boolean cancel(boolean mayInterruptIfRunning) {
        if (cancelled) {
            return false;
        }
        cancelled = true;
        Thread running = worker;
        if (mayInterruptIfRunning && running != null) {
            running.interrupt();
        }
        return true;
    }

    public boolean isCancelled() {
        return cancelled;
    }
}
