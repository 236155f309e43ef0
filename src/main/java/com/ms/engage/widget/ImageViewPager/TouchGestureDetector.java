/*
 * Every event goes to a ScaleGestureDetector first, then to a down, move, up and cancel state
 * machine. The listener sees pinch factors, drags once movement passes the touch slop, and on lift
 * a fling if the velocity is high enough. The velocity tracker lives from down until up or cancel.
 */
package com.ms.engage.widget.ImageViewPager;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

/**
 * Turns the touches of a photo into drags (after the touch slop), flings (fast enough lifts) and
 * pinch scales, reported to its listener. getActiveX/getActiveY say where the tracked pointer is.
 */
public class TouchGestureDetector {

    public interface OnGestureListener {
        void onDrag(float dx, float dy);

        void onFling(float startX, float startY, float velocityX, float velocityY);

        void onScale(float scaleFactor, float focusX, float focusY);
    }

    /**
     * The position drag deltas are measured from. It moves only once dragging, so the first
     * reported drag includes the slop distance.
     */
    public float lastTouchX;
    public float lastTouchY;
    protected OnGestureListener listener;

    private final float touchSlop;
    private final float minimumVelocity;
    private final ScaleGestureDetector scaleDetector;
    private VelocityTracker velocityTracker;
    private boolean dragging;

    public TouchGestureDetector(Context context) {
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minimumVelocity = configuration.getScaledMinimumFlingVelocity();
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                // Returning false makes ScaleGestureDetector keep accumulating from the last
                // handled span instead of applying a bad factor.
                if (Float.isNaN(factor) || Float.isInfinite(factor)) {
                    return false;
                }
                if (listener != null) {
                    listener.onScale(factor, detector.getFocusX(), detector.getFocusY());
                }
                return true;
            }
        });
    }

    public void setOnGestureListener(OnGestureListener listener) {
        this.listener = listener;
    }

    /**
     * Pointer index 0 here; subclasses may override this to follow another pointer.
     */
    public float getActiveX(MotionEvent event) {
        return event.getX();
    }

    public float getActiveY(MotionEvent event) {
        return event.getY();
    }

    public boolean isScaling() {
        return scaleDetector.isInProgress();
    }

    public boolean isDragging() {
        return dragging;
    }

    public boolean onTouchEvent(MotionEvent event) {
        // Fed first, so isScaling below already reflects this event.
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                velocityTracker = VelocityTracker.obtain();
                velocityTracker.addMovement(event);
                lastTouchX = getActiveX(event);
                lastTouchY = getActiveY(event);
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE: {
                float x = getActiveX(event);
                float y = getActiveY(event);
                float dx = x - lastTouchX;
                float dy = y - lastTouchY;
                if (!dragging) {
                    // Slop is distance from the down point: with a slop of 8, a move of 5 is
                    // ignored and a later move of 10 starts the drag with a delta of 10.
                    dragging = Math.sqrt(dx * dx + dy * dy) >= touchSlop;
                }
                if (dragging) {
                    // During a pinch, drags are not reported, but the position still advances, so
                    // the picture does not jump when the pinch ends.
                    if (!isScaling() && listener != null) {
                        listener.onDrag(dx, dy);
                    }
                    lastTouchX = x;
                    lastTouchY = y;
                    if (velocityTracker != null) {
                        velocityTracker.addMovement(event);
                    }
                }
                break;
            }
            case MotionEvent.ACTION_CANCEL:
                // A cancel ends the gesture without a fling.
                recycleVelocityTracker();
                break;
            case MotionEvent.ACTION_UP:
                if (dragging && velocityTracker != null) {
                    lastTouchX = getActiveX(event);
                    lastTouchY = getActiveY(event);
                    velocityTracker.addMovement(event);
                    // Velocity in pixels per second.
                    velocityTracker.computeCurrentVelocity(1000);
                    float vX = velocityTracker.getXVelocity();
                    float vY = velocityTracker.getYVelocity();
                    // The faster axis decides: vX -300 and vY 40 against a minimum of 50 give a
                    // fling of (300, -40), opposite to the finger's motion.
                    if (Math.max(Math.abs(vX), Math.abs(vY)) >= minimumVelocity && listener != null) {
                        listener.onFling(lastTouchX, lastTouchY, -vX, -vY);
                    }
                }
                recycleVelocityTracker();
                break;
            default:
                break;
        }
        return true;
    }

    private void recycleVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }
}
