// Stand-in for the AREditor rich-text library (com.chinalwb.are), which no reachable registry serves.
package com.chinalwb.are.styles.toolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * The editor's toolbar with a panel below it that takes the soft keyboard's place. Its fields hold
 * the keyboard state a layout listener keeps up to date.
 */
public class ARE_Toolbar extends LinearLayout {

    /** The toolbar's context. */
    public final Context a;

    /** Milliseconds to wait before the keyboard is measured again; 0 measures at once. */
    public int g0;

    /** The keyboard height measured last. */
    public int h0;

    /** Whether the soft keyboard is open. */
    public boolean i0;

    /** Whether the panel was asked for while the keyboard was open. */
    public boolean j0;

    /** Whether the panel is showing. */
    public boolean k0;

    /** The last open keyboard's height, which the panel takes. */
    public int l0;

    private final FrameLayout panel;

    public ARE_Toolbar(Context context) {
        this(context, null);
    }

    public ARE_Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.a = context;
        setOrientation(VERTICAL);
        panel = new FrameLayout(context);
        panel.setVisibility(View.GONE);
        addView(panel, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
    }

    /** Shows the panel at the keyboard's height, or hides it. */
    public void toggleEmojiPanel(boolean show) {
        k0 = show;
        LayoutParams params = (LayoutParams) panel.getLayoutParams();
        params.height = show ? l0 : 0;
        panel.setLayoutParams(params);
        panel.setVisibility(show ? View.VISIBLE : View.GONE);
    }

}
