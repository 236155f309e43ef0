/*
 * Draws a wrapped drawable as a row of tiles, scaled so each tile's height fills the bounds.
 * Alpha, an explicit color filter and a tint (color list plus PorterDuff mode) are stored here and
 * pushed onto the wrapped drawable at each draw, with the explicit filter winning over the tint
 * filter. updateTintFilter rebuilds the tint filter for the current state and is called by the
 * tint setters and onStateChange, reporting whether a redraw is needed.
 */
package drawable.tint;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.floatingactionbutton.OwnerConstantState;
import com.ms.engage.widget.maratingbar.TintableDrawable;

public final class TintedTilingDrawable extends Drawable implements TintableDrawable {
    public final OwnerConstantState constantState = new OwnerConstantState(this, 1);
    public Drawable drawable;

    public int alpha;
    public @Nullable ColorFilter colorFilter;
    public @Nullable PorterDuffColorFilter tintColorFilter;

    public @Nullable ColorStateList tintList;
    public PorterDuff.Mode tintMode;
    /**
     * -1 packs tiles edge to edge at intrinsic width for as many as fit; zero or more draws
     * exactly that many centred tiles, so 0 draws nothing.
     */
    public int tileCount;

    public TintedTilingDrawable(Drawable drawable) {
        this.alpha = 255;
        this.tintMode = PorterDuff.Mode.SRC_IN;
        this.tileCount = -1;
        this.drawable = drawable;
    }

    //region Drawable methods

    @Override
    public void setAlpha(int alpha) {
        // Invalidates only on a real change, so repeated calls with the same alpha cost no redraw.
        if (this.alpha != alpha) {
            this.alpha = alpha;
            invalidateSelf();
        }
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        this.colorFilter = colorFilter;
        invalidateSelf();
    }

    @SuppressLint("WrongConstant")
    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public boolean isStateful() {
        // Stateful only when a tint list exists and itself varies by state, since the tint is the
        // only state-dependent part here.
        return tintList != null && tintList.isStateful();
    }

    @Override
    public Drawable mutate() {
        // Keeps the instance returned by the wrapped drawable's mutate, which may differ from the
        // old one, and returns this wrapper itself.
        drawable = drawable.mutate();
        return this;
    }

    @Override
    public boolean onStateChange(int[] state) {
        return updateTintFilter();
    }

    @Override
    public int getAlpha() {
        return alpha;
    }

    @Nullable
    @Override
    public ColorFilter getColorFilter() {
        return colorFilter;
    }

    @Override
    public ConstantState getConstantState() {
        return constantState;
    }

    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        // Empty bounds draw nothing, which also keeps the scale below from being zero.
        if (bounds.width() == 0 || bounds.height() == 0)
            return;

        int save = canvas.save();
        canvas.translate(bounds.left, bounds.top);

        int targetWidth = bounds.width();
        int targetHeight = bounds.height();
        drawable.setAlpha(alpha);
        // When neither filter is set, whatever filter the wrapped drawable already holds is left
        // in place.
        ColorFilter colorFilter = this.colorFilter != null ? this.colorFilter : tintColorFilter;
        if (colorFilter != null)
            drawable.setColorFilter(colorFilter);

        int height = drawable.getIntrinsicHeight();
        // Scale maps intrinsic height onto the target height and width is then in unscaled units:
        // bounds 200x40 with a 20x20 drawable give scale 2.0 and width 100.
        float scale = targetHeight / (float) height;
        canvas.scale(scale, scale);
        float width = targetWidth / scale;

        if (tileCount < 0) {
            int tileWidth = drawable.getIntrinsicWidth();
            // The loop steps by intrinsic width while the left edge is below width, so the last
            // tile may overrun the right edge; width 100 and tile width 20 draw at 0, 20, 40, 60
            // and 80.
            for (int i = 0; i < width; i += tileWidth) {
                drawable.setBounds(i, 0, i + tileWidth, height);
                drawable.draw(canvas);
            }
        } else {
            float tileSize = width / tileCount;
            for (int i = 0; i < tileCount; i++) {
                int tileWidth = drawable.getIntrinsicWidth();
                // Each tile is centred in its slot: width 100 and tileCount 4 give 25-wide slots
                // with centres 12.5, 37.5, 62.5 and 87.5, so a 20-wide first tile spans
                // round(2.5)=3 to round(22.5)=23.
                float tileLeft = tileSize * (i + 0.5f);
                drawable.setBounds(
                    Math.round(tileLeft - tileWidth / 2f),
                    0,
                    Math.round(tileLeft + tileWidth / 2f),
                    height
                );

                drawable.draw(canvas);
            }
        }

        canvas.restoreToCount(save);
    }
    //endregion

    //region TintableDrawable methods

    @Override
    public void setTint(@ColorInt int color) {
        // One color becomes a state list that yields that color for every state.
        setTintList(ColorStateList.valueOf(color));
    }

    @Override
    public void setTintList(@Nullable ColorStateList tintList) {
        this.tintList = tintList;
        if (updateTintFilter()) {
            invalidateSelf();
        }
    }

    @Override
    public void setTintMode(@Nullable PorterDuff.Mode mode) {
        this.tintMode = mode;
        if (updateTintFilter()) {
            invalidateSelf();
        }
    }
    //endregion

    public boolean updateTintFilter() {
        // With no list or no mode the filter is cleared, and the result is true only if a filter
        // existed before, meaning the appearance changed.
        if (tintList == null || tintMode == null) {
            boolean oldHasFilter = tintColorFilter != null;
            tintColorFilter = null;
            return oldHasFilter;
        }
        // Picks the color for the current state, transparent when nothing matches; a new filter is
        // built and true returned even if the color is unchanged.
        int color = tintList.getColorForState(getState(), Color.TRANSPARENT);
        tintColorFilter = new PorterDuffColorFilter(color, tintMode);
        return true;
    }
}
