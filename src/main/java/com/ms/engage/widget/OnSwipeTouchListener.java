/*
 * Turns touches into four swipe callbacks. onTouch passes each event to a GestureDetector, and the
 * detector's listener sorts each fling by its dominant axis. A fling fires a callback only when
 * both its distance and its speed along that axis pass their thresholds. Subclasses supply the
 * four callbacks.
 */
package com.ms.engage.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * A touch listener that reports flings as swipes left, right, up (top) or down (bottom): a fling
 * counts when it moves far and fast enough along its main axis.
 */
public abstract class OnSwipeTouchListener implements View.OnTouchListener {

    /**
     * Minimum distance along the dominant axis, in the pixels that MotionEvent coordinates use.
     */
    private static final int SWIPE_THRESHOLD = 100;
    /**
     * Minimum fling speed, in the pixels per second that onFling reports.
     */
    private static final int SWIPE_VELOCITY_THRESHOLD = 100;

    public final GestureDetector gestureDetector;

    public OnSwipeTouchListener(Context context) {
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Claiming the down event makes onTouch return true for ACTION_DOWN, so the view
                // keeps sending the rest of the gesture; without it no fling would reach onFling.
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Without a start event no distance can be measured, so the fling is left
                // unhandled.
                if (e1 == null) {
                    return false;
                }
                float dx = e2.getX() - e1.getX();
                float dy = e2.getY() - e1.getY();
                // Example: dx = 150 and dy = -40 make the fling horizontal, and with velocityX =
                // 800 it calls onSwipeRight. When |dx| equals |dy|, the vertical branch decides.
                if (Math.abs(dx) > Math.abs(dy)) {
                    // A fling that is mostly horizontal but too short or slow is not tried as
                    // vertical; it falls through to return false.
                    if (Math.abs(dx) > SWIPE_THRESHOLD && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                        if (dx > 0) {
                            onSwipeRight();
                        } else {
                            onSwipeLeft();
                        }
                        return true;
                    }
                } else if (Math.abs(dy) > SWIPE_THRESHOLD && Math.abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
                    // Screen y grows downward, so a positive dy is a downward swipe.
                    if (dy > 0) {
                        onSwipeBottom();
                    } else {
                        onSwipeTop();
                    }
                    return true;
                }
                return false;
            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }

    public abstract void onSwipeRight();

    public abstract void onSwipeLeft();

    public abstract void onSwipeTop();

    public abstract void onSwipeBottom();
}
