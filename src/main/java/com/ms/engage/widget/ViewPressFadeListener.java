/*
 * Fades a view to 0.3 alpha over 40 ms on touch down. The alpha the view had when this listener
 * was built is restored once the finger moves outside the view's bounds, lifts, or the gesture is
 * cancelled.
 */
package com.ms.engage.widget;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

public final class ViewPressFadeListener implements View.OnTouchListener {
	public Rect        pressedBounds;
	public float       originalAlpha = 1.0f;

	public ViewPressFadeListener(View view) {
		originalAlpha = view.getAlpha();
	}



	@Override
	public final boolean onTouch(View view, MotionEvent motionEvent) {
		boolean handled = false;

		switch (motionEvent.getAction()) {
			case MotionEvent.ACTION_DOWN: {
                // These bounds are in parent coordinates. The move case adds the view's left and
                // top to the view-relative touch point, so for a view at left 100, a touch at x 20
                // is tested as x 120.
                pressedBounds = new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());

                view.animate().setDuration(40).alpha(0.3f);

                break;
			}
			
			case MotionEvent.ACTION_MOVE: {
				if (pressedBounds != null && view != null) {
					if (!pressedBounds.contains(view.getLeft() + (int)motionEvent.getX(), view.getTop() + (int)motionEvent.getY())) {

                        // Moving back inside the bounds does not fade the view again, since only
                        // ACTION_DOWN sets 0.3.
                        view.animate().setDuration(40).alpha(originalAlpha);
					}
	                }
	                break;
	            }

			case MotionEvent.ACTION_CANCEL:
			case MotionEvent.ACTION_UP: {
                    view.animate().setDuration(40).alpha(originalAlpha);
                    break;
            	}

            default:
                break;
		}

		
		// handled stays false, so the touch is never consumed and the view's own click handling
		// still runs.
		return handled;
	}

}
