// Stand-in for Microsoft Intune App SDK (com.microsoft.intune.mam), which no reachable registry serves.
package com.microsoft.intune.mam.client.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/** A plain WebView. */
public class MAMWebView extends WebView {
    public MAMWebView(Context context) {
        super(context);
    }

    public MAMWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MAMWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
