/*
 * Static helpers that each forward one call to an API 33 platform method, so callers must only
 * reach them on API 33 or later. Most register a back callback on an OnBackInvokedDispatcher at a
 * fixed priority, and one enables algorithmic darkening on WebView settings. No helper keeps a
 * reference to the callback, so the caller that holds it must unregister it.
 */
package com.ms.engage.ui;

import android.webkit.WebSettings;
import android.window.OnBackInvokedDispatcher;

/**
 * Wrappers for API 33+ calls.
 */
public abstract class BackCallbackCompat {
    /**
     * Registers at PRIORITY_DEFAULT. Among callbacks of equal priority, the dispatcher invokes the
     * most recently registered one.
     */
    public static void registerAppCompatBackCallback(OnBackInvokedDispatcher dispatcher, android.window.OnBackInvokedCallback callback) {
        dispatcher.registerOnBackInvokedCallback(
                android.window.OnBackInvokedDispatcher.PRIORITY_DEFAULT,
                callback
        );
    }

    public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, BackInvokedCallback callback) {
        dispatcher.registerOnBackInvokedCallback(
                android.window.OnBackInvokedDispatcher.PRIORITY_DEFAULT,
                callback
        );
    }

    /**
     * PRIORITY_OVERLAY ranks above PRIORITY_DEFAULT, so this callback receives back events ahead
     * of any default-priority callback on the same dispatcher.
     */
    public static void registerBackCallbackOverlay(OnBackInvokedDispatcher dispatcher, BackInvokedCallback callback) {
        dispatcher.registerOnBackInvokedCallback(
                android.window.OnBackInvokedDispatcher.PRIORITY_OVERLAY,
                callback
        );
    }

    public static void enableAlgorithmicDarkening(WebSettings settings) {
        settings.setAlgorithmicDarkeningAllowed(true);
    }

    /**
     * Passes PRIORITY_OVERLAY, like the three helpers that follow it. Only the first two register
     * helpers and the last one use PRIORITY_DEFAULT.
     */
    public static void registerAppCompatBackCallbackDefault(OnBackInvokedDispatcher dispatcher, android.window.OnBackInvokedCallback callback) {
        dispatcher.registerOnBackInvokedCallback(
                android.window.OnBackInvokedDispatcher.PRIORITY_OVERLAY,
                callback
        );
    }

    public static void registerBackCallbackDefault(OnBackInvokedDispatcher dispatcher, BackInvokedCallback callback) {
        dispatcher.registerOnBackInvokedCallback(
                android.window.OnBackInvokedDispatcher.PRIORITY_OVERLAY,
                callback
        );
    }

    public static void registerOtherBackCallback(OnBackInvokedDispatcher dispatcher, BackPressCallback callback) {
        dispatcher.registerOnBackInvokedCallback(
                android.window.OnBackInvokedDispatcher.PRIORITY_OVERLAY,
                callback
        );
    }

    public static void registerBackCallbackPriorityDefault(OnBackInvokedDispatcher dispatcher, BackInvokedCallback callback) {
        dispatcher.registerOnBackInvokedCallback(
                android.window.OnBackInvokedDispatcher.PRIORITY_OVERLAY,
                callback
        );
    }

    public static void registerAppCompatBackCallbackZero(OnBackInvokedDispatcher dispatcher, android.window.OnBackInvokedCallback callback) {
        dispatcher.registerOnBackInvokedCallback(
                android.window.OnBackInvokedDispatcher.PRIORITY_DEFAULT,
                callback
        );
    }
}
