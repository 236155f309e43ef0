package coil3.network;

public final class R {
}
