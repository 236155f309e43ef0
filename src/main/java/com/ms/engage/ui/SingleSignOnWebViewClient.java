package com.ms.engage.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;

import com.ms.engage.R;
import com.ms.engage.invitecontacts.InviteAsyncTask;
import com.ms.engage.utils.UiUtility;

import app.graphics.vector.PathUtils;

/**
 * WebView client for single sign-on. When the server sets the user_session cookie the session goes
 * back to the caller through setResult; a page that fails to load offers to close the screen.
 */
public final class SingleSignOnWebViewClient extends WebViewClient {
    /** The task that set up the web view; its owner is the SingleSignOnWebView. */
    public final InviteAsyncTask callback;

    public SingleSignOnWebViewClient(InviteAsyncTask callback) {
        this.callback = callback;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        SingleSignOnWebView activity = (SingleSignOnWebView) callback.owner;
        activity.progressBar.setVisibility(View.VISIBLE);
        String cookies = CookieManager.getInstance().getCookie(url);
        if (cookies == null || !cookies.contains("user_session"))
            return;
        // The session value follows the "user_session" name and its separator (13 characters).
        String userSession = PathUtils.substringAfterIndexOf(13, cookies, "user_session");
        view.stopLoading();
        Intent result = new Intent();
        result.putExtra("User_Session", userSession);
        activity.hideProgressDialog(0);
        activity.setResult(Activity.RESULT_OK, result);
        activity.isActivityPerformed = true;
        activity.finish();
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        SingleSignOnWebView activity = (SingleSignOnWebView) callback.owner;
        activity.hideProgressDialog(0);
        activity.progressBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        SingleSignOnWebView activity = (SingleSignOnWebView) callback.owner;
        activity.hideProgressDialog(0);
        if (!UiUtility.isActivityAlive(activity))
            return;
        // Type 11 falls to the single sign-on branch of DialogClickListener5: it closes this screen.
        AlertDialog dialog = new AlertDialog.Builder(activity, R.style.AppCompatAlertDialogStyle)
                .setMessage(description)
                .setCancelable(false)
                .setPositiveButton(activity.getString(R.string.ok), new DialogClickListener5(this, 11))
                .create();
        UiUtility.showThemeAlertDialog(dialog, activity, null);
    }
}
