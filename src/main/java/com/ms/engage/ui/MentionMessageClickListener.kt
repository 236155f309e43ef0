/*
 * On click, passes the bound chat notification model to the adapter's onMessageClick callback;
 * both mode branches do the same thing.
 */
package com.ms.engage.ui

import android.view.View

class MentionMessageClickListener(
    val adapter: MentionMessagesAdapter,
    val model: ChatNotificationModel,
    val mode: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> this.adapter.onMessageClick.invoke(this.model)
            else -> this.adapter.onMessageClick.invoke(this.model)
        }
    }
}
