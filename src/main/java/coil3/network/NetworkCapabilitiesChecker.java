/*
 * Reports whether the device is online by looking up the capabilities of ConnectivityManager's
 * active network and checking that it offers internet access.
 */
package coil3.network;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import org.jetbrains.annotations.NotNull;

public final class NetworkCapabilitiesChecker implements ConnectivityChecker {

    public final ConnectivityManager connectivityManager;

    public NetworkCapabilitiesChecker(@NotNull ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    @Override
    public boolean isOnline() {
        Network activeNetwork = connectivityManager.getActiveNetwork();

        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);

        // A null capabilities result counts as offline; only the internet capability is checked,
        // not whether that network has been validated.
        return networkCapabilities != null
                && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

}
