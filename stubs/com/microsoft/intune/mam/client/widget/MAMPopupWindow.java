// Stand-in for Microsoft Intune App SDK (com.microsoft.intune.mam), which no reachable registry serves.
package com.microsoft.intune.mam.client.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.PopupWindow;

/** A plain PopupWindow. */
public class MAMPopupWindow extends PopupWindow {
    public MAMPopupWindow() {
        super();
    }

    public MAMPopupWindow(Context context) {
        super(context);
    }

    public MAMPopupWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MAMPopupWindow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MAMPopupWindow(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public MAMPopupWindow(View contentView) {
        super(contentView);
    }

    public MAMPopupWindow(int width, int height) {
        super(width, height);
    }

    public MAMPopupWindow(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    public MAMPopupWindow(View contentView, int width, int height, boolean focusable) {
        super(contentView, width, height, focusable);
    }
}
