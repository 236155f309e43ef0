package com.ms.engage.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ms.engage.invitecontacts.InviteAsyncTask;

/**
 * WebView client of the pre-login landing page: web links stay in the page, other links (mail,
 * phone, app links) go to the app that handles them; the progress bar shows while a page loads.
 */
public final class PreLoginWebViewClient extends WebViewClient {
    /** The task that set up the web view; its owner is the PreLoginView. */
    public final InviteAsyncTask task;

    public PreLoginWebViewClient(InviteAsyncTask task) {
        this.task = task;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url == null || url.startsWith("http://") || url.startsWith("https://")) {
            return false;
        }
        PreLoginView activity = (PreLoginView) task.owner;
        try {
            activity.isActivityPerformed = true;
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
        return true;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        ((PreLoginView) task.owner).progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        ((PreLoginView) task.owner).progressBar.setVisibility(View.INVISIBLE);
    }
}
