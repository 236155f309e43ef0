/*
 * Reports whether the device is online by asking ConnectivityManager for the active network's
 * NetworkInfo.
 */
package coil3.network;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.jetbrains.annotations.NotNull;

public final class ConnectivityManagerChecker implements ConnectivityChecker {

    public final ConnectivityManager connectivityManager;

    public ConnectivityManagerChecker(@NotNull ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    @Override
    public boolean isOnline() {
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();

        // No active network gives null, which counts as offline; a network that is still
        // connecting already counts as online.
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }

}
