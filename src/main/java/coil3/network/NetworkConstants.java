package coil3.network;

public abstract class NetworkConstants {
    public static final int ZERO;

    // Initializing this class also touches ConnectivityChecker's companion.
    static {
        // Assigned here, not inline, so reading ZERO runs this initializer.
        ZERO = 0;
        ConnectivityChecker.Companion companion = ConnectivityChecker.Companion;
    }
}
