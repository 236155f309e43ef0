package com.ms.engage.callback;

/**
 * Told that the data behind a screen changed for a request type, so the screen should redraw.
 */
public interface IUIStaleListener {

    void UIStale(int requestType);
}
