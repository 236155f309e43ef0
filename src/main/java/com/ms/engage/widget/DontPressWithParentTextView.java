package com.ms.engage.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/** A text view that does not show the pressed state when only its parent row is pressed. */
public class DontPressWithParentTextView extends AppCompatTextView {

    public DontPressWithParentTextView(Context context) {
        this(context, null);
    }

    public DontPressWithParentTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setPressed(boolean pressed) {
        if (pressed && getParent() instanceof View && ((View) getParent()).isPressed()) {
            return;
        }
        super.setPressed(pressed);
    }
}
