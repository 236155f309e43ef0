/*
 * Drives the sign-in web view of the invite task's owner screen. Each page start resets loadState
 * and inspects the URL and its cookies: a "?gapps=false" URL stops loading and shows a
 * not-configured alert, while a cookie string containing user_session ends the screen with an OK
 * result carrying the session and any access error. onPageFinished closes the progress dialog once
 * per page start, and load errors are shown as toasts.
 */
package com.ms.engage.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.Window;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.ms.engage.R;
import com.ms.engage.invitecontacts.InviteAsyncTask;
import com.ms.engage.utils.UiUtility;
import com.ms.engage.widget.MAToast;

import java.net.URLDecoder;

import app.graphics.vector.PathUtils;

public final class GAppsWebViewClient extends WebViewClient {
	/**
	 * 0 after a page starts, 1 once the first finish for that start has been handled.
	 */
	public int loadState = 0;
	public final InviteAsyncTask host;

	public GAppsWebViewClient(InviteAsyncTask host){
		this.host = host;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		// Returning false lets the WebView load every URL itself, so each navigation reaches
		// onPageStarted.
		return false;
	}
	@Override
	public void onPageFinished(WebView view, String url) {
		if (loadState == 0) {
			try {
				if (((GAppsWebView)host.owner).progressDialog != null && GAppsWebView.activityRef != null && UiUtility.isActivityAlive(GAppsWebView.activityRef.get())) {
					((GAppsWebView)host.owner).progressDialog.dismiss();
					((GAppsWebView)host.owner).progressDialog = null;
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
			// Later finish callbacks before the next page start skip the dialog work.
			loadState = 1;
		}
	}
	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		super.onPageStarted(view, url, favicon);
		loadState = 0;

		if(url.contains("?gapps=false")){

			((GAppsWebView)host.owner).webView.stopLoading();
			var dialog=((GAppsWebView)host.owner).progressDialog;

			if(dialog==null || !dialog.isShowing()){
				// Message 2 goes to the owner's handler only when no progress dialog is showing;
				// the same message is sent for other URLs at the end of this method.
				var message=((GAppsWebView)host.owner).mHandler.obtainMessage(2,-148,-148);
				((GAppsWebView)host.owner).mHandler.sendMessage(message);
			}

			if (UiUtility.isActivityAlive(GAppsWebView.activityRef.get())) {
				var builder = new AlertDialog.Builder(GAppsWebView.activityRef.get(), R.style.AppCompatAlertDialogStyle);
				builder.setMessage(R.string.str_google_apps_not_configured);
				// The button is handled by MultiActionDialogClickListener with action 22 and this
				// client as its source.
				builder.setPositiveButton(((GAppsWebView)host.owner).getString(R.string.ok), new MultiActionDialogClickListener(this,22));
				builder.setCancelable(false);
				var alertDialog = builder.create();
				alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				UiUtility.showThemeAlertDialog(alertDialog,GAppsWebView.activityRef.get(), null);
			}
		}
		// Despite the name, this holds the cookie string for the URL, which CookieManager returns
		// as null when none is set.
		var cookieManager = ((CookieManager) host.holder).getCookie(url);
		// This check runs even after the gapps branch above, so a URL with both the marker and a
		// session cookie still returns the session.
		if(cookieManager != null && cookieManager.contains("user_session")) {
			final var userSession = PathUtils.substringAfterIndexOf(13, cookieManager, "user_session");

			((GAppsWebView)host.owner).webView.stopLoading();
			var result =  new Intent();
			if(cookieManager.contains("login_access_error")) {
				// "login_access_error" is 18 characters, so adding 19 skips the name and the one
				// character after it, the '=' of a name=value cookie. Example:
				// "login_access_error=a%20b; x=1" yields "a%20b", decoded to "a b".
				int valueStart = cookieManager.indexOf("login_access_error") + 19;
				String errorCode="";

				try {
					// Everything up to the next cookie separator, or the end of the cookie string,
					// is decoded.
					int valueEnd = cookieManager.indexOf(';', valueStart);
					String subStr = valueEnd < 0 ? cookieManager.substring(valueStart) : cookieManager.substring(valueStart, valueEnd);
					errorCode= URLDecoder.decode(subStr, "UTF-8");
				} catch (Exception e) {
					// a missing or malformed value leaves the error empty
				}
				result.putExtra("Access_Error", errorCode);
			}
			result.putExtra("User_Session", userSession);
			((GAppsWebView)host.owner).setResult(Activity.RESULT_OK,result);
			if (((GAppsWebView)host.owner).progressDialog != null && GAppsWebView.activityRef != null && UiUtility.isActivityAlive(GAppsWebView.activityRef.get())) {
				((GAppsWebView)host.owner).progressDialog.dismiss();
				((GAppsWebView)host.owner).progressDialog = null;
			}
			// The static reference is cleared before finishing, so the checks in this class that
			// test it for null treat the screen as gone.
			GAppsWebView.activityRef = null;
			((GAppsWebView)host.owner).finish();
		}
		else if(!url.contains("?gapps=false")){
			// Reached only for URLs without the marker when no session cookie was found.
			var dialog=((GAppsWebView)host.owner).progressDialog;
			if(dialog==null || !dialog.isShowing()){
				var message=((GAppsWebView)host.owner).mHandler.obtainMessage(2,-148,-148);
				((GAppsWebView)host.owner).mHandler.sendMessage(message);
			}
		}
	}

	@Override
	public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
		super.onReceivedError(view, errorCode, description, failingUrl);
		MAToast.makeText(((GAppsWebView)host.owner).getApplicationContext(), description, Toast.LENGTH_SHORT);
	}


}
