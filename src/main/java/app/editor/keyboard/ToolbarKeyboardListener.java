/*
 * Watches each window layout pass to tell when the soft keyboard opens or closes, and updates the
 * toolbar's fields to match. A layout pass calls checkKeyboardHeight directly while toolbar.g0 is
 * 0; otherwise it posts a LibraryDeletionAdapter runnable, passing g0 as the postDelayed delay.
 */
package app.editor.keyboard;

import adapter.LibraryDeletionAdapter;

import android.graphics.Rect;
import android.view.View;
import android.view.Window;

import com.chinalwb.are.Util;
import com.chinalwb.are.styles.toolbar.ARE_Toolbar;

public final class ToolbarKeyboardListener implements android.view.ViewTreeObserver.OnGlobalLayoutListener {
    public final ARE_Toolbar toolbar;
    public final View view;
    public final Window window;

    public ToolbarKeyboardListener(ARE_Toolbar toolbar, View view, Window window) {
        this.toolbar = toolbar;
        this.view = view;
        this.window = window;
    }

    @Override
    public final void onGlobalLayout() {
        if (toolbar.g0 != 0) {
            view.postDelayed(new LibraryDeletionAdapter(this, 3), toolbar.g0);
        } else {
            checkKeyboardHeight();
        }
    }

    public final void checkKeyboardHeight() {
        Rect r = new Rect();
        window.getDecorView().getWindowVisibleDisplayFrame(r);
        int screenHeight = Util.getScreenWidthAndHeight(toolbar.a)[1];
        // Screen height minus the bottom of the visible frame. On a 2000 px screen, a frame ending
        // at 1200 gives 800 (keyboard open), while a frame ending at 1950 gives 50.
        int keyboardHeight = screenHeight - r.bottom;
        // Acts only when the height differs from the one saved in h0 by the previous call, so
        // repeated layouts at the same height do nothing.
        if (toolbar.h0 != keyboardHeight) {
            // A covered height above 100 px is taken as an open soft keyboard
            if (keyboardHeight > 100) {
                toolbar.l0 = keyboardHeight;
                toolbar.i0 = true;
                toolbar.toggleEmojiPanel(false);
                toolbar.j0 = false;
                // Once a keyboard has opened, later layout passes post their work with a 100 ms
                // delay instead of checking inline.
                toolbar.g0 = 100;
            } else {
                toolbar.i0 = false;
                if (toolbar.k0)
                    toolbar.toggleEmojiPanel(false);
                else {
                    toolbar.postDelayed(new LibraryDeletionAdapter(toolbar, 4), 100);
                }
            }
        }
        toolbar.h0 = keyboardHeight;
    }
}
