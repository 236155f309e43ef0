/*
 * Shows the bottom view of the note layout only while the app bar of a LearnDetailsWebView is
 * fully collapsed to its toolbar. At every other scroll offset it hides that view.
 */
package com.ms.engage.ui.learns

import com.google.android.material.appbar.AppBarLayout
import com.ms.engage.utils.hide
import com.ms.engage.utils.show

class LearnAppBarOffsetListener(private val webView: LearnDetailsWebView) : AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        with(webView) {
            // Offset at which the app bar is fully collapsed down to the toolbar
            val total = -binding.mainContent.appBar.height + binding.mainContent.toolbar.height
            // The match must be exact: with an app bar of 600 and a toolbar of 150, total is -450,
            // and only an offset of -450 shows the view.
            when (verticalOffset) {
                total -> binding.mainContent.noteLayout.bottomView.show()
                else -> binding.mainContent.noteLayout.bottomView.hide()
            }
        }
    }

}
