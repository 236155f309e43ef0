package com.ms.engage.callback;

import com.ms.engage.model.EngageLocation;

/**
 * Receives a location fix (null when none came in time) and the provider mode it was asked from.
 */
public interface ILocationCallback {

    void gotLocation(EngageLocation location, int mode);
}
