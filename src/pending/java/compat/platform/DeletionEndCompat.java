package compat.platform;

import android.adservices.measurement.DeletionRequest;

import j$.time.Instant;
import j$.time.TimeConversions;

public abstract class DeletionEndCompat {
    public static DeletionRequest.Builder setEnd(DeletionRequest.Builder builder, Instant instant) {
        // Converts the desugared j$ Instant to the platform Instant the builder expects.
        return builder.setEnd(TimeConversions.convert(instant));
    }
}
