package com.ms.engage.ui;

/**
 * Posted from the dashboard web page's scroll listener: pull to refresh is allowed only while the
 * page is scrolled to its top. Kind 1 runs a moment after the page reached the top and enables it
 * if the page is still there; kind 2 runs when the page has left the top and disables it.
 */
public final class DelayedRefreshRunnable implements Runnable {
    public final DashboardWebView webView;
    public final int kind;

    public DelayedRefreshRunnable(DashboardWebView webView, int kind) {
        this.webView = webView;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (webView.mSwipeView == null) {
            return;
        }
        if (kind == 1) {
            boolean atTop = webView.mWebView != null && webView.mWebView.getScrollY() <= 0 && webView.mWebView.getScrollX() == 0;
            webView.mSwipeView.setEnabled(atTop);
        } else {
            webView.mSwipeView.setEnabled(false);
        }
    }
}
