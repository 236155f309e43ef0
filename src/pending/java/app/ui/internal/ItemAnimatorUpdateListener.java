/*
 * Per-frame update listener that reads the animator's current value and passes it, together with
 * the offset fixed at construction, to the item view's e method.
 */
package app.ui.internal;

import android.animation.ValueAnimator;

import com.google.android.material.navigation.NavigationBarItemView;

public final class ItemAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final NavigationBarItemView itemView;
    public final float offset;
    public ItemAnimatorUpdateListener(NavigationBarItemView itemView, float offset) {
        this.itemView = itemView;
        this.offset = offset;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Assumes the animator yields Float values, as ofFloat animators do; any other type fails
        // this cast.
        float floatValue = (Float) valueAnimator.getAnimatedValue();
        int[] unused = NavigationBarItemView.L;
        itemView.e(floatValue, offset);
    }
}
