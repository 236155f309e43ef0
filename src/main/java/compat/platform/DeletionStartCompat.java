package compat.platform;

import android.adservices.measurement.DeletionRequest;

import java.time.Instant;

public abstract class DeletionStartCompat {
    public static DeletionRequest.Builder setStart(DeletionRequest.Builder builder, Instant instant) {
        // The desugared j$ Instant reads as the platform Instant the builder expects.
        return builder.setStart(instant);
    }
}
