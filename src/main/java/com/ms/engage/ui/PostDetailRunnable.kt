/*
 * Runs one posted UI step on a NewReaderPostDetailActivity, chosen by action: sizing the bottom
 * bar, adjusting layout, scrolling down, gating pull-to-refresh, or hiding the progress bar.
 */
package com.ms.engage.ui

import android.view.View

import com.ms.engage.utils.hide

/** Posted UI work for [NewReaderPostDetailActivity]; [action] selects what runs. */
class PostDetailRunnable(val owner: NewReaderPostDetailActivity, val action: Int) : Runnable {
    override fun run() {
        when (action) {
            0 -> {
                // Measuring at the parent's exact width with unbounded height gives the bottom
                // UI's natural height, which is then copied to bottomNav.
                owner!!.binding.bottomUI.measure(View.MeasureSpec.makeMeasureSpec((owner!!.binding.bottomUI.parent as View).width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
                owner!!.binding.bottomNav.layoutParams.height = owner!!.binding.bottomUI.measuredHeight
                owner!!.binding.bottomUI.layoutParams = owner!!.binding.bottomUI.layoutParams
            }
            2 -> owner!!.adjustLayout()
            1, 3 -> owner!!.binding.scrollView.fullScroll(View.FOCUS_DOWN)
            // Pull-to-refresh works only while the web view sits at scrollY 0.
            4 -> owner!!.binding.swipeRefreshLayout.isEnabled = owner!!.binding.postWebView.scrollY == 0
            else -> owner!!.binding.progressBar.hide()
        }
    }
}
