/*
 * Removes a row from an edit-profile form when a finger lifts over the clear icon at the right end
 * of the row's text field. It then flags the fragment as changed and redraws both the container
 * and the fragment's parent view. Touches anywhere else are passed on to the field.
 */
package com.ms.engage.ui;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.material.textfield.TextInputLayout;

public final class ClearIconTouchListener implements View.OnTouchListener{
    public final LinearLayout container;
    public final EditProfileFragment fragment;
    public final TextInputLayout inputLayout;
    public ClearIconTouchListener(EditProfileFragment fragment, TextInputLayout inputLayout, LinearLayout container) {
        this.fragment = fragment;
        this.inputLayout = inputLayout;
        this.container = container;
    }

    /**
     * Acts only on ACTION_UP, so a press or drag over the icon removes nothing until the finger
     * lifts.
     */
    public boolean onTouch(View view, MotionEvent motionEvent) {
        EditProfileFragment fragment = this.fragment;
        TextInputLayout inputLayout = this.inputLayout;
        LinearLayout container = this.container;

        if(motionEvent.getAction() == MotionEvent.ACTION_UP) {
            // Raw screen X is compared with the field's on-screen right edge.
            // Needs a drawable at index 2.
            int[] location = new int[2];
            inputLayout.getEditText().getLocationOnScreen(location);
            // Example: a field at screen x 100 that is 400 wide, with a 48-wide end drawable,
            // counts a release at raw x 452 or more as a tap on the icon.
            if (motionEvent.getRawX() >= (location[0] + inputLayout.getEditText().getWidth() - inputLayout.getEditText().getCompoundDrawables()[2].getBounds().width())) {
                if(((ViewGroup)view.getParent()) != null) {

                    // The row that gets removed is two levels above the input layout, and the cast
                    // fails if that ancestor is not a RelativeLayout.
                    RelativeLayout phonelayout = (RelativeLayout)inputLayout.getParent().getParent();
                    container.removeView(phonelayout);
                    // Records on the fragment that the form has changed.
                    fragment.isDirty = true;
                    container.invalidate();
                    fragment.parent.invalidate();
                }

                // The touch is consumed over the icon even when the view had no parent and nothing
                // was removed.
                return true;
            }
        }
        // Returning false lets other events, and releases away from the icon, reach the view's
        // normal touch handling.
        return false;
    }
}
