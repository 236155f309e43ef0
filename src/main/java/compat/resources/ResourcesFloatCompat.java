/*
 * Static helper that reads a float resource by id through Resources.getFloat; @DoNotInline keeps
 * the call inside this method.
 */
package compat.resources;

import android.content.res.Resources;

import androidx.annotation.DimenRes;
import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;

public abstract class ResourcesFloatCompat {
    @DoNotInline
    public static float getFloatRes(@NonNull Resources resources, @DimenRes int resId) {
        return resources.getFloat(resId);
    }
}
