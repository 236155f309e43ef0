/*
 * Scale transform whose scale rises linearly with offset, from 0.4 at offset 0 to 1.0 at offset 1;
 * the value argument is ignored.
 */
package app.ui.internal;

import transform.ScaleTransform;

import com.google.android.material.animation.AnimationUtils;

public final class MinScaleInterpolator extends ScaleTransform {
    @Override
    public final float calculateScale(float offset, float value) {
        return AnimationUtils.lerp(0.4f, 1.0f, offset);
    }
}
