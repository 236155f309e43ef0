package com.ms.engage.callback;

import com.ms.engage.model.EngageLocation;

/**
 * Receives a location fix (null when none came in time) and the provider mode it was asked from,
 * and hears when that provider is switched on or off.
 */
public interface ILocationCallback {

    void gotLocation(EngageLocation location, int mode);

    void onProviderEnabled(int mode);

    void onProviderDisabled(int mode);
}
