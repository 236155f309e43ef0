package com.ms.engage.ui;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.ms.engage.utils.KUtility;

/**
 * Touches that stand in for clicks or focus. Kind 3: a touch on the wiki screen's breadcrumb
 * backdrop closes the popup. Kind 4: a header row touched (app type 6) is picked as if clicked,
 * its position read from the row's tag. Kind 9 (comment compose field) and 10 (campaign search
 * box): the field becomes editable, takes focus and opens the keyboard.
 */
public final class FilterTouchListener2 implements View.OnTouchListener {
    public final Object target;
    public final int kind;

    public FilterTouchListener2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (kind) {
            case 3: {
                ChooseWikiScreen screen = (ChooseWikiScreen) target;
                if (screen.mPopupWindow != null && screen.mPopupWindow.isShowing()) {
                    screen.mPopupWindow.dismiss();
                    return true;
                }
                return false;
            }
            case 4: {
                CustomHeaderAdapter adapter = (CustomHeaderAdapter) target;
                if (event.getAction() == MotionEvent.ACTION_UP && adapter.itemClickListener != null && view.getTag() instanceof Integer) {
                    int position = (Integer) view.getTag();
                    adapter.selected = position;
                    adapter.itemClickListener.onItemClick(null, view, position, position);
                }
                // The down event is taken too, so the row receives the up that picks it.
                return true;
            }
            default: {
                if (view instanceof EditText) {
                    EditText field = (EditText) view;
                    field.setCursorVisible(true);
                    field.setFocusable(true);
                    field.setFocusableInTouchMode(true);
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        field.requestFocus();
                        KUtility.INSTANCE.showKeyboard(field);
                    }
                }
                return false;
            }
        }
    }
}
