package com.ms.autozone;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Tasks;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.lang.reflect.Proxy;

/**
 * A stand-in for Google Play services' fused location on the host's device (Robolectric has no Google Play
 * services, so the real client's connection fails): the client `LocationServices.getFusedLocationProviderClient`
 * gives answers the current location from the device's own location providers, the newest fix of Robolectric's
 * LocationManager (the start sets it with -Dstart.location=lat,lng), or none. Only what the app calls is answered.
 * Registered for every run in robolectric.properties, as Google Play services is part of the device.
 */
@Implements(value = LocationServices.class, isInAndroidSdk = false)
public class DeviceFusedLocation {

    @Implementation
    protected static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return client(activity);
    }

    @Implementation
    protected static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return client(context);
    }

    private static FusedLocationProviderClient client(Context context) {
        LocationManager device = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return (FusedLocationProviderClient) Proxy.newProxyInstance(FusedLocationProviderClient.class.getClassLoader(),
                new Class<?>[] {FusedLocationProviderClient.class}, (proxy, method, args) -> {
                    if (!method.getName().equals("getCurrentLocation")) {
                        throw new UnsupportedOperationException(method.getName() + " is not on the device's stand-in");
                    }
                    Location newest = null;
                    for (String provider : device.getProviders(true)) {
                        Location fix = device.getLastKnownLocation(provider);
                        if (fix != null && (newest == null || fix.getTime() > newest.getTime())) {
                            newest = fix;
                        }
                    }
                    return Tasks.forResult(newest);
                });
    }
}
