/*
 * Prepares an MAWebView before its page loads. On the UI thread it stores the session cookie for
 * the page and site addresses, then waits about one second in the background. Afterwards it
 * applies common settings, picks a cache mode by network state, installs the clients and loads the
 * URL. The only constructor sets mode 0, so the case 0 branches always run; value and payload
 * carry the cookie and the CookieManager between steps.
 */
package com.ms.engage.ui;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.os.SystemClock;
import android.webkit.CookieManager;
import android.webkit.WebSettings;

import com.ms.engage.Engage;
import com.ms.engage.utils.CommonWebViewSettings;
import com.ms.engage.utils.Utility;

public final class WebViewSetupTask extends AsyncTask {
    /**
     * Selects the branch in each step; any value other than 0 would skip the setup and only call
     * the base methods.
     */
    public final int mode;
    public Object value;
    public Object payload;
    public final Object target;

    public WebViewSetupTask(MAWebView webView) {
        super();
        this.mode = 0;
        this.target = webView;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        int i = this.mode;
        switch (i) {
            case 0:
                Boolean bool = Boolean.FALSE;
                SystemClock.sleep(1000L);
                return bool;
        }
        return null;
    }

    @Override
    public final void onPostExecute(Object obj) {
        int i = this.mode;
        Object owner = this.target;
        switch (i) {
            case 0:
                MAWebView maWebView = (MAWebView) owner;
                WebSettings settings = maWebView.webView.getSettings();
                // Common settings are applied only when the WebView returns settings.
                if (settings != null) {
                    CommonWebViewSettings.INSTANCE.setWebViewSettings(settings, MAWebView._instance.get());
                }
                // Online uses LOAD_DEFAULT (-1); offline uses LOAD_CACHE_ONLY (3), so only cached
                // pages can show.
                if (Utility.isNetworkAvailable((Context) MAWebView._instance.get())) {
                    maWebView.webView.getSettings().setCacheMode(-1);
                } else {
                    maWebView.webView.getSettings().setCacheMode(3);
                }
                // Both clients are given this task.
                maWebView.webView.setWebChromeClient(new WebChromeClientAdapter(this));
                maWebView.webView.setWebViewClient(new MAWebViewClient(this));
                // Loaded last so that settings, clients and cookies are all in place for the first
                // request.
                maWebView.webView.loadUrl(maWebView.url);
                return;
        }
    }

    @Override
    public void onPreExecute() {
        switch (this.mode) {
            case 0:
                // Runs on the UI thread before the background sleep.
                this.payload = CookieManager.getInstance();
                ((CookieManager) this.payload).setAcceptCookie(true);
                this.value = Utility.getCookie();
                MAWebView maWebView = (MAWebView) this.target;
                if (this.value != null) {
                    ((CookieManager) this.payload).setCookie(maWebView.url, (String) this.value);
                    ((CookieManager) this.payload).setCookie(Engage.url, ((String) this.value) + " ; Domain=" + Engage.url);
                    ((CookieManager) this.payload).setCookie(new StringBuilder("https://").append(Engage.domain).append(".").append(Engage.url).append("/").toString(), (String) this.value);
                    ((CookieManager) this.payload).flush();
                }
                // This runs from API 21 up, where the call is available.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    ((CookieManager) this.payload).setAcceptThirdPartyCookies(maWebView.webView, true);
                }
                super.onPreExecute();
                return;
            default:
                super.onPreExecute();
                return;
        }
    }
}
