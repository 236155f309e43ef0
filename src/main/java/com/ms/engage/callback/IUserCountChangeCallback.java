package com.ms.engage.callback;

/**
 * Told when the number of chosen users changes.
 */
public interface IUserCountChangeCallback {

    void userCountChange();
}
