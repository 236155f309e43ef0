package com.ms.engage.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.security.KeyChain;
import android.view.View;
import android.webkit.ClientCertRequest;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Web view client of BaseWebView: the page loads in the screen with the progress bar and pull to
 * refresh following it; mail, phone, SMS and store links leave for their apps; tracker links open the
 * tracker screen; a server asking for a client certificate gets the one the user picks
 * (ClientCertAliasCallback).
 */
public final class WebClient extends WebViewClient {
    public final BaseWebView activity;
    public final WebSettings webSettings;

    public WebClient(BaseWebView activity, WebSettings webSettings) {
        this.activity = activity;
        this.webSettings = webSettings;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return handleUrl(request.getUrl().toString());
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return handleUrl(url);
    }

    private boolean handleUrl(String url) {
        if (url == null)
            return false;
        if (url.startsWith("mailto:") || url.startsWith("tel:") || url.startsWith("sms:") || url.startsWith("market:")) {
            try {
                activity.isActivityPerformed = true;
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (ActivityNotFoundException ignored) {
                // No app for the link: it stays in the page.
            }
            return true;
        }
        if (url.contains("/trackers/") && !activity.forceOpenUrl) {
            activity.handleTrackerUrl(url, false);
            return true;
        }
        return false;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        if (activity.progressBar != null)
            activity.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        activity.isWebLoaded = true;
        activity.lastUpdateTime = System.currentTimeMillis();
        if (activity.progressBar != null)
            activity.progressBar.setVisibility(View.GONE);
        if (activity.mSwipeView != null)
            activity.mSwipeView.setRefreshing(false);
    }

    @Override
    public void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
        Activity host = (Activity) activity.activityRef.get();
        if (host == null) {
            request.cancel();
            return;
        }
        KeyChain.choosePrivateKeyAlias(host, new ClientCertAliasCallback(this, request),
                request.getKeyTypes(), request.getPrincipals(), request.getHost(), request.getPort(), null);
    }
}
