package com.ms.engage.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Web view client of the terms dialog: the terms stay in the dialog and a link in them opens outside
 * the app. Mode 1 is the only one in use.
 */
public final class TermsWebViewClient extends WebViewClient {
    public final TermAndServiceDialog dialog;
    public final int mode;

    public TermsWebViewClient(TermAndServiceDialog dialog, int mode) {
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url == null || dialog.getActivity() == null)
            return false;
        try {
            dialog.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            // No app handles the link: it loads in the dialog instead.
            return false;
        }
        return true;
    }
}
