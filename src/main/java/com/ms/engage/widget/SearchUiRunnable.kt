package com.ms.engage.widget

import com.ms.engage.callback.SearchBarListener

/**
 * A delayed UI step: mode 0 tells a SearchBarListener (target) that the search bar has closed;
 * mode 2 ends the in-app toaster (its time is up).
 */
class SearchUiRunnable(private val target: Any, private val mode: Int) : Runnable {
    override fun run() {
        when (mode) {
            0 -> (target as SearchBarListener).isSearchUIEnable(false)
            2 -> NotificationToast.dismissPopUp()
        }
    }
}
