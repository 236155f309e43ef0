package adapter;

import app.editor.keyboard.ToolbarKeyboardListener;

import com.chinalwb.are.styles.toolbar.ARE_Toolbar;

/**
 * The delayed steps of the rich-text toolbar's keyboard watch, chosen by kind: 3 measures the
 * keyboard again for a ToolbarKeyboardListener; 4, posted once the keyboard has closed, brings up
 * the toolbar's panel in its place when the panel was asked for while the keyboard was open.
 */
public final class LibraryDeletionAdapter implements Runnable {
    public final Object target;
    public final int kind;

    public LibraryDeletionAdapter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 3:
                ((ToolbarKeyboardListener) target).checkKeyboardHeight();
                break;
            case 4: {
                ARE_Toolbar toolbar = (ARE_Toolbar) target;
                // The keyboard may have opened again during the delay; then the panel stays away.
                if (toolbar.j0 && !toolbar.i0) {
                    toolbar.j0 = false;
                    toolbar.toggleEmojiPanel(true);
                }
                break;
            }
            default:
                throw new IllegalStateException("LibraryDeletionAdapter: unknown kind " + kind);
        }
    }
}
