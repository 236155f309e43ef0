package com.ms.engage.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.security.KeyChain;
import android.webkit.ClientCertRequest;
import android.webkit.CookieManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;

import com.microsoft.intune.mam.client.widget.MAMWebView;
import com.ms.engage.Cache.Cache;
import com.ms.engage.R;
import com.ms.engage.model.SsoProvider;
import com.ms.engage.utils.MSLogger;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

import ms.imfusion.comm.MResponse;
import ms.imfusion.comm.MTransaction;

/**
 * Sign-in through a company's single sign-on apps: for the domain given ("DomainURL") it lists the
 * sign-on providers (LoginProvider), and the one picked opens in a web view (openProviderUrl).
 * When the provider's page hands back to the app (a link that is not http/https), the link, the
 * provider's key and the session cookies go back to the login screen as the result. A domain
 * without providers says so and the screen closes (DialogClickListener3 10).
 */
public class SSOAppsWebView extends BaseActivity {

    /** The screen's context, for the client certificate lookups of its pages. */
    public final String logTag = SSOAppsWebView.class.getSimpleName();
    /**
     * Static and weak, set to the screen in onMAMCreate, so it does not hold a finished screen in
     * memory; it reads null before the first create or once the screen is collected.
     */
    public static WeakReference<Context> contextRef = new WeakReference<>(null);
    /** Request code of the provider list (RequestUtility.sendProviderUrl). */
    static final int PROVIDERS = 254;

    /**
     * Read from the launch extra in onMAMCreate and handed back unchanged in the result; stays
     * empty when the extra is absent.
     */
    public String domainUrl = "";
    /**
     * Key and normalized address of the picked provider, both set by openProviderUrl; providerUrl
     * is also the address whose cookies finishWithSignIn returns.
     */
    public String ssoKey = "";
    public String providerUrl = "";
    public MAMWebView webView;
    public ProgressBar progressBar;
    public FrameLayout providerContainer;

