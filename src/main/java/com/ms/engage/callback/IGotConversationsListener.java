package com.ms.engage.callback;

/**
 * Registered with the cache while a screen waits for the conversations list.
 */
public interface IGotConversationsListener {
}
