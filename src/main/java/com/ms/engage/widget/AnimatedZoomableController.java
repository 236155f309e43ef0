/*
 * Turns raw touches and code requests into one scale-and-translate matrix that is always clamped
 * against viewBounds. Touches go from onTouchEvent to the inner detector, which tracks pointer
 * positions and calls back onGestureBegin and onGestureUpdate on the enclosing controller. Each
 * update rebuilds the transform from the snapshot taken when the gesture began, so the detector
 * reports totals since that start. Code-driven changes go through setTransform, which applies the
 * matrix at once or runs the shared animator after clearing its old listeners. setViewBounds
 * should come before any zoom, because with the initial empty bounds limit forces both
 * translations to 0.
 */
package com.ms.engage.widget;

import android.animation.ValueAnimator;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;

import app.ui.internal.SwitchAnimatorListener;

/**
 * Pinch-zoom and pan of a view's content as one matrix: two fingers scale around their centre,
 * one or more fingers move the content, and the content never leaves the view. Zoom changes by
 * code can be animated: the animator interpolates from the current matrix to the target one in
 * the working transform and applies it (ZoomAnimationUpdateListener); when it ends or is
 * cancelled the stop callback runs and gestures start again (SwitchAnimatorListener, mode 4).
 */
public class AnimatedZoomableController {

    private static final String TAG = "AnimatedZoomableController";

    /** Told of every change of the transform, so the view can redraw. */
    public interface Listener {
        void onTransformChanged(Matrix transform);
    }

    /**
     * Inner-class instance, so its gesture callbacks reach this controller's onGestureBegin and
     * onGestureUpdate.
     */
    private final TransformGestureDetector detector = new TransformGestureDetector();
    private final Matrix transform = new Matrix();
    /**
     * Transform at gesture start; every update starts again from it, so scale and translation are
     * never added up frame by frame.
     */
    private final Matrix previousTransform = new Matrix();
    private final Matrix workingTransform = new Matrix();
    /**
     * Matrix values at the two ends of an animation, blended element by element in
     * calculateInterpolation.
     */
    private final float[] startValues = new float[9];
    private final float[] stopValues = new float[9];
    /**
     * Scratch array shared by getScaleFactor, limit and calculateInterpolation; each call
     * overwrites what the last one left.
     */
    private final float[] currentValues = new float[9];
    private final RectF viewBounds = new RectF();
    private final ValueAnimator valueAnimator;
    /**
     * While true, onTouchEvent passes touches on unused.
     */
    private boolean animating;
    private boolean enabled = true;
    /**
     * Scale range for zoomToPoint and limit; with these defaults a requested 5 becomes 3 and 0.5
     * becomes 1.
     */
    private float minScaleFactor = 1.0f;
    private float maxScaleFactor = 3.0f;
    private Listener listener;

    public AnimatedZoomableController() {
        // One animator runs from 0 to 1 for every animation; only its duration and listeners
        // change per run.
        valueAnimator = ValueAnimator.ofFloat(0f, 1f);
        valueAnimator.setInterpolator(new DecelerateInterpolator());
    }

    public String getLogTag() {
        return TAG;
    }

    public TransformGestureDetector getDetector() {
        return detector;
    }

    public Matrix getTransform() {
        return transform;
    }

    /** The matrix an animation step is interpolated into before it is applied. */
    public Matrix getWorkingTransform() {
        return workingTransform;
    }

    public boolean isAnimating() {
        return animating;
    }

