/*
 * Shows a web page whose URL comes from the launch extras or from the box URL of an attachment or
 * file passed in. When that box URL is not known yet, a request is sent; its reply reaches
 * cacheModified as request type 350, which sets the URL and starts WebViewSetupTask. Other paths:
 * the openCustomTab extra hands the URL to a custom tab and closes this screen, and the fromTOS
 * extra with no URL loads the terms of service HTML. In AI helper mode the header is hidden, dark
 * mode is forced and a JavaScript interface named Android is exposed. File chooser results for
 * request code 2234 go to mUploadMessageArray, and the back key steps through page history first.
 */
package com.ms.engage.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import android.widget.Toast;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ms.engage.Cache.Attachment;
import com.ms.engage.Cache.ConfigurationCache;
import com.ms.engage.Cache.MFile;
import com.ms.engage.R;
import com.ms.engage.utils.KUtility;
import com.ms.engage.utils.MAThemeUtil;
import com.ms.engage.utils.PulsePreferencesUtility;
import com.ms.engage.utils.RequestUtility;
import com.ms.engage.utils.UiUtility;
import com.ms.engage.widget.MAToast;
import com.ms.engage.widget.MAToolBar;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import ms.imfusion.comm.MResponse;
import ms.imfusion.comm.MTransaction;

public class MAWebView extends BaseActivity implements View.OnClickListener {
    /**
     * Static weak reference to the current screen, set at creation before the toolbar is built and
     * handed to the request and toolbar helpers.
     */
    public static WeakReference<MAWebView> _instance;
    public WebView webView;
    public MAToolBar toolBar;
    public String url;
    public String title;
    public boolean fromTos;
    public boolean fromAiHelper;
    public RelativeLayout progressLayout;
    public boolean forceOpen = false;
    /**
     * Pending file chooser callback; onMAMActivityResult delivers one result to it and then clears
     * it.
     */
    public ValueCallback<Uri[]> mUploadMessageArray;
    /**
     * URI string of a camera capture, used when the chooser result carries no data.
     */
    public String mCameraMsg;

