package com.ms.engage.ui;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;

import com.ms.engage.Cache.Cache;
import com.ms.engage.R;
import com.ms.engage.invitecontacts.InviteAsyncTask;
import com.ms.engage.utils.PulsePreferencesUtility;
import com.ms.engage.utils.UiUtility;

/**
 * The page shown before signing in: the company's landing page (the "url" extra) in a web view,
 * with buttons to sign in to the portal, to sign in as an employee through a single sign-on
 * provider, or as a guest. A completed sign-in closes this screen with RESULT_OK.
 */
public class PreLoginView extends BaseActivity implements View.OnClickListener {

    private static final int REQUEST_LOGIN = 1;
    private static final int REQUEST_SSO = 10;

    public WebView webView;
    public ProgressBar progressBar;
    public String url = "";
    /** The sign-in page of the chosen single sign-on provider. */
    public String oktaSamlUrl = "";

    @Override
    public void onMAMCreate(Bundle savedInstanceState) {
        super.onMAMCreate(savedInstanceState);
        setContentView(R.layout.pre_login_layout);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            url = extras.getString("url", "");
        }
        oktaSamlUrl = PulsePreferencesUtility.INSTANCE.get(this).getString("OKTA_URL", "");

        webView = findViewById(R.id.landing_webview);
        progressBar = findViewById(R.id.horizontal_progressbar);
        progressBar.setMax(100);
        findViewById(R.id.login_my_portal_btn).setOnClickListener(this);
        findViewById(R.id.th_emp_sso_login).setOnClickListener(this);
        findViewById(R.id.th_guest_login).setOnClickListener(this);

        if (url != null && !url.isEmpty()) {
            webView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.VISIBLE);
            // Mode 2 clears the old session's cookies, then sets up the web view and loads url.
            new InviteAsyncTask(this, 2).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        } else {
            webView.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.login_my_portal_btn || id == R.id.th_guest_login) {
            openLogin();
        } else if (id == R.id.th_emp_sso_login) {
            chooseSsoProvider();
        }
    }

    private void openLogin() {
        isActivityPerformed = true;
        startActivityForResult(new Intent(this, LoginView.class), REQUEST_LOGIN);
    }

    /**
     * With several providers the user picks one (DialogClickListener case 25 takes its URL and
     * opens it); a single provider is taken at once; with none the stored sign-in page is used.
     */
    private void chooseSsoProvider() {
        if (Cache.providerList == null || Cache.providerList.isEmpty()) {
            openSsoWebView();
            return;
        }
        DialogClickListener pick = new DialogClickListener(this, 25);
        if (Cache.providerList.size() == 1) {
            pick.onClick(null, 0);
            return;
        }
        String[] names = new String[Cache.providerList.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = Cache.providerList.get(i).getName();
        }
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle)
                .setItems(names, pick)
                .create();
        UiUtility.showThemeAlertDialog(dialog, this, null);
    }

    /** Signs in through the chosen provider's page; without one the portal sign-in opens. */
    public void openSsoWebView() {
        if (oktaSamlUrl == null || oktaSamlUrl.isEmpty()) {
            openLogin();
            return;
        }
        Intent intent = new Intent(this, SingleSignOnWebView.class);
        intent.putExtra("url", oktaSamlUrl);
        intent.putExtra("OKTA", true);
        isActivityPerformed = true;
        startActivityForResult(intent, REQUEST_SSO);
    }

    @Override
    public void onMAMActivityResult(int requestCode, int resultCode, Intent data) {
        super.onMAMActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && (requestCode == REQUEST_LOGIN || requestCode == REQUEST_SSO)) {
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back walks the landing page's history first.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
