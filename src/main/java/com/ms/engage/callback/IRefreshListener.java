package com.ms.engage.callback;

/**
 * Passed to the push service when a screen subscribes for refreshes.
 */
public interface IRefreshListener {
}
