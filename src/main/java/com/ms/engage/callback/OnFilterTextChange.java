package com.ms.engage.callback;

/**
 * Told when the filter text of a list changes.
 */
public interface OnFilterTextChange {

    void onFilterTextChange();
}
