/*
 * Paint preset for filled, centered, anti-aliased text without underline in a given typeface. The
 * first constructor loads that typeface from an app asset file by name, then delegates to the
 * second.
 */
package com.ms.engage.widget;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;

public final class TypefacePaint extends Paint {
    public TypefacePaint(Context context, String assetFileName)
    {
        this(Typeface.createFromAsset(context.getAssets(),assetFileName));
    }

    public TypefacePaint(Typeface typeface)
    {
        super(Paint.ANTI_ALIAS_FLAG);
        setTypeface(typeface);
        setStyle(Style.FILL);
        setTextAlign(Align.CENTER);
        setUnderlineText(false);
        setAntiAlias(true);
    }
}
