package com.ms.engage.callback;

/**
 * Told when the number of queued push transactions changes.
 */
public interface IPushQueueSizeNotifier {

    void NotifyCount();
}
