/*
 * A ClipDrawable that keeps its own reference to the wrapped drawable and routes every tint call
 * to it when that drawable is itself a TintableDrawable, otherwise falling back to ClipDrawable's
 * own tint handling. getDrawable returns the stored reference, and getConstantState returns one
 * OwnerConstantState built for this instance.
 */
package drawable.tint;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;

import com.google.android.material.floatingactionbutton.OwnerConstantState;
import com.ms.engage.widget.maratingbar.TintableDrawable;

public final class TintableClipDrawable extends ClipDrawable implements TintableDrawable {
    public final Drawable drawable;
    /**
     * Created once per instance with the argument 2, so every getConstantState call returns this
     * same object.
     */
    public final OwnerConstantState constantState = new OwnerConstantState(this, 2);

    public TintableClipDrawable(Drawable drawable, int hiddenEdgeFlag, int fillDirection) {
        super(drawable, hiddenEdgeFlag, fillDirection);
        this.drawable = drawable;
    }

    @Override
    public ConstantState getConstantState() {
        return constantState;
    }

    @Override
    public Drawable getDrawable() {
        return drawable;
    }

    /**
     * The check runs on each call, so the wrapped drawable's runtime type alone decides where the
     * tint goes; the color, list and mode setters all follow this same rule.
     */
    @Override
    public void setTint(@ColorInt int color) {
        if (drawable instanceof TintableDrawable)
            ((TintableDrawable) drawable).setTint(color);
        else
            super.setTint(color);
    }

    @Override
    public void setTintList(ColorStateList tintList) {
        if (drawable instanceof TintableDrawable)
            ((TintableDrawable) drawable).setTintList(tintList);
        else
            super.setTintList(tintList);
    }

    @Override
    public void setTintMode(PorterDuff.Mode tintMode) {
        if (drawable instanceof TintableDrawable)
            ((TintableDrawable) drawable).setTintMode(tintMode);
        else
            super.setTintMode(tintMode);
    }
}
