/*
 * On each frame, interpolates a corner radius from the start value to the end value by the
 * animator's fraction. It then passes that radius, with the fixed clip rectangle, to
 * updateClipBoundsAndCornerRadius on the helper's c field.
 */
package app.search.ui;

import android.animation.ValueAnimator;
import android.graphics.Rect;

import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.search.g_2;

public final class ClipBoundsUpdater
    implements android.animation.ValueAnimator.AnimatorUpdateListener
{

    /**
     * The same Rect instance is passed on every frame; this class does not change it.
     */
    public final Rect clipBounds;
    public final float endCornerRadius;
    public final g_2 searchBar;
    public final float startCornerRadius;

    public ClipBoundsUpdater(g_2 animationHelper, float f, float f1, Rect rect)
    {
        searchBar = animationHelper;
        startCornerRadius = f;
        endCornerRadius = f1;
        clipBounds = rect;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueanimator)
    {
        g_2 helper = searchBar;
        float f1 = valueanimator.getAnimatedFraction();
        // Linear interpolation: with a start of 0, an end of 16 and a fraction of 0.25, the radius
        // is 4.
        float f = AnimationUtils.lerp(startCornerRadius, endCornerRadius, f1);
        helper.c.updateClipBoundsAndCornerRadius(clipBounds, f);
    }
}
