/*
 * Responds to scroll changes by posting a runnable to the activity's swipe layout. The type picks
 * the activity: 0 for BaseWebView, 1 for DashboardWebView and any other value for
 * NotesDetailsViewKt. The cast throws if the activity is of a different kind.
 */
package com.ms.engage.ui

import android.view.ViewTreeObserver

class ScrollChangedListener(
    private val activity: EngageBaseActivity,
    private val type: Int,
) : ViewTreeObserver.OnScrollChangedListener {

    override fun onScrollChanged() {
        if (type == 0) {
            val webView = activity as BaseWebView
            webView.mWebView?.let {
                // At the top-left (scrollY at most 0 and scrollX 0), task code 2 is posted after
                // one second; any other position posts code 3 at once. Nothing happens while
                // mWebView is null.
                if (it.scrollY <= 0 && webView.mWebView.scrollX == 0) {
                    webView.mSwipeView
                        .postDelayed(
                            BaseWebViewTask(
                                webView,
                                2
                            ), 1000
                        )
                } else {
                    webView.mSwipeView.post(
                        BaseWebViewTask(
                            webView,
                            3
                        )
                    )
                }
            }
        } else if (type == 1) {
            val webView = activity as DashboardWebView
            webView.mWebView?.let {
                // The dashboard follows the same rule, with code 1 at the top after a second and
                // code 2 otherwise.
                if (it.scrollY <= 0 && webView.mWebView.scrollX == 0) {
                    webView.mSwipeView
                        .postDelayed(
                            DelayedRefreshRunnable(
                                webView,
                                1
                            ), 1000
                        )
                } else {
                    webView.mSwipeView
                        .post(DelayedRefreshRunnable(webView, 2))
                }
            }
        } else {
            val notesDetailsView = activity as NotesDetailsViewKt
            // The notes screen posts code 1 on every scroll change, whatever the position.
            notesDetailsView.binding.noteLayout.swipeRefreshLayout.post(NotesDetailsRunnable(notesDetailsView, 1))
        }
    }
}
