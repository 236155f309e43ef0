/*
 * Zooms and pans the image by editing one matrix handed to the ImageView in MATRIX scale mode.
 * fitImage resets it to the fitted, centred position whenever the drawable or size changes and
 * whenever zoom falls back to MIN_SCALE. Pinches scale it about the fingers' focus, and one-finger
 * drags translate it only while zoomed. scale tracks zoom relative to the fitted size, and lastX
 * and lastY hold the finger position between move events.
 */
package com.ms.engage.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view that can be zoomed with two fingers (1x to 4x of the fitted size) and moved while
 * zoomed. A new image is shown fitted to the view.
 */
public class ZoomImageView extends AppCompatImageView {

    private static final float MIN_SCALE = 1f;
    private static final float MAX_SCALE = 4f;

    private final Matrix imageMatrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private float scale = MIN_SCALE;
    private float lastX;
    private float lastY;

    public ZoomImageView(Context context) {
        this(context, null);
    }

    public ZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                // The scale is clamped and the factor recomputed from it so matrix and scale
                // agree: at 3.5 a factor of 1.5 gives 5.25, clamped to 4, so the applied factor is
                // 4 / 3.5, about 1.14.
                float newScale = Math.max(MIN_SCALE, Math.min(MAX_SCALE, scale * factor));
                factor = newScale / scale;
                scale = newScale;
                imageMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        fitImage();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitImage();
    }

    /** Shows the whole image centred in the view, unzoomed. */
    private void fitImage() {
        Drawable drawable = getDrawable();
        int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        if (drawable == null || viewWidth <= 0 || viewHeight <= 0
                || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            // With no drawable or no laid-out size the matrix is left as it is; onSizeChanged
            // calls this again once the view has a size.
            return;
        }
        // Example: a 1000 x 500 content area and a 2000 x 2000 image give fit 0.25, a 500 x 500
        // picture moved 250 px right and 0 down.
        float fit = Math.min((float) viewWidth / drawable.getIntrinsicWidth(), (float) viewHeight / drawable.getIntrinsicHeight());
        imageMatrix.reset();
        imageMatrix.postScale(fit, fit);
        imageMatrix.postTranslate((viewWidth - drawable.getIntrinsicWidth() * fit) / 2f + getPaddingLeft(),
                (viewHeight - drawable.getIntrinsicHeight() * fit) / 2f + getPaddingTop());
        scale = MIN_SCALE;
        setImageMatrix(imageMatrix);
    }

    private void applyMatrix() {
        if (scale <= MIN_SCALE) {
            // Back at 1x the image is refitted, which also drops any pan.
            fitImage();
        } else {
            setImageMatrix(imageMatrix);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (!scaleDetector.isInProgress() && scale > MIN_SCALE && event.getPointerCount() == 1) {
                    imageMatrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    applyMatrix();
                }
                // Updated on every move, even during a pinch, so the next drag step is measured
                // from here and does not jump.
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Continues from a finger still down: if pointer 0 lifts, pointer 1's position is
                // used, otherwise pointer 0's.
                int remaining = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(remaining);
                lastY = event.getY(remaining);
                break;
            default:
                break;
        }
        // While unzoomed a tap still reaches the view's click listener.
        if (scale <= MIN_SCALE) {
            super.onTouchEvent(event);
        }
        // Every touch is consumed, so the rest of the gesture keeps coming to this view.
        return true;
    }
}
