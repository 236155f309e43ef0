/*
 * Runs one of five short jobs on the AsyncTask life cycle, and the mode field chooses the job in
 * every callback. In modes 0 to 3, onPreExecute first sets up the WebView cookie store, then
 * doInBackground only sleeps, and onPostExecute configures the owner's web view, installs a client
 * that receives this task, and loads or posts its page. In mode 4, doInBackground loads an emoji
 * drawable off the main thread and onPostExecute puts it on the image view. The holder field
 * carries state between callbacks: the CookieManager in modes 0 to 3, or the target view in mode
 * 4.
 */
package com.ms.engage.invitecontacts;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.SystemClock;
import android.util.Base64;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.widget.ImageView;

import com.ms.engage.Engage;
import com.ms.engage.ui.BaseActivity;
import com.ms.engage.ui.GAppsWebView;
import com.ms.engage.ui.GAppsWebViewClient;
import com.ms.engage.ui.PreLoginView;
import com.ms.engage.ui.PreLoginWebViewClient;
import com.ms.engage.ui.SingleSignOnWebView;
import com.ms.engage.ui.SingleSignOnWebViewClient;
import com.ms.engage.ui.WebChromeClientAdapter;
import com.ms.engage.ui.oktaAuth.OktaAuthHelper;
import com.ms.engage.utils.KUtility;
import com.ms.engage.utils.Utility;
import com.vanniktech.emoji.EmojiImageView;
import com.vanniktech.emoji.emoji.Emoji;

import java.lang.ref.WeakReference;

public final class InviteAsyncTask extends AsyncTask
{
    /**
     * Values 0 to 3 each expect a particular owner class. Any other value takes the emoji path,
     * which the EmojiImageView constructor sets to 4.
     */
    public final int mode;
    /**
     * In modes 0 to 3 this is the activity passed in, and each callback casts it to the class its
     * mode expects. In mode 4 it is a WeakReference to the image view's Context.
     */
    public final Object owner;
    /**
     * Set by onPreExecute in modes 0 to 3. In mode 4 it is set by the constructor and read back in
     * onPostExecute.
     */
    public Object holder;

