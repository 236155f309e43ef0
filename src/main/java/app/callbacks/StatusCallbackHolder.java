package app.callbacks;

/**
 * Holds the helper that reports a finished flush; CallbackRunnable hands it the flush result.
 */
public interface StatusCallbackHolder {
    /** The helper attached now, or null when none is attached and the result is dropped. */
    StatusCallbackHelper getHelper();
}
