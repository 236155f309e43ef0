package com.ms.engage.callback;

import android.os.Message;

/**
 * Handles a UI message posted by the cache or the transport on the main thread.
 */
public interface IUIHandlerListener {

    void handleUI(Message message);
}
