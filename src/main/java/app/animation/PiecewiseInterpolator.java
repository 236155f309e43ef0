package app.animation;

import android.view.animation.Interpolator;

/**
 * Interpolates linearly between equally spaced values. Inputs at or below 0
 * map to 0, inputs at or above 1 map to 1.
 */
public abstract class PiecewiseInterpolator implements Interpolator {
	public final float[] values;
	public final float step;

	/**
	 * @param values
	 *            The value vector to interpolate on
	 */
	public PiecewiseInterpolator(final float[] values) {
		this.values = values;
		// Spacing between samples: with 3 values it is 0.5. At least two values are needed.
		this.step = 1f / (values.length - 1);
	}

	@Override
	public float getInterpolation(float normalizedValue) {
		if (normalizedValue >= 1) {
			return 1f;
		} else if (normalizedValue <= 0) {
			return 0;
		} else {
			// The clamp keeps startIndex + 1 in bounds. With values {0, 0.2, 1} and input 0.75,
			// the index is 1, relativeValue is 0.5 and the result is 0.6.
			final int startIndex = Math.min(
					(int) ((values.length - 1) * normalizedValue), values.length - 2);
			final float relativeValue = (normalizedValue - startIndex * step)
					/ step;
			return values[startIndex]
					+ (values[startIndex + 1] - values[startIndex])
					* relativeValue;
		}
	}
}
