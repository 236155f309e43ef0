/*
 * Handles a click on a feed dialog button by sending one of three notification requests through
 * RequestUtility, chosen by the action value fixed at construction, and then dismissing the
 * dialog. The delete and mark-everything branches first show a progress dialog on the activity
 * held by activityReference. Every branch dereferences activityReference with !!, so it must be
 * set before the dialog can be clicked.
 */
package com.ms.engage.ui.feed

import android.content.Context
import android.content.DialogInterface

import androidx.fragment.app.FragmentActivity

import com.ms.engage.R
import com.ms.engage.ui.ProgressDialogHandler
import com.ms.engage.utils.RequestUtility

import ms.imfusion.comm.ICacheModifiedListener

// action 0: delete all notifications, 1: mark everything as read, otherwise: mark notifications as read.
class FeedDialogClickListener(private val activity: BaseFeedListActivity, private val action: Int) :
    DialogInterface.OnClickListener {
    /**
     * The clicked button index i is ignored; only the action given at construction decides which
     * request goes out.
     */
    override fun onClick(di: DialogInterface, i: Int) {
        when (action) {
            0 -> {
                ProgressDialogHandler.show(
                    activity.activityReference!!.get() as FragmentActivity?,
                    activity.getString(R.string.processing_str),
                    true,
                    false,
                    "3"
                )
                RequestUtility.sendDeleteAllNotifications(activity.activityReference!!.get() as ICacheModifiedListener?,
                    false)
                di.dismiss()
            }

            1 -> {
                ProgressDialogHandler.show(
                    activity.activityReference!!.get() as FragmentActivity?,
                    activity.getString(R.string.processing_str),
                    true,
                    false,
                    "3"
                )
                RequestUtility.sendMarkEverythingAsReadRequest(activity.activityReference!!.get() as ICacheModifiedListener?,
                    activity.activityReference!!.get() as Context?)
                di.dismiss()
            }

            else -> {
                // Unlike the two branches above, this one sends its request without showing a
                // progress dialog first.
                RequestUtility.sendMarkNotificationAsReadRequest(
                    activity.activityReference!!.get() as ICacheModifiedListener?, "", true
                )
                di.dismiss()
            }
        }
    }
}
