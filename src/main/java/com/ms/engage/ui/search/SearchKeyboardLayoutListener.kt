/*
 * Runs on every global layout pass of the search screen and, only when bottom bars are enabled for
 * inner views, hides the bottom navigation while the soft keyboard is open and shows it again once
 * the keyboard closes.
 */
package com.ms.engage.ui.search

import android.view.View
import android.view.ViewTreeObserver
import com.ms.engage.AppResources
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show

/**
 * Consolidates simple anonymous OnGlobalLayoutListener implementations.
 */
class SearchKeyboardLayoutListener(private val searchView: MASearchView) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        if (ConfigurationCache.isBottomBarEnabledForInnerViews) {
            if (KUtility.keyboardShown(searchView.binding.searchLayout.editQuery.rootView)) {
                searchView.binding.bottomNavigation.hide()
                // The inner view with that ID is also set to GONE or VISIBLE so it matches its
                // container.
                searchView.binding.bottomNavigation.findViewById<View>(AppResources.ViewIds.bottom_navigation).visibility = View.GONE
            } else {
                searchView.binding.bottomNavigation.show()
                searchView.binding.bottomNavigation.findViewById<View>(AppResources.ViewIds.bottom_navigation).visibility = View.VISIBLE
            }
        }
    }
}
