// Stand-in for Microsoft Intune App SDK (com.microsoft.intune.mam), which no reachable registry serves.
package com.microsoft.intune.mam.client.app;

/** Holder of lazily computed values. */
public final class LazyInit {
    private LazyInit() {
    }

    /** Computes the value on first use. */
    public interface Provider<T> {
        T get();
    }
}