    public InviteAsyncTask(final BaseActivity owner, final int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object doInBackground(final Object[] array) {
        switch (this.mode) {
            case 0: {
                final Void[] params = (Void[])array;
                // The sleep only delays onPostExecute: 1000 ms here and in modes 1 and 2, and 500
                // ms in mode 3. The false result is never read.
                SystemClock.sleep(1L * 1000L);
                return false;
            }
            case 1: {
                final Void[] params = (Void[])array;
                SystemClock.sleep(1000L);
                return false;
            }
            case 2: {
                final Void[] params = (Void[])array;
                SystemClock.sleep(1000L);
                return false;
            }
            case 3: {
                final Void[] params = (Void[])array;
                SystemClock.sleep(500L);
                return false;
            }
            default: {
                final Emoji[] emojis = (Emoji[])array;
                // If the context has been reclaimed, or the task was cancelled, the method returns
                // null, and onPostExecute then does nothing.
                final Context context = (Context)((WeakReference)this.owner).get();
                if (context == null || this.isCancelled()) {
                    return null;
                }
                // execute must be given at least one Emoji. Only the first one is drawn.
                return emojis[0].getDrawable(context);
            }
        }
    }

    @Override
    public final void onPostExecute(final Object o) {
        switch (this.mode) {
            case 0: {
                final LinkedinWebView linkedinWebView = (LinkedinWebView)this.owner;
                // The client gets this task, so it can reach the cookie manager kept in holder.
                linkedinWebView.webView.getSettings().setJavaScriptEnabled(true);
                linkedinWebView.webView.setWebViewClient(new LinkedinWebViewClient(this));
                linkedinWebView.setContentView(linkedinWebView.webView);
                return;
            }
            case 1: {
                final GAppsWebView gAppsWebView = (GAppsWebView)this.owner;
                final WebSettings settings = gAppsWebView.webView.getSettings();
                settings.setJavaScriptEnabled(true);
                settings.setBuiltInZoomControls(true);
                // The user agent is built from the device's release, model and build id, followed
                // by a fixed browser suffix.
                settings.setUserAgentString("Mozilla/5.0 (Linux; Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + " Build/" + Build.ID + ") AppleWebKit/535.19 (KHTML, like Gecko) Chrome/18.0.1025.133 Mobile Safari/535.19");
                settings.setJavaScriptCanOpenWindowsAutomatically(true);
                settings.setSaveFormData(false);
                gAppsWebView.webView.setWebChromeClient(new WebChromeClient());
                gAppsWebView.webView.setWebViewClient(new GAppsWebViewClient(this));
                gAppsWebView.setContentView(gAppsWebView.webView);
                gAppsWebView.url = Utility.sanitaizDomain(gAppsWebView.url);
                final WeakReference activityRef = GAppsWebView.activityRef;
                gAppsWebView.webView.postUrl(new StringBuilder("https://").append(gAppsWebView.url).append("/gapps?is_mobile=true").toString(), Base64.encode("product=MangoSuite".getBytes(), 0));
                return;
            }
            case 2: {
                final PreLoginView preLoginView = (PreLoginView)this.owner;
                final WebSettings settings2 = preLoginView.webView.getSettings();
                settings2.setJavaScriptEnabled(true);
                settings2.setSupportZoom(true);
                settings2.setDisplayZoomControls(false);
                settings2.setBuiltInZoomControls(true);
                settings2.setJavaScriptCanOpenWindowsAutomatically(true);
                settings2.setSaveFormData(false);
                settings2.setDomStorageEnabled(true);
                // The integer passed to WebChromeClientAdapter is 1 here and 2 in mode 3.
                preLoginView.webView.setWebChromeClient(new WebChromeClientAdapter(this, 1));
                preLoginView.webView.setWebViewClient(new PreLoginWebViewClient(this));
                // Unlike modes 1 and 3, this mode loads the URL without sanitizing it.
                preLoginView.webView.loadUrl(preLoginView.url);
                return;
            }
            case 3: {
                final SingleSignOnWebView singleSignOnWebView = (SingleSignOnWebView)this.owner;
                final WebSettings settings3 = singleSignOnWebView.webView.getSettings();
                settings3.setJavaScriptEnabled(true);
                settings3.setJavaScriptCanOpenWindowsAutomatically(true);
                settings3.setDomStorageEnabled(true);
                singleSignOnWebView.webView.setFocusableInTouchMode(true);
                singleSignOnWebView.webView.setFocusable(true);
                singleSignOnWebView.webView.setWebChromeClient(new WebChromeClientAdapter(this, 2));
                singleSignOnWebView.webView.setWebViewClient(new SingleSignOnWebViewClient(this));
                // When signing in, onPreExecute has already placed the session cookie for this
                // URL, so the URL is loaded unchanged. Otherwise the domain is sanitized and
                // passed through buildUrl.
                if (singleSignOnWebView.signingIn) {
                    final String url = singleSignOnWebView.url;
                    singleSignOnWebView.webView.loadUrl(url);
                }
                else {
                    singleSignOnWebView.url = Utility.sanitaizDomain(singleSignOnWebView.url);
                    singleSignOnWebView.webView.loadUrl(singleSignOnWebView.buildUrl(singleSignOnWebView.url));
                }
                return;
            }
            default: {
                final Drawable drawable = (Drawable)o;
                // A null drawable means the context was gone in doInBackground, so the view is
                // left as it is.
                if (this.isCancelled() || drawable == null) {
                    return;
                }
                // The view may have been reclaimed while the drawable was loading. In that case
                // nothing is set.
                final ImageView imageView = (ImageView)((WeakReference)this.holder).get();
                if (imageView != null) {
                    imageView.setImageDrawable(drawable);
                }
            }
        }
    }

    /**
     * This runs before doInBackground, so the cookie state is settled before onPostExecute loads
     * any page.
     */
    @Override
    public void onPreExecute() {
        switch (this.mode) {
            case 0: {
                // Modes 0, 1 and 2 accept cookies, remove all of them and flush, so each page
                // starts without a stored session.
                final CookieManager instance = CookieManager.getInstance();
                this.holder = instance;
                instance.setAcceptCookie(true);
                ((CookieManager)this.holder).removeAllCookies(null);
                ((CookieManager)this.holder).flush();
                final LinkedinWebView linkedinWebView = (LinkedinWebView)this.owner;
                // Mode 0 also clears the web view cache and the stored credentials, so no earlier
                // login carries over.
                linkedinWebView.webView.clearCache(true);
                linkedinWebView.webView.requestFocusFromTouch();
                SharedPreferencesCredentialStore.clearStrore();
                SharedPreferencesCredentialStore.getInstance(linkedinWebView.prefs).clearLinkedInCredentials();
                super.onPreExecute();
                return;
            }
            case 1: {
                final CookieManager instance = CookieManager.getInstance();
                this.holder = instance;
                instance.setAcceptCookie(true);
                ((CookieManager)this.holder).removeAllCookies(null);
                ((CookieManager)this.holder).flush();
                super.onPreExecute();
                return;
            }
            case 2: {
                final CookieManager instance = CookieManager.getInstance();
                this.holder = instance;
                instance.setAcceptCookie(true);
                ((CookieManager)this.holder).removeAllCookies(null);
                ((CookieManager)this.holder).flush();
                super.onPreExecute();
                return;
            }
            case 3: {
                final CookieManager instance = CookieManager.getInstance();
                this.holder = instance;
                instance.setAcceptCookie(true);
                final SingleSignOnWebView singleSignOnWebView = (SingleSignOnWebView)this.owner;
                // When signing in, existing cookies are kept and third-party cookies are allowed
                // for this web view. When not signing in, all cookies are removed.
                if (singleSignOnWebView.signingIn) {
                    singleSignOnWebView.showStatus("Signing In " + KUtility.INSTANCE.getAppName(singleSignOnWebView._instance.get()));
                    final CookieManager signInInstance = CookieManager.getInstance();
                    this.holder = signInInstance;
                    signInInstance.setAcceptCookie(true);
                    ((CookieManager)this.holder).setAcceptThirdPartyCookies(singleSignOnWebView.webView, true);
                    final String cookie = Utility.getCookie();
                    // A null cookie sets nothing, but the store is still flushed. Otherwise the
                    // cookie is set for the page URL, and a second copy for Engage.url is built
                    // from it with the " ; Domain=" separator and Engage.url.
                    if (cookie != null) {
                        ((CookieManager)this.holder).setCookie(singleSignOnWebView.url, cookie);
                        ((CookieManager)this.holder).setCookie(Engage.url, OktaAuthHelper.builderOf(cookie, " ; Domain=").append(Engage.url).toString());
                    }
                    ((CookieManager)this.holder).flush();
                }
                else {
                    ((CookieManager)this.holder).removeAllCookies(null);
                }
                super.onPreExecute();
                return;
            }
            // The emoji mode needs no preparation.
            default: {
                super.onPreExecute();
            }
        }
    }

    public InviteAsyncTask(final EmojiImageView emojiImageView) {
        // Both references are weak, so the task does not keep the view or its context reachable
        // while it runs.
        this.mode = 4;
        this.holder = new WeakReference<>(emojiImageView);
        this.owner = new WeakReference<>(emojiImageView.getContext());
    }
}
