/*
 * Animates a zoom toward targetScale around a focal point by multiplying the attacher's support
 * matrix by a fixed step on each animation frame. After each step it bounds-checks and applies the
 * matrix, then reposts itself until the scale reaches or passes the target. At that point it
 * applies one corrective scale to land exactly on the target.
 */
package ui.zoom;

import com.ms.engage.widget.ImageViewPager.Compat;
import com.ms.engage.widget.ImageViewPager.PhotoViewAttacher;

public final class ScaleRunnable implements Runnable {

    public final PhotoViewAttacher attacher;

    public final float targetScale;

    public final float focalX;

    public final float focalY;

    public final float stepScale;

    public ScaleRunnable(PhotoViewAttacher attacher, float currentScale, float targetScale, float focalX, float focalY) {
        this.attacher = attacher;
        this.targetScale = targetScale;
        this.focalX = focalX;
        this.focalY = focalY;

        // Zooming in grows the scale 7% per frame and zooming out shrinks it 7%. Equal scales
        // choose the shrink step, and that first run then corrects straight back to the target.
        if (currentScale < targetScale) {
            stepScale = 1.07F;
        } else {
            stepScale = 0.93F;
        }
    }

    @Override
    public void run() {
        PhotoViewAttacher attacher = this.attacher;

        attacher.supportMatrix.postScale(stepScale, stepScale, focalX, focalY);
        attacher.checkMatrixBounds();
        attacher.setImageViewMatrix(attacher.getDisplayMatrix());

        final float currentScale = attacher.getScale();
        // Keeps going only while the step is still moving toward the target.
        if ((stepScale > 1f && currentScale < targetScale) || (stepScale < 1f && targetScale < currentScale)) {
            Compat.postOnAnimation(attacher.imageView, this);
        } else {
            // We've scaled past our target zoom, so calculate the necessary scale so we're back at target zoom
            final float delta = targetScale / currentScale;
            // For example, target 2.0 and current 2.1 give a delta of about 0.952, which brings
            // the scale back to 2.0.
            attacher.supportMatrix.postScale(delta, delta, focalX, focalY);
            attacher.checkMatrixBounds();
            attacher.setImageViewMatrix(attacher.getDisplayMatrix());
        }
    }

}
