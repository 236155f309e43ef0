package chat;

import android.view.MotionEvent;
import android.view.View;

/**
 * A touch listener chosen by kind: 5 keeps a view display-only (a course review's rating bar) by
 * taking every touch before the view can act on it.
 */
public final class ChatSwipeViewHolder implements View.OnTouchListener {
    public final int kind;

    public ChatSwipeViewHolder(int kind) {
        if (kind != 5) {
            throw new IllegalArgumentException("ChatSwipeViewHolder: unknown kind " + kind);
        }
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return true;
    }
}
