/*
 * Handles two buttons of NotificationListFragment: type 0 opens NotificationListView, and any
 * other type marks the adapter's notifications as read. Special notifications are removed from
 * Cache on the device, while ordinary unread ones go to the server in a single request.
 */
package com.ms.engage.ui

import android.content.Intent
import android.text.TextUtils
import android.view.View

import com.ms.engage.Cache.Cache
import com.ms.engage.utils.RequestUtility

class NotificationListClickListener(
    private val fragment: NotificationListFragment,
    private val type: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val notificationListView = Intent(fragment.notificationCombinationScreen, NotificationListView::class.java)
                // The unread filter is added only when either cached list has entries. The
                // app-list dialog flag is always set, and isActivityPerformed is set before the
                // activity starts.
                if (Cache.notificationsList.isNotEmpty() || Cache.specialNotificationsList.isNotEmpty()) {
                    notificationListView.putExtra("filter", "unread")
                }
                notificationListView.putExtra("showAppListDialog", true)
                fragment.notificationCombinationScreen!!.isActivityPerformed = true
                fragment.startActivity(notificationListView)
            }
            else -> {
                if (fragment.notificationsAdapter != null) {
                    val idStringsList = ArrayList<String>()
                    with(fragment.notificationsAdapter!!) {
                        for (notification in notifications) {
                            // Types B, WA, H and D are removed through Cache whether they are read
                            // or not, and they never join the request.
                            if (notification.notifType != null && (notification.notifType == "B" || notification.notifType == "WA" || notification.notifType == "H" || notification.notifType == "D")) {
                                Cache.getInstance().removeEngageSpecialNotification(
                                    notification,
                                    fragment.context
                                )

                            } else if (!notification.isRead) {
                                idStringsList.add(notification.id)
                            }
                        }
                    }
                    // Ids are joined with commas, so ids 12 and 15 are sent as 12,15. The header
                    // loader shows while the request runs, and when there is nothing to send the
                    // list is rebuilt at once.
                    if (idStringsList.isNotEmpty()) {
                        RequestUtility.sendMarkNotificationAsReadRequest(
                            fragment.notificationCombinationScreen,
                            TextUtils.join(",", idStringsList),
                            false
                        )
                        fragment.run {
                            notificationCombinationScreen!!.maHeaderBar?.showProgressLoaderInUI()
                        }
                    } else {
                        fragment.buildList()
                    }
                }
            }
        }

    }
}
