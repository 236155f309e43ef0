package com.ms.engage.widget.maratingbar;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

/** A drawable that takes a tint (colour, colour list and mode), as the rating bar's star layers do. */
public interface TintableDrawable {
    void setTint(int color);

    void setTintList(ColorStateList tintList);

    void setTintMode(PorterDuff.Mode tintMode);
}
