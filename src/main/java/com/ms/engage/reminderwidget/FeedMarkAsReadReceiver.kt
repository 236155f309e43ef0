/*
 * Receives a feed broadcast, stores the "feed_Id" extra in feedId, then starts a background thread
 * running DelayedAdapterUpdate with code 1, the context and this receiver, so that work is handed
 * the receiver holding feedId.
 */
package com.ms.engage.reminderwidget

import app.dispatch.DelayedAdapterUpdate
import android.content.Context
import android.content.Intent
import com.microsoft.intune.mam.client.content.MAMBroadcastReceiver
import java.util.Hashtable

class FeedMarkAsReadReceiver : MAMBroadcastReceiver() {
    @JvmField
    var feedId: String? = null

    override fun onMAMReceive(context: Context?, intent: Intent?) {
        // The intent is force-unwrapped, so a null intent throws here before any work starts.
        feedId = intent!!.getStringExtra("feed_Id")
        val keyMap = Hashtable<String, Any>()
        keyMap["from"] = 9
        keyMap["isDirectMessage"] = false
        keyMap["fromTab"] = ""
        Thread(
            DelayedAdapterUpdate(
                1, context, this
            )
        ).start()
    }

    companion object {
        const val TAG = "FeedMarkAsReadReceiver"
    }
}
