package com.ms.engage.callback;

/**
 * Registered with the cache while a screen waits for a conversation's details.
 */
public interface IGotConversationDetailsListener {
}
