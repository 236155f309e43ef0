package com.ms.engage.widget;

import android.content.Context;
import android.util.AttributeSet;

/** The note screen's web view (note_web_view): a NestedWebView. */
public class NestedWebViewForNote extends NestedWebView {

    public NestedWebViewForNote(Context context) {
        super(context);
    }

    public NestedWebViewForNote(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
