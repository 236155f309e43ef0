/*
 * Tints the check box's animated drawable with a single color while the animation plays, then
 * restores the full color state list at the end so the drawable follows state changes again.
 */
package app.ui.compat;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.google.android.material.checkbox.MaterialCheckBox;

/**
 * Applies the check box's button tint to its animated drawable while the
 * animation runs and restores the tint list when it ends.
 */
public final class CheckBoxTintCallback extends Animatable2Compat.AnimationCallback {
    public final MaterialCheckBox checkBox;

    public CheckBoxTintCallback(MaterialCheckBox checkBox) {
        this.checkBox = checkBox;
    }

    @Override
    public final void onAnimationStart(Drawable drawable) {
        super.onAnimationStart(drawable);
        final ColorStateList color = checkBox.t;
        if (color != null) {
            // A null list leaves the drawable untouched at both ends; when no entry matches the
            // given states, getColorForState falls back to the list's default color.
            DrawableCompat.setTint(drawable, color.getColorForState(checkBox.x, color.getDefaultColor()));
        }
    }

    @Override
    public final void onAnimationEnd(Drawable drawable) {
        super.onAnimationEnd(drawable);
        final ColorStateList color = checkBox.t;
        if (color != null) {
            DrawableCompat.setTintList(drawable, color);
        }
    }
}
