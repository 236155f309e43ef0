package coil3.network;

/** Always considers the device to be online. */
public final class AlwaysOnlineChecker implements ConnectivityChecker {

    @Override
    public boolean isOnline() {
        // Reading the field makes sure NetworkConstants is initialized.
        int zero = NetworkConstants.ZERO;
        // Never reports offline, whatever the real network state.
        return true;
    }
}
