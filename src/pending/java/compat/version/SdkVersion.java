/*
 * Singleton that returns the SDK version reported by SdkVersionSource; @DoNotInline asks
 * build-time optimizers to keep this call in its own method.
 */
package compat.version;

import sdk.SdkVersionSource;

import androidx.annotation.DoNotInline;

public final class SdkVersion {
    public static final SdkVersion INSTANCE = new SdkVersion();

    @DoNotInline
    public final int sdkVersion() {
        return SdkVersionSource.getVersion();
    }
}
