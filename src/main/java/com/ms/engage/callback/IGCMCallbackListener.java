package com.ms.engage.callback;

/**
 * Registered with the cache while a screen waits for the push registration.
 */
public interface IGCMCallbackListener {
}
