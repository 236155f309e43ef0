/*
 * Requests a one-shot location fix from the GPS or network provider and passes it to a static
 * ILocationCallback. Each get*Location call registers this object for updates every 2 s and starts
 * a 30 s Timer; if no fix arrives, its DispatchTimerTask reports a null location. The first fix or
 * the timeout calls unregisterListener, which cancels the timer and removes the updates. Because
 * callback is static, registerNotifier affects every instance, and fixes arriving while it is null
 * reach no one.
 */
package com.ms.engage.handler;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import com.ms.engage.callback.ILocationCallback;
import com.ms.engage.model.EngageLocation;

import java.util.Objects;

import java.util.Timer;

public class EngageLocationHandler implements LocationListener {

    public static final int GPS = 0;
    public static final int NETWORK = 1;
    public static ILocationCallback callback;
    public final Context context;
    public LocationManager locationManager;
    public Timer timer;
    public int mode;

    public EngageLocationHandler(Context c) {
        context = c;
    }

    public void getGpsLocation() {
        try {
            locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            // If requestLocationUpdates throws, no timer is started and mode keeps its previous
            // value.
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 2000, 0, this);
            timer = new Timer();
            timer.schedule(new DispatchTimerTask(this, DispatchTimerTask.LOCATION_TIMEOUT), 30000);
            // mode is what unregisterListener compares against, so the timeout and the fix both
            // act on the provider requested last.
            mode = GPS;
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    public void getNetworkLocation() {
        try {
            locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 2000, 0, this);
            timer = new Timer();
            timer.schedule(new DispatchTimerTask(this, DispatchTimerTask.LOCATION_TIMEOUT), 30000);
            mode = NETWORK;
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    @Override
    public synchronized void onLocationChanged(Location location) {
        // A null manager means the request was already unregistered, so late updates are ignored.
        if (locationManager == null)
            return;
        if (mode == GPS) {
            location.getLatitude();
            location.getLongitude();
            location.getAccuracy();
            EngageLocation engLoc = new EngageLocation();
            engLoc.latitude = location.getLatitude();
            engLoc.longitude = location.getLongitude();
            engLoc.accuracy = (int) location.getAccuracy();
            // The GPS branch removes updates before notifying, whereas the network branch below
            // notifies while updates are still registered.
            unregisterListener(mode);
            if (callback != null)
                callback.gotLocation(engLoc, mode);

        } else if (mode == NETWORK) {
            EngageLocation networkLocation = new EngageLocation();
            Objects.toString(location);
            networkLocation.latitude = location.getLatitude();
            networkLocation.longitude = location.getLongitude();
            networkLocation.accuracy = (int) location.getAccuracy();
            if (callback != null)
                callback.gotLocation(networkLocation, mode);
            unregisterListener(mode);
        }
    }

    @Override
    public void onProviderDisabled(String provider) {
        // Reports the current mode, not the provider string that was disabled.
        if (callback != null)
            callback.onProviderDisabled(mode);

    }

    @Override
    public void onProviderEnabled(String provider) {
        if (callback != null)
            callback.onProviderEnabled(mode);
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    public void registerNotifier(ILocationCallback n) {
        callback = n;
    }

    public synchronized void unregisterListener(int registeredMode) {
        // Acts only while a request for this mode is registered. Nulling the manager afterwards
        // makes repeated calls, such as a late timeout, do nothing.
        if (locationManager != null && mode == registeredMode) {
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            locationManager.removeUpdates(EngageLocationHandler.this);
            locationManager = null;
        }
    }

    public void unregisterNotifier() {
        callback = null;
    }
}