    public void setAnimating(boolean animating) {
        this.animating = animating;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        // Disabling also returns the content to the identity transform.
        if (!enabled) {
            reset();
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setMaxScaleFactor(float maxScaleFactor) {
        // The current transform is not clamped again here; the new maximum takes effect at the
        // next limit.
        this.maxScaleFactor = maxScaleFactor;
    }

    public void setViewBounds(RectF bounds) {
        // New bounds can leave the current translation out of range, so it is clamped at once and
        // the view told.
        viewBounds.set(bounds);
        limit(transform);
        onTransformChanged();
    }

    public float getScaleFactor() {
        transform.getValues(currentValues);
        // Only the x scale is read; the gestures and limit always scale x and y by the same
        // factor.
        return currentValues[Matrix.MSCALE_X];
    }

    /** Fills outMatrix with the transform at fraction (0 = where the animation started, 1 = its end). */
    public void calculateInterpolation(Matrix outMatrix, float fraction) {
        for (int i = 0; i < 9; i++) {
            // Translation is blended linearly too; at fraction 0.5 a start scale of 1 and stop
            // scale of 3 give 2.
            currentValues[i] = (1 - fraction) * startValues[i] + fraction * stopValues[i];
        }
        outMatrix.setValues(currentValues);
    }

    /** Makes newTransform the controller's transform and tells the listener. */
    public static void applyTransform(AnimatedZoomableController controller, Matrix newTransform) {
        // The matrix is copied in as given, without limit.
        controller.transform.set(newTransform);
        controller.onTransformChanged();
    }

    public void reset() {
        // Stopping first keeps a running animation from drawing its frames over the identity
        // matrix.
        stopAnimation();
        transform.reset();
        previousTransform.reset();
        detector.reset();
        onTransformChanged();
    }

    /** Scales to scale around viewPoint (kept inside the view), over durationMs (0: at once). */
    public void zoomToPoint(float scale, PointF viewPoint, long durationMs, Runnable onAnimationStop) {
        float clamped = Math.max(minScaleFactor, Math.min(maxScaleFactor, scale));
        Matrix target = new Matrix();
        target.setScale(clamped, clamped, viewPoint.x, viewPoint.y);
        // Zooming at the edge may push content off the view; with bounds 0..100 wide and scale 2
        // the x translation is kept in [-100, 0].
        limit(target);
        setTransform(target, durationMs, onAnimationStop);
    }

    public void setTransform(Matrix newTransform, long durationMs, Runnable onAnimationStop) {
        // A zero or negative duration applies at once and runs the callback before returning.
        if (durationMs <= 0) {
            stopAnimation();
            applyTransform(this, newTransform);
            if (onAnimationStop != null) {
                onAnimationStop.run();
            }
            // A gesture still under the fingers starts again from the new transform instead of
            // snapping back to its old snapshot.
            detector.restartGesture();
        } else {
            setTransformAnimated(newTransform, durationMs, onAnimationStop);
        }
    }

    private void setTransformAnimated(Matrix newTransform, long durationMs, Runnable onAnimationStop) {
        // Listeners of an earlier run are cleared first; otherwise they would stack on the shared
        // animator and fire again.
        stopAnimation();
        animating = true;
        // Start values are the transform as last applied, so an interrupted animation continues
        // from what is on screen.
        transform.getValues(startValues);
        newTransform.getValues(stopValues);
        valueAnimator.setDuration(durationMs);
        valueAnimator.addUpdateListener(new ZoomAnimationUpdateListener(this));
        valueAnimator.addListener(new SwitchAnimatorListener(4, this, onAnimationStop));
        valueAnimator.start();
    }

    private void stopAnimation() {
        if (animating) {
            // Cancelling while the old listeners are still attached lets them see the cancel and
            // end of that run before they are removed.
            valueAnimator.cancel();
        }
        valueAnimator.removeAllUpdateListeners();
        valueAnimator.removeAllListeners();
        animating = false;
    }

    /** Handles a touch of the view; returns whether it was used. */
    public boolean onTouchEvent(MotionEvent event) {
        if (!enabled || animating) {
            return false;
        }
        return detector.onTouchEvent(event);
    }

    private void onGestureBegin() {
        previousTransform.set(transform);
    }

    private void onGestureUpdate() {
        // Scale goes around the start pivot, then the centre's move is added: fingers 100 apart at
        // (200,200) moving to 150 apart at (220,200) give scale 1.5 about (200,200) and 20 to the
        // right.
        transform.set(previousTransform);
        float scale = detector.getScale();
        transform.postScale(scale, scale, detector.getPivotX(), detector.getPivotY());
        transform.postTranslate(detector.getTranslationX(), detector.getTranslationY());
        limit(transform);
        onTransformChanged();
    }

    /** Keeps the scale within its bounds and the scaled view over the whole view area. */
    private void limit(Matrix matrix) {
        // For bounds left 0, width 100 and scale 2, x translation is held in [-100, 0], so the
        // 200-wide content always covers 0..100.
        matrix.getValues(currentValues);
        float scale = currentValues[Matrix.MSCALE_X];
        if (scale < minScaleFactor || scale > maxScaleFactor) {
            float target = Math.max(minScaleFactor, Math.min(maxScaleFactor, scale));
            // Scaling about the view centre also moves the translation, so the values are read
            // again before it is clamped.
            matrix.postScale(target / scale, target / scale, viewBounds.centerX(), viewBounds.centerY());
            matrix.getValues(currentValues);
            scale = target;
        }
        float width = viewBounds.width();
        float height = viewBounds.height();
        float minX = viewBounds.left + width - width * scale;
        float minY = viewBounds.top + height - height * scale;
        currentValues[Matrix.MTRANS_X] = Math.max(minX, Math.min(viewBounds.left - viewBounds.left * scale, currentValues[Matrix.MTRANS_X]));
        currentValues[Matrix.MTRANS_Y] = Math.max(minY, Math.min(viewBounds.top - viewBounds.top * scale, currentValues[Matrix.MTRANS_Y]));
        matrix.setValues(currentValues);
    }

    private void onTransformChanged() {
        if (listener != null) {
            // The live matrix is passed, not a copy.
            listener.onTransformChanged(transform);
        }
    }

    /**
     * Follows up to two pointers from where the gesture began: their centre's move is the
     * translation, the change of their distance the scale.
     */
    public class TransformGestureDetector {
        private final float[] startX = new float[2];
        private final float[] startY = new float[2];
        private final float[] currentX = new float[2];
        private final float[] currentY = new float[2];
        private final int[] pointerIds = {MotionEvent.INVALID_POINTER_ID, MotionEvent.INVALID_POINTER_ID};
        private int pointerCount;
        private boolean gestureInProgress;

        public boolean onTouchEvent(MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    // Index -1 skips no pointer, so all pointers, up to the first two, are read.
                    readPointers(event, -1);
                    if (!gestureInProgress && pointerCount > 0) {
                        startGesture();
                    }
                    if (gestureInProgress) {
                        onGestureUpdate();
                    }
                    return true;
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_POINTER_DOWN:
                case MotionEvent.ACTION_POINTER_UP:
                case MotionEvent.ACTION_UP: {
                    // The pointer set changed: the gesture starts again from where the pointers are.
                    int action = event.getActionMasked();
                    // The lifting pointer is still in the event, so its index is skipped; with
                    // three fingers and the middle one lifted, indices 0 and 2 are kept.
                    int lifted = (action == MotionEvent.ACTION_POINTER_UP || action == MotionEvent.ACTION_UP)
                            ? event.getActionIndex() : -1;
                    // Each change of the pointer set takes new start points and a new transform
                    // snapshot, so the zoom so far is kept and nothing jumps.
                    gestureInProgress = false;
                    readPointers(event, lifted);
                    if (pointerCount > 0) {
                        startGesture();
                    }
                    return true;
                }
                case MotionEvent.ACTION_CANCEL:
                    // The pointers are dropped; the transform stays where the gesture left it.
                    reset();
                    return true;
                default:
                    return false;
            }
        }

        /** Starts the gesture again from the pointers' current places and the current transform. */
        public void restartGesture() {
            if (gestureInProgress) {
                gestureInProgress = false;
                startGesture();
            }
        }

        void reset() {
            gestureInProgress = false;
            pointerCount = 0;
            pointerIds[0] = MotionEvent.INVALID_POINTER_ID;
            pointerIds[1] = MotionEvent.INVALID_POINTER_ID;
        }

        private void readPointers(MotionEvent event, int skipIndex) {
            int count = 0;
            // At most two pointers are followed; further fingers are ignored.
            for (int i = 0; i < event.getPointerCount() && count < 2; i++) {
                if (i == skipIndex) {
                    continue;
                }
                pointerIds[count] = event.getPointerId(i);
                currentX[count] = event.getX(i);
                currentY[count] = event.getY(i);
                count++;
            }
            pointerCount = count;
        }

        private void startGesture() {
            for (int i = 0; i < pointerCount; i++) {
                startX[i] = currentX[i];
                startY[i] = currentY[i];
            }
            gestureInProgress = true;
            onGestureBegin();
        }

        float getPivotX() {
            // One finger pivots and moves from its own start point; two use the midpoint of their
            // start points.
            return pointerCount == 2 ? (startX[0] + startX[1]) / 2 : startX[0];
        }

        float getPivotY() {
            return pointerCount == 2 ? (startY[0] + startY[1]) / 2 : startY[0];
        }

        float getTranslationX() {
            return (pointerCount == 2 ? (currentX[0] + currentX[1]) / 2 : currentX[0]) - getPivotX();
        }

        float getTranslationY() {
            return (pointerCount == 2 ? (currentY[0] + currentY[1]) / 2 : currentY[0]) - getPivotY();
        }

        float getScale() {
            if (pointerCount < 2) {
                return 1f;
            }
            float startDistance = (float) Math.hypot(startX[1] - startX[0], startY[1] - startY[0]);
            float currentDistance = (float) Math.hypot(currentX[1] - currentX[0], currentY[1] - currentY[0]);
            // The ratio of finger distances: 100 at start and 150 now give 1.5; a start distance
            // under one pixel gives 1 instead of dividing by almost nothing.
            return startDistance < 1f ? 1f : currentDistance / startDistance;
        }
    }
}
