package com.ms.engage.callback;

/**
 * Registered with the cache while a screen shows presence.
 */
public interface IGotPresenceListener {
}
