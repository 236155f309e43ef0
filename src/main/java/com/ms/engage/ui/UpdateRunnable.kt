package com.ms.engage.ui

import com.ms.engage.R
import com.ms.engage.utils.UiUtility

/**
 * Posted by [NotificationCombinationScreen] when counts change: mode 0 (feed counts) rebuilds the
 * notification list, any other mode (new chats) rebuilds the chat list. Nothing runs once the screen
 * is gone.
 */
class UpdateRunnable(private val screen: NotificationCombinationScreen, private val mode: Int) : Runnable {

    override fun run() {
        if (!UiUtility.isActivityAlive(screen)) return
        when (mode) {
            0 -> screen.buildNotificationList()
            else -> {
                val fragmentChat = screen.supportFragmentManager.findFragmentById(R.id.chatFragment)
                if (fragmentChat is ChatNotificationListFragment) fragmentChat.buildList()
            }
        }
    }
}
