/*
 * Turns horizontal swipes on the camera screen into mode changes on CameraActivity: a right swipe
 * shows the previous mode and a left swipe shows the next one.
 */
package com.ms.engage.ui;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.ms.engage.widget.OnSwipeTouchListener;

public final class CameraSwipeTouchListener extends OnSwipeTouchListener {

    public final CameraActivity activity;

    public CameraSwipeTouchListener(CameraActivity cameraActivity, Context ctx) {
        super(ctx);
        this.activity = cameraActivity;
    }

    @Override
    public void onSwipeRight() {
        int requestCode = CameraActivity.REQUEST_CODE;
        this.activity.showPreviousMode();
    }

    @Override
    public void onSwipeLeft() {
        int requestCode = CameraActivity.REQUEST_CODE;
        this.activity.showNextMode();
    }

    /**
     * Left empty, so vertical swipes leave the camera mode unchanged.
     */
    @Override
    public void onSwipeTop() {
    }

    @Override
    public void onSwipeBottom() {
    }

    /**
     * Every touch event goes to the inherited gestureDetector, and its return value decides
     * whether the touch is consumed.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return this.gestureDetector.onTouchEvent(event);
    }

}
