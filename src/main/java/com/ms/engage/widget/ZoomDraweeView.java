/*
 * Draws the drawee image through the zoomable controller's transform matrix and feeds every touch
 * both to a tap detector and to the controller. The controller's listener invalidates the view on
 * each transform change, and onLayout keeps its view bounds equal to the view's size. A double tap
 * animates to 2x at the tapped point, or back to 1x when already zoomed.
 */
package com.ms.engage.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * A drawee view (the photo of the reader's photo viewer) that zooms: pinch and pan through its
 * AnimatedZoomableController, a double tap zooms in on the tapped point or back out.
 */
public class ZoomDraweeView extends SimpleDraweeView {

    private static final float DOUBLE_TAP_SCALE = 2.0f;
    private static final long ZOOM_DURATION_MS = 300L;

    private final AnimatedZoomableController zoomableController = new AnimatedZoomableController();
    private GestureDetector tapDetector;

    public ZoomDraweeView(Context context) {
        super(context);
        init(context);
    }

    public ZoomDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ZoomDraweeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        zoomableController.setListener(transform -> invalidate());
        tapDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                PointF point = new PointF(e.getX(), e.getY());
                // A scale above 1.01, not 1, counts as zoomed, so a transform just off 1 from
                // float rounding still zooms in; a zoomed picture goes back to 1x.
                float scale = zoomableController.getScaleFactor() > 1.01f ? 1.0f : DOUBLE_TAP_SCALE;
                zoomableController.zoomToPoint(scale, point, ZOOM_DURATION_MS, null);
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }
        });
    }

    public AnimatedZoomableController getZoomableController() {
        return zoomableController;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Redone on each layout so the controller works in the current size.
        zoomableController.setViewBounds(new RectF(0, 0, getWidth(), getHeight()));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int saveCount = canvas.save();
        Matrix transform = zoomableController.getTransform();
        // Applied before the superclass draws so the image is drawn zoomed; restoring afterwards
        // leaves later drawing untouched.
        canvas.concat(transform);
        super.onDraw(canvas);
        canvas.restoreToCount(saveCount);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Both results are taken before combining so both detectors see every event; a || chain
        // would skip the controller once a tap was detected.
        boolean tapped = tapDetector.onTouchEvent(event);
        boolean zoomed = zoomableController.onTouchEvent(event);
        if (zoomableController.getScaleFactor() > 1.01f && getParent() != null) {
            // While zoomed in, a pager around the view does not take the drag.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return tapped || zoomed || super.onTouchEvent(event);
    }
}
