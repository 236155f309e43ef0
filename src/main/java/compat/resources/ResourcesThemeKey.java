/*
 * Pairs a Resources object with a theme as a key with value semantics: two keys are equal when
 * their resources are equal and their themes are equal or both null, and the hash combines both
 * fields.
 */
package compat.resources;

import android.content.res.Resources;

import androidx.annotation.Nullable;
import androidx.core.util.ObjectsCompat;

public final class ResourcesThemeKey {
    public final Resources resources;
    public final Resources.Theme theme;

    public ResourcesThemeKey(Resources resources, Resources.Theme theme) {
        this.resources = resources;
        this.theme = theme;
    }

    @Override
    public boolean equals(@Nullable Object object) {
        if (this == object)
            return true;
        if (object == null || getClass() != object.getClass())
            return false;

        ResourcesThemeKey key = (ResourcesThemeKey) object;
        // resources is dereferenced directly, so it must be non-null, while theme may be null on
        // either side.
        return resources.equals(key.resources) && ObjectsCompat.equals(theme, key.theme);
    }

    @Override
    public int hashCode() {
        return ObjectsCompat.hash(resources, theme);
    }
}
