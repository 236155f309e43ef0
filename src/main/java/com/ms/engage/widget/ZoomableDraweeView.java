/*
 * Draws the image through the zoomable controller's transform and passes each touch both to a tap
 * detector and to the controller, whose listener invalidates the view on every transform change.
 * onLayout keeps the controller's view bounds in step with the view size. A double tap animates to
 * 2x at the tapped point, or back to 1x. When allowTouchInterceptionWhileZoomed is false, each
 * touch also tells the parent whether it may intercept.
 */
package com.ms.engage.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewParent;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.GenericDraweeView;

/**
 * A drawee view (image pager page) whose picture zooms through an AnimatedZoomableController:
 * pinch and pan, a double tap zooms in on the tapped point or back out. While zoomed, the
 * surrounding pager may take the drags only when touch interception is allowed.
 */
public class ZoomableDraweeView extends GenericDraweeView {

    private static final float DOUBLE_TAP_SCALE = 2.0f;
    private static final long ZOOM_DURATION_MS = 300L;

    private final AnimatedZoomableController zoomableController = new AnimatedZoomableController();
    private GestureDetector tapDetector;
    /**
     * True by default, so the parent is asked nothing unless this is turned off.
     */
    private boolean allowTouchInterceptionWhileZoomed = true;

    public ZoomableDraweeView(Context context, GenericDraweeHierarchy hierarchy) {
        super(context, hierarchy);
        init(context);
    }

    public ZoomableDraweeView(Context context) {
        super(context);
        init(context);
    }

    public ZoomableDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ZoomableDraweeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        zoomableController.setListener(transform -> invalidate());
        tapDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Above 1.01 counts as zoomed, so the tap returns to 1x; at or near 1x it zooms to
                // DOUBLE_TAP_SCALE.
                float scale = zoomableController.getScaleFactor() > 1.01f ? 1.0f : DOUBLE_TAP_SCALE;
                zoomableController.zoomToPoint(scale, new PointF(e.getX(), e.getY()), ZOOM_DURATION_MS, null);
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }
        });
    }

    /** With false, a zoomed picture keeps its drags from the pager around it. */
    public void setAllowTouchInterceptionWhileZoomed(boolean allow) {
        allowTouchInterceptionWhileZoomed = allow;
    }

    public AnimatedZoomableController getZoomableController() {
        return zoomableController;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        zoomableController.setViewBounds(new RectF(0, 0, getWidth(), getHeight()));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int saveCount = canvas.save();
        // Concatenated before the superclass draws, and the saved state restored after, so only
        // this image is transformed.
        canvas.concat(zoomableController.getTransform());
        super.onDraw(canvas);
        canvas.restoreToCount(saveCount);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Both are evaluated before combining so the controller sees every event even when a tap
        // is detected.
        boolean tapped = tapDetector.onTouchEvent(event);
        boolean zoomed = zoomableController.onTouchEvent(event);
        ViewParent parent = getParent();
        if (parent != null && !allowTouchInterceptionWhileZoomed) {
            // Set on every event rather than once, so zooming back out to 1x hands drags back to
            // the pager within the same gesture.
            parent.requestDisallowInterceptTouchEvent(zoomableController.getScaleFactor() > 1.01f);
        }
        return tapped || zoomed || super.onTouchEvent(event);
    }
}
