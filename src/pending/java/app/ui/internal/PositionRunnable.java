package app.ui.internal;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.datepicker.MaterialCalendar;
import com.google.android.material.navigation.NavigationBarItemView;

/**
 * kind picks the target type and action. 3, and any value other than 0 to 2, smooth-scrolls a
 * RecyclerView.
 */
public final class PositionRunnable implements Runnable {
    public final int kind;
    public int position;
    public final Object target;

    /**
     * Starts with position -1. position is public and non-final so that it can be set before run.
     */
    public PositionRunnable(com.google.android.material.slider.e_2 e) {
        this.kind = 2;
        this.target = e;
        this.position = -1;
    }

    public PositionRunnable(RecyclerView recyclerView, int position) {
        this.kind = 3;
        this.position = position;
        this.target = recyclerView;
    }

    public PositionRunnable(Object target, int position, int kind) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }
    @Override
    public final void run() {
        switch (kind){
            case 0:
                // Every branch acts on the position held at the moment run executes.
                int[] unused = NavigationBarItemView.L;
                ((NavigationBarItemView) target).i(position);
                break;
            case 1:
                ((MaterialCalendar<?>) target).n.smoothScrollToPosition(position);
                break;
            case 2:
                ((com.google.android.material.slider.e_2) target).k.sendEventForVirtualView(position, 4);
                break;
            default:
                ((RecyclerView) target).smoothScrollToPosition(position);
                break;
        }
    }
}
