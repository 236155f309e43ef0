package com.ms.engage.callback;

/**
 * Registered with the cache while a screen waits for a feeds list.
 */
public interface IGotFeedsList {
}
