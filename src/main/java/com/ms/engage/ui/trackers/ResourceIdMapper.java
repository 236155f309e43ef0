/*
 * Unboxes each Integer label ID so a Stream of them can become an int array.
 */
package com.ms.engage.ui.trackers;

import java.util.function.ToIntFunction;

public final class ResourceIdMapper implements ToIntFunction {

    @Override
    public final int applyAsInt(Object value) {
        return (Integer) value;
    }
}