    @Override
    public void onMAMCreate(Bundle savedInstanceState) {
        super.onMAMCreate(savedInstanceState);
        contextRef = new WeakReference<>(this);
        FrameLayout root = new FrameLayout(this);
        providerContainer = new FrameLayout(this);
        providerContainer.setId(View.generateViewId());
        webView = new MAMWebView(this);
        webView.setVisibility(View.GONE);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new ProviderPageClient(this));
        progressBar = new ProgressBar(this);
        progressBar.setVisibility(View.GONE);
        FrameLayout.LayoutParams full = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        root.addView(providerContainer, full);
        // Each child gets its own LayoutParams copy; later children draw on top, so the web view
        // covers the list and the spinner sits centered above both.
        root.addView(webView, new FrameLayout.LayoutParams(full));
        root.addView(progressBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                android.view.Gravity.CENTER));
        setContentView(root);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            domainUrl = extras.getString("DomainURL", "");
        }
        // Only on a fresh start: after recreation the fragment manager restores the LoginProvider
        // itself, and replacing it would swap in a fresh instance. commitNow makes the fragment
        // findable by tag at once, which handleUI relies on.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(providerContainer.getId(), new LoginProvider(), LoginProvider.TAG)
                    .commitNow();
        }
    }

    /** A provider was picked: its sign-in page opens here. */
    public void openProviderUrl(String url, String key) {
        // A null or empty address leaves the list showing and loads nothing.
        if (url == null || url.isEmpty()) {
            return;
        }
        providerUrl = url.startsWith("http") ? url : "https://" + url;
        ssoKey = key == null ? "" : key;
        providerContainer.setVisibility(View.GONE);
        webView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        webView.loadUrl(providerUrl);
    }

    /** The provider's page handed back to the app: the sign-in goes on in the login screen. */
    void finishWithSignIn(String callback) {
        Intent result = new Intent();
        result.setData(Uri.parse(callback));
        result.putExtra("DomainURL", domainUrl);
        result.putExtra("ssoKey", ssoKey);
        // Cookies are read for providerUrl, the first page loaded, not for the page that handed
        // back; CookieManager gives null when that address has none.
        result.putExtra("cookies", CookieManager.getInstance().getCookie(providerUrl));
        setResult(Activity.RESULT_OK, result);
        isActivityPerformed = true;
        finish();
    }

    @Override
    public MResponse cacheModified(MTransaction transaction) {
        MResponse response = transaction.mResponse;
        // Only the provider list reply is handled here; other request types, and replies without a
        // response, go to the base screen.
        if (transaction.requestType != PROVIDERS || response == null) {
            return super.cacheModified(transaction);
        }
        // Filled only while the cache is empty, so a repeated reply does not add the providers
        // twice; entries that are not HashMaps are skipped.
        if (!response.isError && Cache.providerList.isEmpty()) {
            ArrayList<?> maps = LikeMembersListView.memberMaps(response.response.get("data"));
            if (maps != null) {
                for (Object each : maps) {
                    if (!(each instanceof HashMap)) continue;
                    HashMap<?, ?> map = (HashMap<?, ?>) each;
                    SsoProvider provider = new SsoProvider();
                    provider.name = valueOf(map.get("name"));
                    provider.ssoKey = valueOf(map.get("sso_key"));
                    provider.icon = valueOf(map.get("icon"));
                    provider.url = valueOf(map.get("url"));
                    Cache.providerList.add(provider);
                }
            }
        }
        // arg1 tells handleUI the outcome, 4 for an error and 3 otherwise, with the error text as
        // obj; the message is posted even when no provider was added.
        mHandler.sendMessage(mHandler.obtainMessage(PROVIDERS, response.isError ? 4 : 3, 0, response.errorString));
        return response;
    }

    /**
     * A field missing from the reply becomes an empty string instead of null.
     */
    static String valueOf(Object value) {
        return value == null ? "" : value.toString();
    }

    @Override
    public void handleUI(Message message) {
        if (message.what != PROVIDERS) {
            super.handleUI(message);
            return;
        }
        LoginProvider list = (LoginProvider) getSupportFragmentManager().findFragmentByTag(LoginProvider.TAG);
        // Cached providers count as success whatever arg1 says; the list is rebuilt only while the
        // fragment has a view, and otherwise nothing happens.
        if (!Cache.providerList.isEmpty()) {
            if (list != null && list.getView() != null) {
                list.buildList();
            }
            return;
        }
        // The server's text is used only for an error reply with a non-empty string; anything
        // else, including a success that yielded no providers, shows the generic network error.
        String text = message.arg1 == 4 && message.obj instanceof String && !((String) message.obj).isEmpty()
                ? (String) message.obj : getString(R.string.network_error);
        // Not cancelable, so the OK button is the only way out; its listener gets both the screen
        // and the dialog.
        AlertDialog dialog = new AlertDialog.Builder(this).setMessage(text).setCancelable(false).create();
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(android.R.string.ok), new DialogClickListener3(10, this, dialog));
        dialog.show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back walks the provider's pages first, then returns to the provider list, then leaves.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.getVisibility() == View.VISIBLE) {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                // Hiding the web view keeps its history and page; the list comes back as it was
                // left.
                webView.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                providerContainer.setVisibility(View.VISIBLE);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /** The provider's pages: progress while loading; a link out of http/https is the hand-back. */
    static final class ProviderPageClient extends WebViewClient {
        final SSOAppsWebView owner;

        ProviderPageClient(SSOAppsWebView screen) {
            this.owner = screen;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            // Returning false lets the web view load web links itself; any other scheme is never
            // loaded and ends the screen instead.
            if (url.startsWith("http://") || url.startsWith("https://")) {
                return false;
            }
            owner.finishWithSignIn(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Hidden after each finished page; openProviderUrl is the only place that shows it
            // again.
            owner.progressBar.setVisibility(View.GONE);
        }

        /** A provider asking for a client certificate gets the one the user picks. */
        @Override
        public void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
            MSLogger.v(owner.logTag, "===>Client certificate requested by " + request.getHost());
            // The system certificate chooser is given the request's key types, accepted issuers,
            // host and port, with no alias preselected; ClientCertAliasCallback2 receives the
            // chosen alias together with the request.
            KeyChain.choosePrivateKeyAlias(owner, new ClientCertAliasCallback2(new CertRequestHolder(this), request),
                    request.getKeyTypes(), request.getPrincipals(), request.getHost(), request.getPort(), null);
        }
    }
}
