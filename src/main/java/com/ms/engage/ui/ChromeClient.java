package com.ms.engage.ui;

import android.net.Uri;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.ms.engage.utils.CommonWebViewSettings;

/**
 * The web screen's chrome: the progress bar follows the page load, and the page's file inputs
 * open the app's chooser (camera or files), whose result the screen hands back to the page.
 */
public final class ChromeClient extends WebChromeClient {

    public final BaseWebView screen;

    public ChromeClient(BaseWebView screen) {
        this.screen = screen;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (screen.progressBar == null) {
            return;
        }
        screen.progressBar.setProgress(newProgress);
        screen.progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        android.content.Intent chooser = CommonWebViewSettings.INSTANCE.showFileChooser(
                (ValueCallback) screen.mUploadMessageArray, (ValueCallback) filePathCallback, screen.mCameraMsg, screen);
        screen.isActivityPerformed = true;
        screen.startActivityForResult(chooser, BaseWebView.FILECHOOSER_REQUESTCODE);
        return true;
    }
}
