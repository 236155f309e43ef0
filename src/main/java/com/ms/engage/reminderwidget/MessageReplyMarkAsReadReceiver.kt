/*
 * Handles a conversation notification's actions: an inline text reply or a mark-as-read tap. Each
 * receive first copies conversation extras and the user's id into the public fields, then passes
 * this receiver to a worker thread, TaskRunnable with code 1 for replies or DelayedAdapterUpdate
 * with code 2 for mark-as-read. A reply sent while offline never starts a thread and instead posts
 * a failure notification. Both the cancel and the failure notification use convId parsed as an
 * int, so they act on the conversation's own notification slot.
 */
package com.ms.engage.reminderwidget

import app.dispatch.DelayedAdapterUpdate
import app.dispatch.TaskRunnable
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.SpannableString
import androidx.core.app.NotificationCompat
import androidx.core.app.RemoteInput
import androidx.core.content.ContextCompat
import com.microsoft.intune.mam.client.app.MAMNotificationManagement
import com.microsoft.intune.mam.client.content.MAMBroadcastReceiver
import com.ms.engage.R
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.PortalSelectedAppUtility
import com.ms.engage.utils.Utility

class MessageReplyMarkAsReadReceiver : MAMBroadcastReceiver() {
    /**
     * Public Java-visible fields, overwritten on every receive and read through the receiver
     * instance handed to the worker threads.
     */
    @JvmField
    var convId: String? = null
    @JvmField
    var senderId: String? = null
    @JvmField
    var felixId: String? = null
    @JvmField
    var isGroupConv: Boolean = false

    /**
     * The intent is force-unwrapped, so a null intent throws before any extra is read.
     */
    override fun onMAMReceive(context: Context?, intent: Intent?) {
        val remoteInput = RemoteInput.getResultsFromIntent(intent!!)
        convId = intent.getStringExtra("convId")
        val appId = intent.getStringExtra("appId")
        senderId = intent.getStringExtra("senderId")
        val notifyId = intent.getIntExtra("notifyId", 0)
        isGroupConv = intent.getBooleanExtra("isGroupConv", false)
        // Fetched before branching so the user's id is already set on the receiver when a worker
        // thread starts.
        felixId = Utility.getFelixID(context)
        // RemoteInput results exist only when the user typed an inline reply, so this picks the
        // reply path over mark-as-read.
        if (remoteInput != null) {
            val msgContent = remoteInput.getCharSequence("key_text_reply").toString()
            // Connectivity is checked up front; without it no thread is started and the user sees
            // a failure notice instead.
            if (Utility.isNetworkAvailable(context)) {
                Thread(
                    TaskRunnable(
                        context,
                        1,
                        this,
                        msgContent
                    )
                ).start()
            } else {
                showReplyFailedNotification(context)
            }
        } else if (intent.hasExtra("key_text_mark_as_read")) {
            // The extra must hold its own key name as its value; any other value leaves the intent
            // unhandled.
            if ("key_text_mark_as_read" == intent.getStringExtra("key_text_mark_as_read")) {
                val thread = Thread(
                    DelayedAdapterUpdate(
                        2,
                        context,
                        this
                    )
                )
                thread.start()
                val notificationManager =
                    context!!.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // convId must parse as an int, for example "42" cancels notification id 42, and a
                // non-numeric id throws NumberFormatException.
                notificationManager.cancel(convId!!.toInt())
            }
        }
    }


    /**
     * Builds and posts a "reply failed" notice prefixed with a red warning sign, replacing the
     * conversation's notification.
     */
    fun showReplyFailedNotification(context: Context?) {
        // The color int from getColor is pasted into the font tag as its decimal value, and the
        // whole string is parsed as HTML.
        val contentText = KUtility.fromHtml(
            ("<font color='" + ContextCompat.getColor(context!!, R.color.alert_red)
                    + "'>" + "\u26a0" + "</font>") + " "
                    + context.resources.getString(R.string.str_reply_failed)
        )
        val spanner = SpannableString(contentText)

        val notificationBuilder =
            NotificationCompat.Builder(
                context,
                Utility.getNotificationChannel(-1)
            )
                .setSmallIcon(Utility.getNotificationIcon(context))
                .setContentText(spanner)
                .setDefaults(NotificationCompat.DEFAULT_VIBRATE)

        // Theme color applies only when the app is neither a portal build nor the Engage package;
        // otherwise the notification icon color is used.
        if (!context.resources.getBoolean(R.bool.isPortalApp) && !PortalSelectedAppUtility.isEngagePackage(
                context
            )
        ) {
            notificationBuilder.setColor(
                ContextCompat.getColor(
                    context,
                    R.color.theme_color
                )
            )
        } else {
            notificationBuilder.setColor(
                ContextCompat.getColor(
                    context,
                    R.color.notif_icon_color
                )
            )
        }

        val packageName = KUtility.getAppName(context)

        // Before Android N the app name becomes the title; from N on it appears as subtext only
        // for portal builds or Engage with no selected app.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            notificationBuilder.setContentTitle(packageName)
        } else {
            if (context.resources.getBoolean(R.bool.isPortalApp) || (PortalSelectedAppUtility.isEngagePackage(
                    context
                ) && PortalSelectedAppUtility.isSelectedAppStringEmpty(context))
            ) {
                notificationBuilder.setSubText(packageName)
            }
        }

        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Posted through the MAM wrapper with convId as the id, so it replaces any notification
        // already showing for this conversation.
        MAMNotificationManagement.notify(
            notificationManager,
            convId!!.toInt(),
            notificationBuilder.build()
        )
    }

    companion object {
        const val TAG = "DirectMessageReply"
    }
}
