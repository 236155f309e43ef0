package compat.platform;

import android.adservices.measurement.DeletionRequest;

import j$.time.Instant;
import j$.time.TimeConversions;

public abstract class DeletionStartCompat {
    public static DeletionRequest.Builder setStart(DeletionRequest.Builder builder, Instant instant) {
        // Converts the desugared j$ Instant to the platform Instant the builder expects.
        return builder.setStart(TimeConversions.convert(instant));
    }
}
