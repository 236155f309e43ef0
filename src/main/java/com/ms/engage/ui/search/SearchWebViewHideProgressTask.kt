package com.ms.engage.ui.search

import com.ms.engage.utils.hide

/**
 * Top-level Runnable that hides the full-search progress bar of SearchWebViewFragment.
 */
class SearchWebViewHideProgressTask(
    private val webViewFragment: SearchWebViewFragment
) : Runnable {
    /**
     * Only hides the progress bar; posted as a Runnable so it can run later on the view's thread.
     */
    override fun run() {
        webViewFragment.binding.fullSearchProgressBar.hide()
    }
}
