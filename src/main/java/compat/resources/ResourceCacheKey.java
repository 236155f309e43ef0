/*
 * Bundles a color state list, a configuration and a theme into one immutable value, keeping only
 * the theme's hashCode; a null theme gives a themeHash of 0, the same as a theme whose hashCode is
 * 0.
 */
package compat.resources;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;

public final class ResourceCacheKey {
    public final ColorStateList colorStateList;
    public final Configuration configuration;
    public final int themeHash;

    public ResourceCacheKey(ColorStateList colorStateList, Configuration configuration, Resources.Theme theme) {
        this.colorStateList = colorStateList;
        this.configuration = configuration;

        int hash = 0;
        if (theme != null)
            hash = theme.hashCode();
        this.themeHash = hash;
    }
}
