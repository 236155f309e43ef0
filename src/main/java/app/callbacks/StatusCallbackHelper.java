package app.callbacks;

/**
 * Passes the result of a finished flush on to its listener.
 */
public interface StatusCallbackHelper {
    /** The listener told when a flush completes. */
    Listener getListener();

    /** Told the result code of a finished flush. */
    interface Listener {
        void onFlushComplete(int code);
    }
}
