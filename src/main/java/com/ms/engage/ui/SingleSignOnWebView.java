package com.ms.engage.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.microsoft.intune.mam.client.widget.MAMWebView;
import com.ms.engage.AppResources;
import com.ms.engage.R$string;
import com.ms.engage.callback.IGotOKTAResponse;
import com.ms.engage.invitecontacts.InviteAsyncTask;
import com.ms.engage.utils.PulsePreferencesUtility;
import com.ms.engage.utils.UiUtility;
import com.ms.engage.widget.MAToast;

import java.lang.ref.WeakReference;

/**
 * Single sign-on (SAML or Okta) in a web view. InviteAsyncTask (mode 3) sets the cookies and loads
 * the page; SingleSignOnWebViewClient watches for the session and hands it back through setResult.
 */
public class SingleSignOnWebView extends BaseActivity implements IGotOKTAResponse {
    public MAMWebView webView;
    public ProgressBar progressBar;
    public ProgressDialog progressDialog;

    public String url = "";
    public String oktaUrl = "";
    /** True when the screen signs in with cookies it was given, rather than starting a new login. */
    public boolean signingIn;
    public boolean isSAML;
    public boolean isOkta;
    public WeakReference<SingleSignOnWebView> _instance = new WeakReference<>(null);

    @Override
    public void onMAMCreate(Bundle savedInstanceState) {
        // Feature id 1 is FEATURE_NO_TITLE; it must be requested before the window is set up.
        requestWindowFeature(1);
        super.onMAMCreate(savedInstanceState);
        _instance = new WeakReference<>(this);

        FrameLayout root = new FrameLayout(this);
        webView = new MAMWebView(this);
        root.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        progressBar = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        root.addView(progressBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);

        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        if (extras != null) {
            // LoginView passes the domain as "DomainURL", the other screens as "url".
            url = extras.getString("url", extras.getString("DomainURL", ""));
            isSAML = extras.getBoolean("isSAML", false);
            isOkta = extras.getBoolean("OKTA", false);
            signingIn = extras.getString("cookies") != null;
        }
        oktaUrl = PulsePreferencesUtility.INSTANCE.get(this).getString("OKTA_URL", "");

        isActivityPerformed = true;
        new InviteAsyncTask(this, 3).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }

    /** The page to open for a domain: its SAML login page for SAML, its home page otherwise. */
    public String buildUrl(String domain) {
        String base = domain.startsWith("http://") || domain.startsWith("https://") ? domain : "https://" + domain;
        if (base.endsWith("/"))
            base = base.substring(0, base.length() - 1);
        return isSAML ? base + "/saml/login" : base;
    }

    /** Shows a waiting dialog with the given status text. */
    public void showStatus(String status) {
        if (!UiUtility.isActivityAlive(this))
            return;
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this, AppResources.style.customMaterialDialogNoTiitle);
            progressDialog.setCancelable(true);
            progressDialog.setIndeterminate(true);
        }
        progressDialog.setMessage(status);
        if (!progressDialog.isShowing())
            progressDialog.show();
    }

    /** The signed-in user's email and the server's answer go back to the login screen. */
    public void handleSsoResponse(String email, String response) {
        Intent result = new Intent();
        result.putExtra("email", email);
        result.putExtra("response", response);
        setResult(Activity.RESULT_OK, result);
        isActivityPerformed = true;
        finish();
    }

    @Override
    public void gotOKTAResponse(String oktaResponse, String errorMessage) {
        hideProgressDialog(0);
        if (errorMessage != null && !errorMessage.isEmpty()) {
            MAToast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_LONG);
            return;
        }
        handleSsoResponse("", oktaResponse);
    }

    @Override
    public void mfaParsing(boolean isSuccess, String message, boolean needLogout) {
        hideProgressDialog(0);
        // A factor to enrol: the user is asked to set it up (natively for Okta SMS, else on the web).
        if (!isSuccess)
            new AlertDialog.Builder(this).setMessage(R$string.mfa_log_out_msg).setCancelable(false)
                    .setPositiveButton(R$string.ok, new MfaSetupClickListener(this, needLogout, message)).show();
    }

    @Override
    public void presentProgressDialog(int messageID) {
        showStatus(getString(R$string.please_wait_txt));
    }

    @Override
    public void hideProgressDialog(int messageID) {
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back walks the page history first and leaves the screen only when there is no page left.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
