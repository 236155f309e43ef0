package com.ms.engage.callback;

/**
 * Told when a background task has finished.
 */
public interface IAsyncTaskOnCompletionListener {

    void asyncTaskOnCompleted();
}
