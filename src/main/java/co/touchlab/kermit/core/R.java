package co.touchlab.kermit.core;

public final class R {
}
