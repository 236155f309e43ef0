package com.ms.engage.widget.swipeexpandablelistview;

import android.view.View;

/** A row's content view, and whether it may be reused for a row of the same type. */
public class ContentViewWrapper {

    private final View view;
    private final boolean reUsable;

    public ContentViewWrapper(View view, boolean reUsable) {
        this.view = view;
        this.reUsable = reUsable;
    }

    public View getView() {
        return view;
    }

    public boolean isReUsable() {
        return reUsable;
    }
}
