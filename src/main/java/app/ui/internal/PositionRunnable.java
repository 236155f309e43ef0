/*
 * Runnable that smooth-scrolls a RecyclerView to a stored position. The switch has only a default
 * branch, so every kind casts target to RecyclerView.
 */
package app.ui.internal;

import androidx.recyclerview.widget.RecyclerView;


public final class PositionRunnable implements Runnable {
    public final int kind;
    public int position;
    public final Object target;

    public PositionRunnable(RecyclerView recyclerView, int position) {
        this.kind = 3;
        this.position = position;
        this.target = recyclerView;
    }

    /**
     * Whatever kind is passed, target must be a RecyclerView, or run throws ClassCastException.
     */
    public PositionRunnable(Object target, int position, int kind) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }
    @Override
    public final void run() {
        switch (kind){
            default:
                ((RecyclerView) target).smoothScrollToPosition(position);
                break;
        }
    }
}
