package com.ms.engage.ui;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * A touch on a list's search field that was left read-only: the field becomes editable, takes
 * focus and brings up the keyboard. Kind 2: the task list (AdvanceTaskView).
 */
public final class searchButtonAction implements View.OnTouchListener {
    public final Object target;
    public final int kind;

    public searchButtonAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (kind == 2 && event.getAction() == MotionEvent.ACTION_UP) {
            EditText field = ((AdvanceTaskView) target).filterEditText;
            if (field != null && !field.isFocusableInTouchMode()) {
                field.setFocusableInTouchMode(true);
                field.setFocusable(true);
                field.setCursorVisible(true);
                field.requestFocus();
                InputMethodManager imm = (InputMethodManager) field.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(field, InputMethodManager.SHOW_IMPLICIT);
                }
            }
        }
        // The touch goes on to the field itself.
        return false;
    }
}
