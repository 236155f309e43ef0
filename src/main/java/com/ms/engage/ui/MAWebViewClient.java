/*
 * A WebViewClient for an MAWebView screen, reached on each call by casting
 * webViewSetupTask.target. While a page loads it shows the screen's progress layout, and it shows
 * load errors as a toast. It also sends tel: links, mailto: links and any url other than the
 * screen's own to outside activities. mLoadState goes back to 0 at each page start and to 1 at the
 * first finish, so the progress layout is hidden once per load.
 */
package com.ms.engage.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.ms.assistantcore.ui.compose.ComposeModifierHelpers;
import com.ms.engage.R;
import com.ms.engage.utils.UrlUtils;
import com.ms.engage.utils.Utility;
import com.ms.engage.widget.MAToast;

import java.util.HashMap;

public final class MAWebViewClient extends WebViewClient {

    private static final String MAILTO_PREFIX = "mailto:";
    /**
     * 0 while a page is loading and 1 after the first finish; it starts at 0.
     */
    public int mLoadState = 0;
    public final WebViewSetupTask webViewSetupTask;

    public MAWebViewClient(WebViewSetupTask webViewSetupTask) {
        this.webViewSetupTask = webViewSetupTask;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // Further finish calls before the next page start do nothing.
        if(mLoadState==0) {
            ((MAWebView)webViewSetupTask.target).progressLayout.setVisibility(View.GONE);
            mLoadState = 1;
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        mLoadState=0;
        ((MAWebView)webViewSetupTask.target).progressLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        // The error description is shown as it arrives; the page is not reloaded.
        MAToast.makeText(((MAWebView)webViewSetupTask.target).getApplicationContext() , description, Toast.LENGTH_SHORT);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {

        if(url.startsWith("tel:"))
        {
            MAWebView maWebView = (MAWebView) webViewSetupTask.target;
            maWebView.webView.stopLoading();
            TelephonyManager tm = (TelephonyManager) maWebView.getSystemService(Context.TELEPHONY_SERVICE);
            // The dialer opens only when a telephony service exists. Otherwise control falls
            // through to return false after loading was already stopped.
            if (tm != null) {
                Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                MAWebView webView = (MAWebView) webViewSetupTask.target;
                webView.isActivityPerformed = true;
                webView.startActivity(callIntent);
                return true;
            }
        }
        else if (url.startsWith(MAILTO_PREFIX)) {
            MAWebView maWebView = (MAWebView) webViewSetupTask.target;
            maWebView.webView.stopLoading();
            // The address runs from just after the first colon up to the first "?" or the end of
            // the url. For example, "mailto:x?subject=Hi" gives "x", which is then url-decoded.
            int start = url.indexOf(":") + 1;
            int end = url.indexOf("?") != -1 ? url.indexOf("?") : url.length();
            String email = url.substring(start, end);
            //Launching the Email Composer
            Intent intent = ComposeModifierHelpers.intentWithType(Intent.ACTION_SEND, "message/rfc822");
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{UrlUtils.urlDecode(email)});
            // Subject and body are parsed only when either word appears anywhere in the url; a
            // parameter that is absent becomes an empty string.
            if (url.contains("subject") || url.contains("body")) {
                HashMap<String, String> getParams = Utility.getURLQueryMap(url);
                intent.putExtra(Intent.EXTRA_SUBJECT, getParams.get("subject") != null ? UrlUtils.urlDecode(getParams.get("subject")) : "");
                intent.putExtra(Intent.EXTRA_TEXT, getParams.get("body") != null ? UrlUtils.urlDecode(getParams.get("body")) : "");
            }

            MAWebView webView = (MAWebView) webViewSetupTask.target;
            webView.isActivityPerformed = true;
            webView.startActivity(intent);
            return true;
        } else {
            // Any url other than the screen's own opens outside unless forceOpen is set, and
            // returning true keeps the WebView from loading it. When no app can take the url a
            // toast says so; any other exception is ignored, and the result is still true.
            if (!url.equals(((MAWebView) webViewSetupTask.target).url) && !((MAWebView) webViewSetupTask.target).forceOpen) {
                try {
                    MAWebView webView = (MAWebView) webViewSetupTask.target;
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    webView.isActivityPerformed = true;
                    webView.startActivity(i);
                    if (url.startsWith("sampleapp://")) {
                        ((MAWebView) webViewSetupTask.target).finish();
                    }
                } catch (ActivityNotFoundException e) {
                    MAToast.makeText(((MAWebView) webViewSetupTask.target).getApplicationContext(), ((MAWebView) webViewSetupTask.target).getString(R.string.url_app_not_available), Toast.LENGTH_SHORT);
                } catch (Exception e) {
                }
                return true;
            }
        }
        // False lets the WebView load the url itself: the screen's own url, any url when forceOpen
        // is set, or a tel: link with no telephony service.
        return false;
    }
}
