package com.ms.engage.widget;

import android.content.Context;
import android.widget.PopupWindow;

/** Holds a popup window (mWindow) that closes on a touch outside it (PopupTouchListener). */
public class PopupWindows {

    public final PopupWindow mWindow;

    public PopupWindows(Context context) {
        mWindow = new PopupWindow(context);
        mWindow.setOutsideTouchable(true);
        mWindow.setTouchInterceptor(new PopupTouchListener(this));
    }
}
