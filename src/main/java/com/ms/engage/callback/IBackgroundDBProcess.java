package com.ms.engage.callback;

/**
 * Told when the background database load has finished.
 */
public interface IBackgroundDBProcess {

    void onBackgroundDBProcessCompleted();
}
