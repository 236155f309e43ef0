/*
 * Tracks which touch pointer drives a drag so that lifting one finger in a multi-touch gesture
 * does not make the image jump. onTouchEvent updates activePointerId from each event's action,
 * turns it into activePointerIndex for that event, and then passes the event to the parent
 * detector. getActiveX and getActiveY read coordinates at that index.
 */
package ui.zoom;

import android.content.Context;
import android.view.MotionEvent;

import com.ms.engage.widget.ImageViewPager.TouchGestureDetector;

public class ActivePointerGestureDetector extends TouchGestureDetector {

    /**
     * -1 means no pointer is down.
     */
    public int activePointerId;

    public int activePointerIndex;

    public ActivePointerGestureDetector(Context context) {
        super(context);
        activePointerId = -1;
        activePointerIndex = 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Masking strips the pointer-index bits, so ACTION_POINTER_UP matches whichever pointer
        // was lifted.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = event.getPointerId(0);
                break;

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                activePointerId = -1;
                break;

            case MotionEvent.ACTION_POINTER_UP:
                // The lifted pointer's index sits in the action's upper bits; for example, an
                // action of 0x0106 gives index 1.
                final int pointerIndex = (event.getAction() &
                        MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                final int pointerId = event.getPointerId(pointerIndex);
                if (pointerId == activePointerId) {
                    // This was our active pointer going up. Choose a new
                    // active pointer and adjust accordingly.
                    final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                    // The other pointer takes over: index 1 if the lifted one was 0, otherwise 0.
                    // lastTouchX and lastTouchY move to it, so the parent's stored last position
                    // follows the new pointer and not the lifted finger.
                    activePointerId = event.getPointerId(newPointerIndex);
                    lastTouchX = event.getX(newPointerIndex);
                    lastTouchY = event.getY(newPointerIndex);
                }
                break;
        }

        // With no active pointer, id 0 is looked up. findPointerIndex returns -1 when the id is
        // absent from this event.
        activePointerIndex = event.findPointerIndex(activePointerId != -1 ? activePointerId : 0);
        super.onTouchEvent(event);

        // The event is always reported as consumed.
        return true;
    }

    @Override
    public final float getActiveX(MotionEvent event) {
        try {
            // activePointerIndex may be -1 or out of range for this event; the exception falls
            // back to the first pointer's coordinate.
            return event.getX(activePointerIndex);
        } catch (Exception e) {
            return event.getX();
        }
    }

    @Override
    public final float getActiveY(MotionEvent event) {
        try {
            return event.getY(activePointerIndex);
        } catch (Exception e) {
            return event.getY();
        }
    }

}
