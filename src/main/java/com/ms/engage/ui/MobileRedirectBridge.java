/*
 * Gives page JavaScript one method that opens the governance items list. WebView calls
 * JavascriptInterface methods off the UI thread, so mobileRedirectGovernanceUrl only posts a
 * SendMessageRunnable to the web view's handler. The Intent is built later, in openGovernanceList,
 * when that runnable runs.
 */
package com.ms.engage.ui;

import android.content.Context;
import android.content.Intent;
import android.webkit.JavascriptInterface;

import com.ms.engage.ui.dashboard.activities.MyGovernanceItemsListActivity;
import com.ms.engage.utils.Utility;

import java.util.HashMap;

public final class MobileRedirectBridge {

    public final BaseWebView webView;
    public final Context context;

    public MobileRedirectBridge(BaseWebView webView, Context context) {
        this.webView = webView;
        this.context = context;
    }

    // Entry point used by the runnable posted from mobileRedirectGovernanceUrl.
    public static void launchGovernanceList(MobileRedirectBridge bridge, String pageType) {
        bridge.openGovernanceList(pageType);
    }

    @JavascriptInterface
    public void mobileRedirectGovernanceUrl(String pageType) {
        webView.mHandler.post(new SendMessageRunnable(4, MobileRedirectBridge.this, pageType));
    }

    private void openGovernanceList(String pageType) {
        Intent intent = new Intent(context, MyGovernanceItemsListActivity.class);

        // pageType is parsed as a URL query string. The conversation_id and widget_id extras stay
        // as the empty string when their keys are missing.
        HashMap<String, String> urlMap = Utility.getURLQueryMap(pageType);

        String conversationId = "", widgetId = "";
        if (urlMap.containsKey("conversation_id")) {
            conversationId = urlMap.get("conversation_id");
        }

        if (urlMap.containsKey("widget_id")) {
            widgetId = urlMap.get("widget_id");
        }

        intent.putExtra("conversationId", conversationId);
        intent.putExtra("widget_id", widgetId);

        // Only a BaseActivity host is flagged as having performed an activity before the new
        // screen starts. Other contexts skip this step.
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).isActivityPerformed = true;
        }
        webView.startActivity(intent);
    }
}
