package com.ms.engage.callback;

/**
 * Told when a task has been loaded.
 */
public interface IGotTaskListener {

    void gotTask();
}
