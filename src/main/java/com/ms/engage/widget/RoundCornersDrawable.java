package com.ms.engage.widget;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.GradientDrawable;

/**
 * A general utility class for drawing a {@link Bitmap} with rounded
 * corners
 */
public class RoundCornersDrawable extends GradientDrawable {

	/**
	 * The paint carries a clamped shader of the bitmap, so every shape drawn with it shows the
	 * bitmap pixels at that position rather than a flat colour.
	 */
	public final Paint paint;
	public final RectF roundRect = new RectF();
	public final float cornerRadius;
	public final RectF firstHalfRect = new RectF();
	public final RectF secondHalfRect = new RectF();
	public final int inset;

	public final boolean bottomSplit;
	public final boolean noSplit;


	/**
	 * Create a drawable
	 *
	 * @param bitmap       the base {@link Bitmap} to be drawn
	 * @param cornerRadius the corner radius to be applied for this {@link Bitmap}'s corners
	 */
	public RoundCornersDrawable(final Bitmap bitmap, final float cornerRadius, final int inset, final boolean bottomSplit, final boolean noSplit) {
		super();

		this.cornerRadius = cornerRadius;
		BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
		paint = new Paint();
		paint.setAntiAlias(true);
		paint.setShader(shader);

		this.inset = inset;

		this.bottomSplit = bottomSplit;
		this.noSplit = noSplit;
	}

	@Override
	public void draw(final Canvas canvas) {
		canvas.drawRoundRect(roundRect, cornerRadius, cornerRadius, paint);
		// With a split, the two plain rectangles paint over two rounded corners so only the
		// opposite side stays rounded.
		if (!noSplit) {
			canvas.drawRect(firstHalfRect, paint);
			canvas.drawRect(secondHalfRect, paint);
		}
	}

	@Override
	public void onBoundsChange(final Rect bounds) {
		super.onBoundsChange(bounds);
		// Bounds are in the drawable's own coordinates; the inset shrinks the rounded shape on
		// every side.
		roundRect.set(inset, inset, bounds.width() - inset, bounds.height() - inset);
		if (bottomSplit) {
			// Bottom split fills the lower half, squaring the two bottom corners; for a 100x60
			// bounds with inset 4 this covers x 4..96 and y 28..56.
			firstHalfRect.set((bounds.width() - inset) / 2, (bounds.height() - inset) / 2, (bounds.width() - inset), (bounds.height() - inset));
			secondHalfRect.set(inset, (bounds.height() - inset) / 2, (bounds.width() - inset) / 2, (bounds.height() - inset));
		} else {
			// Otherwise the upper half is filled, squaring the two top corners.
			firstHalfRect.set((bounds.width() - inset) / 2, inset, (bounds.width() - inset), (bounds.height() - inset) / 2);
			secondHalfRect.set(inset, inset, (bounds.width() - inset) / 2, (bounds.height() - inset) / 2);
		}
	}

	@Override
	public void setAlpha(final int alpha) {
		paint.setAlpha(alpha);
	}

	@Override
	public void setColorFilter(final ColorFilter cf) {
		paint.setColorFilter(cf);
	}

	@Override
	public int getOpacity() {
		// Rounded corners leave transparent pixels, so the drawable can never report itself
		// opaque.
		return PixelFormat.TRANSLUCENT;
	}

	@Override
	public void setStroke(int width, int color) {
		super.setStroke(width, color);
	}
}
