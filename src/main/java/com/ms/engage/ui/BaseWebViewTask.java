/*
 * Runnable that applies one UI step to a BaseWebView, chosen by the type fixed at construction.
 * Type 1 calls onPostExecute. Types 0 and 2 enable the swipe view exactly when forceHeaderBack is
 * true. Any other type enables it exactly when forceHeaderBack is false.
 */
package com.ms.engage.ui;

public final class BaseWebViewTask implements Runnable {

    public final int type;
    public final BaseWebView webView;

    public BaseWebViewTask(BaseWebView webView, int type) {
        this.type = type;
        this.webView = webView;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                this.webView.mSwipeView.setEnabled(this.webView.forceHeaderBack);
                return;
            case 1:
                this.webView.onPostExecute();
                return;
            case 2:
                this.webView.mSwipeView.setEnabled(this.webView.forceHeaderBack);
                return;
            default:
                this.webView.mSwipeView.setEnabled(!this.webView.forceHeaderBack);
                return;
        }
    }
}
