/*
 * Handles a tap in the mute-duration list for one chat conversation. The tapped position picks a
 * duration, from which it computes an end timestamp and two formatted times. When the network is
 * up, it marks the conversation muted locally, refreshes the fragment's list and sends a mute
 * request with the local time-zone offset. The dialog closes in every case. It depends on the
 * shared static MANewChatListFragment.activityRef being set before a tap.
 */
package com.ms.engage.ui.chat

import android.content.Context
import android.view.View
import android.widget.AdapterView
import androidx.appcompat.app.AppCompatDialog
import com.ms.assistantcore.ui.compose.toMyDouble
import com.ms.engage.Cache.Cache
import com.ms.engage.model.TextFormatter
import com.ms.engage.utils.PerformanceUtil
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.TimeUtility
import com.ms.engage.utils.Utility
import ms.imfusion.comm.ICacheModifiedListener
import ms.imfusion.model.MConversation

class MuteDurationClickListener(
    val fragment: MANewChatListFragment,
    val conversation: MConversation,
    val dialog: androidx.appcompat.app.AppCompatDialog) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        PerformanceUtil.startTrace("CHAT_MUTE")
        // The offset is read once, before the duration branch, and only turned into the request's
        // time-zone text after the network check.
        val dateIndex = TimeUtility.getTimeZoneOffset()
        val unmuteDate: String
        val muteDate: String
        // Positions map to 30 minutes, 1 hour, 8 hours, 1 day and 1 week
        val muteEndTime: Long = when (position) {
            // In each branch unmuteDate is formatted from the current time and muteDate from the
            // end time. For example, position 1 adds 3,600,000 ms (60 × 60 × 1000). Each branch
            // reads the clock separately, so the stored end time and the formatted string can
            // differ by a few milliseconds.
            0 -> {
                unmuteDate = TimeUtility.formatTimeForMute(System.currentTimeMillis())
                muteDate = TimeUtility.formatTimeForMute(System.currentTimeMillis() + 1800000L)
                System.currentTimeMillis() + 1800000L
            }
            1 -> {
                unmuteDate = TimeUtility.formatTimeForMute(System.currentTimeMillis())
                muteDate = TimeUtility.formatTimeForMute(System.currentTimeMillis() + 3600000L)
                System.currentTimeMillis() + 3600000L
            }
            2 -> {
                unmuteDate = TimeUtility.formatTimeForMute(System.currentTimeMillis())
                muteDate = TimeUtility.formatTimeForMute(System.currentTimeMillis() + 28800000L)
                System.currentTimeMillis() + 28800000L
            }
            3 -> {
                unmuteDate = TimeUtility.formatTimeForMute(System.currentTimeMillis())
                muteDate = TimeUtility.formatTimeForMute(System.currentTimeMillis() + 86400000L)
                System.currentTimeMillis() + 86400000L
            }
            4 -> {
                unmuteDate = TimeUtility.formatTimeForMute(System.currentTimeMillis())
                muteDate = TimeUtility.formatTimeForMute(System.currentTimeMillis() + 604800000L)
                System.currentTimeMillis() + 604800000L
            }
            else -> {
                unmuteDate = ""
                muteDate = ""
                0L
            }
        }
        // The `!!` throws if activityRef is null. When offline, nothing is changed or sent, and
        // only the dismiss below runs.
        if (Utility.isNetworkAvailable(MANewChatListFragment.activityRef!!.get() as Context?)) {
            // Local state is set before the request so the list shows the muted state at once. The
            // end time is kept as epoch milliseconds in text form.
            conversation.isMute = true
            conversation.muteEndTime = muteEndTime.toString()
            fragment.notifyAdapterChanged()
            val timeZone = TextFormatter.formatTimeZoneOffset(dateIndex)
            RequestUtility.sendMuteConversationRequest(conversation.id, unmuteDate, muteDate, timeZone, MANewChatListFragment.activityRef!!.get() as ICacheModifiedListener?, Cache.responseHandler)
        }
        // This runs on both the online and offline paths.
        dialog.dismiss()
    }
}
