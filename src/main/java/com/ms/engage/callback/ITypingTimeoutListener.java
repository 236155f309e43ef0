package com.ms.engage.callback;

/**
 * Registered with the cache while a chat shows a typing indicator.
 */
public interface ITypingTimeoutListener {
}