    @Override
    public void onMAMActivityResult(final int requestCode, final int resultCode,
                                    final Intent intent) {
        // Only request code 2234 delivers chosen files; any other code cancels a pending chooser.
        if (requestCode == 2234) {
            {
                // With no pending callback there is nowhere to deliver the result, so the
                // superclass call is skipped as well.
                if (mUploadMessageArray == null) {
                    return;
                }
                if (resultCode == RESULT_OK) {
                    try {
                        if (intent != null && (intent.getDataString() != null || intent.getClipData() != null)) {
                            Uri[] results = null;
                            // A single data URI wins over clip data; with no data URI and three
                            // items in the clip data, the array holds those three URIs in order.
                            if (intent.getDataString() != null)
                                results = new Uri[]{Uri.parse(intent.getDataString())};
                            else {
                                if (intent.getClipData() != null) {
                                    int numSelectedFiles = intent.getClipData().getItemCount();
                                    results = new Uri[numSelectedFiles];
                                    for (int i = 0; i < numSelectedFiles; i++) {
                                        results[i] = intent.getClipData().getItemAt(i).getUri();
                                    }
                                }
                            }
                            mUploadMessageArray.onReceiveValue(results);
                        } else {
                            // An OK result with no data falls back to the camera capture URI, or
                            // delivers null when there is none.
                            Uri[] results = null;
                            if (mCameraMsg != null) {
                                results = new Uri[]{Uri.parse(mCameraMsg)};
                            }
                            mUploadMessageArray.onReceiveValue(results);
                        }
                    } catch (Exception ignored) {
                    }
                    // The callback is cleared after delivery so a later result cannot reach it a
                    // second time.
                    try {
                        mUploadMessageArray = null;
                    } catch (Exception e) {
                        MAToast.makeText(getApplicationContext(), e + "", Toast.LENGTH_LONG);
                    }
                } else {
                    // A cancelled chooser still gets null, because a WebView file chooser callback
                    // must receive a value before another chooser can be shown.
                    if (mUploadMessageArray != null) {
                        mUploadMessageArray.onReceiveValue(null);
                        mUploadMessageArray = null;
                    }
                }
            }
        } else {
            // A result for any other request code also answers the pending chooser with null and
            // clears it.
            if (mUploadMessageArray != null) {
                mUploadMessageArray.onReceiveValue(null);
                mUploadMessageArray = null;
            }
        }
        super.onMAMActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public MResponse cacheModified(final MTransaction hTran) {
        // The superclass sees the transaction first; this screen acts only on responses it left
        // unhandled.
        MResponse rso;
        HashMap<String, Object> hmap = hTran.mResponse.response;
        rso = super.cacheModified(hTran);
        if (!rso.isHandled) {
            int nReqType = hTran.requestType;
            // Any error shows a message, with the literal text "null" replaced by the malformed
            // URL string, and then closes the screen; a blank message is not shown.
            if (rso.isError) {
                String errorMsg = rso.errorString;
                if (errorMsg != null && errorMsg.trim().length() > 0) {
                    if (errorMsg.equalsIgnoreCase("null")) {
                        errorMsg = getString(R.string.EXP_MALFORMED_URL);
                    }
                    final Message msg = mHandler.obtainMessage(-1, 0, 0, errorMsg);
                    mHandler.sendMessage(msg);

                }
                isActivityPerformed = true;
                finish();
            } else if (nReqType == 350) {
                Object holderObject = hTran.extraInfo;
                if (holderObject instanceof Attachment) {
                    Attachment attachment = (Attachment) holderObject;
                    if (attachment != null) {
                        // A blank box URL leaves the current url untouched, so a URL from the
                        // extras can still be used.
                        if (attachment.boxURL != null && !attachment.boxURL.isEmpty()) {
                            this.url = attachment.boxURL;
                        }
                    }
                } else if (holderObject instanceof MFile) {
                    MFile mFile = (MFile) holderObject;
                    if (mFile != null) {
                        if (mFile.boxURL != null && !mFile.boxURL.isEmpty()) {
                            this.url = mFile.boxURL;
                        }
                    }
                }
                // With still no URL, the malformed URL message is shown and the screen closes
                // instead of loading.
                if (this.url != null && !this.url.isEmpty()) {
                    new WebViewSetupTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                } else {
                    final Message msg = mHandler.obtainMessage(-1, 0, 0, getString(R.string.EXP_MALFORMED_URL));
                    mHandler.sendMessage(msg);
                    isActivityPerformed = true;
                    finish();
                }
            }
        }
        return rso;
    }

    @Override
    public void onClick(View v) {
        int nViewId = v.getId();
        if (nViewId == R.id.activity_title_logo || nViewId == R.id.app_header_logo) {
            isActivityPerformed = true;
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back first walks the page history, and closes with RESULT_OK only when there is no
            // earlier page.
            if (webView.canGoBack()) webView.goBack();
            else {
                setResult(RESULT_OK);
                isActivityPerformed = true;
                finish();
            }
            // Returning true consumes the back key so the superclass does not also finish the
            // activity.
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @SuppressLint({"DefaultLocale", "SetJavaScriptEnabled", "AddJavascriptInterface"})
    @Override
    public void onMAMCreate(Bundle savedInstanceState) {
        super.onMAMCreate(savedInstanceState);
        // The instance reference is set before the toolbar and the request helpers read it.
        _instance = new WeakReference(this);
        setContentView(R.layout.basewebview_layout);
        webView = (WebView) findViewById(R.id.webview);
        Toolbar toolBar = (Toolbar) findViewById(R.id.headerBar);
        this.toolBar = new MAToolBar(_instance.get(), toolBar);
        progressLayout = (RelativeLayout) findViewById(R.id.progress_large);
        MAThemeUtil.INSTANCE.setProgressBarColor((ProgressBar) findViewById(R.id.progressBar));
        findViewById(R.id.compose_btn).setVisibility(View.GONE);
        Bundle bundle = getIntent().getExtras();
        Attachment attachment = null;
        MFile strategy = null;
        if (bundle != null) {
            url = bundle.getString("url");
            title = bundle.getString("title");
            fromTos = bundle.getBoolean("fromTOS");

            forceOpen = bundle.getBoolean("forceOpen", false);
            fromAiHelper = bundle.getBoolean("fromAIHelper");
            final SwipeRefreshLayout swipeView = findViewById(R.id.mSwipeView);
            // Pull to refresh is on only when the isRefresh extra is present and true.
            if (bundle.containsKey("isRefresh")) {
                swipeView.setEnabled(bundle.getBoolean("isRefresh"));
            } else {
                swipeView.setEnabled(false);
            }
            // The attachment extra may be either an Attachment or an MFile; in both cases its name
            // replaces the title from the extras.
            if (bundle.getSerializable("attachment") != null) {
                if (bundle.getSerializable("attachment") instanceof Attachment) {
                    attachment = (Attachment) bundle.getSerializable("attachment");
                    title = attachment.name;
                } else if (bundle.getSerializable("attachment") instanceof MFile) {
                    strategy = (MFile) bundle.getSerializable("attachment");
                    title = strategy.name;
                }
            }
        }

        // AI helper mode shows the progress view right away and skips the toolbar title.
        if (fromAiHelper) {
            findViewById(R.id.headerBar).setVisibility(View.GONE);
            progressLayout.setVisibility(View.VISIBLE);
            KUtility.INSTANCE.forceDarkMode(this, webView);
            webView.addJavascriptInterface(new WebViewJavaScriptInterface1(), "Android");
        } else {
            this.toolBar.setActivityName(title, _instance.get(), true, true);
            this.toolBar.setTitleTextColor(R.color.header_bar_title_txt_color);

        }

        // A known box URL replaces the url extra; otherwise the progress view is shown and a box
        // URL request is sent, whose reply arrives in cacheModified.
        if (attachment != null) {
            if (attachment.boxURL != null && !attachment.boxURL.isEmpty()) {
                url = attachment.boxURL;
            } else {
                progressLayout.setVisibility(View.VISIBLE);
                RequestUtility.getAttachmentBoxUrlRequest(attachment, _instance.get());
            }
        } else {
            if (strategy != null) {
                if (strategy.boxURL != null && !strategy.boxURL.isEmpty()) {
                    url = strategy.boxURL;
                } else {
                    progressLayout.setVisibility(View.VISIBLE);
                    RequestUtility.getAttachmentBoxUrlRequest(strategy, _instance.get());
                }
            }
        }

        // With openCustomTab, the WebView is torn down and the URL as it stands at this point goes
        // to a custom tab, so nothing further below runs.
        if (bundle != null && bundle.containsKey("openCustomTab")) {
            webView.removeAllViews();
            webView.destroy();
            UiUtility.openCustomTab(_instance.get(), url);
            isActivityPerformed = true;
            finish();
            return;
        }

        // If a box URL request is still pending and no URL came in the extras, nothing loads here
        // and the page waits for cacheModified.
        if (url != null && !url.isEmpty()) {
            new WebViewSetupTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            if (fromTos) {
                String tos_content = ConfigurationCache.tosContent;
                // The saved copy in preferences is read only when the cached terms content is an
                // empty string, not when it is null.
                if (tos_content != null && tos_content.isEmpty())
                    tos_content = PulsePreferencesUtility.INSTANCE.get(_instance.get()).getString("terms_of_service_content", ConfigurationCache.tosContent);
                webView.loadData(tos_content, "text/html", "utf-8");
            }
        }
    }

    @Override
    public void onMAMDestroy() {
        // Views are removed before destroy so the WebView is taken down before the activity's own
        // teardown.
        webView.removeAllViews();
        webView.destroy();
        super.onMAMDestroy();
    }

    @Override
    public void onMAMPause() {
        super.onMAMPause();
        // Pause and resume are passed to the WebView so its processing pauses and resumes along
        // with the screen.
        if (webView != null) {
            webView.onPause();
        }

    }

    @Override
    public void onMAMResume() {
        super.onMAMResume();
        if (webView != null) {
            webView.onResume();
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The home item closes with RESULT_OK like the back key does, but does not walk the
            // page history.
            setResult(RESULT_OK);
            isActivityPerformed = true;
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Exposed to page JavaScript under the name Android when the screen runs in AI helper mode.
     */
    public class WebViewJavaScriptInterface1 {
        /** The screen whose page this interface serves. */
        public MAWebView getWebView() {
            return MAWebView.this;
        }

        /**
         * Only methods with this annotation can be called from page JavaScript.
         */
        @JavascriptInterface
        public void unloadMaAssistant() {
            // JavaScript calls arrive off the main thread, so the work is posted to the screen's
            // handler as a RefreshRunnable with 17.
            mHandler.post(new RefreshRunnable(this, 17));
        }
    }
}
