package com.ms.engage.ui

import android.view.View
import com.ms.engage.utils.HeaderIconUtility
import com.ms.engage.utils.RequestUtility

/**
 * Buttons of the notification card: mode 0 ("view all") opens the full notification screen,
 * mode 1 ("mark as read") asks the server to mark every notification read.
 */
class NotificationClickListener(private val fragment: NotificationListFragment, private val mode: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        val screen = fragment.notificationCombinationScreen ?: return
        when (mode) {
            0 -> HeaderIconUtility.openNotificationScreen(screen)
            else -> {
                fragment.binding.progressBar.visibility = View.VISIBLE
                RequestUtility.sendMarkNotificationAsReadRequest(screen, "", true)
            }
        }
    }
}
