/*
 * Binds unread conversations for the chat notifications screen, with the first importantCount rows
 * set apart by an "important" header above row 0 and a divider under the last important row.
 * setData and setImportantMessageCount only replace state and do not notify the list, so the
 * caller must refresh it after them. A row's tap goes through IndexedClickListener; a conversation
 * opens in MAComposeScreen from the host activity, held weakly like the context.
 */
package com.ms.engage.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ms.engage.R
import com.ms.engage.utils.TimeUtility
import ms.imfusion.collection.MModelVector
import ms.imfusion.model.MConversation
import java.lang.ref.WeakReference

/**
 * The unread chats of the notifications screen: the important ones first (their count is given by
 * [setImportantMessageCount]), then the rest; a row shows who, the last message and when, and a tap
 * opens the conversation.
 */
class ChatNotificationsRecyclerAdapter(
    activity: Activity?,
    context: Context?,
    conversations: MModelVector<MConversation>,
    val clickListener: View.OnClickListener?,
    val fragment: ChatNotificationListFragment?
) : RecyclerView.Adapter<ChatNotificationViewHolder>() {

    /**
     * Falls back to the activity when no context is given; both are held weakly, so the adapter
     * does not keep the screen alive.
     */
    @JvmField
    val contextRef: WeakReference<Context?> = WeakReference(context ?: activity)
    private val activityRef: WeakReference<Activity?> = WeakReference(activity)

    val context: Context?
        get() = contextRef.get()

    private var items: MModelVector<MConversation> = conversations
    private var importantCount = 0

    fun setData(list: MModelVector<MConversation>) {
        items = list
    }

    fun setImportantMessageCount(count: Int) {
        importantCount = count
    }

    /**
     * Out-of-range positions give null, e.g. position 5 of 5 items.
     */
    fun getItem(position: Int): Any? = if (position in 0 until items.size) items[position] else null

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatNotificationViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.chat_notification_list_item_new, parent, false)
        return ChatNotificationViewHolder(this, view)
    }

    override fun onBindViewHolder(holder: ChatNotificationViewHolder, position: Int) {
        val conv = items[position]
        holder.nameText?.text = conv.name
        val last = conv.lastMessage
        // The message body is decoded from the message's bytes as UTF-8; no body shows as empty
        // text.
        holder.msgText?.text = if (last?.data != null) String(last.data) else ""
        // The last message's time when positive, else the conversation's updatedTime as stored,
        // else nothing.
        holder.timeText?.text = when {
            last != null && last.dateTime > 0 -> TimeUtility.formatTimeOfByUserDate(last.dateTime)
            !conv.updatedTime.isNullOrEmpty() -> conv.updatedTime
            else -> ""
        }
        // An empty URL becomes null, so no image is requested for it.
        holder.profileImage?.setImageURI(conv.profileImageUrl?.takeIf { it.isNotEmpty() })
        // The ack icon shows when the last message asks for an acknowledgement and the user has
        // not given it.
        holder.ackImage?.visibility = if (last != null && last.messageAckType != 0 && !last.haveIAcked) View.VISIBLE else View.GONE
        // The "important" header goes over the first important row, the divider under the last one.
        val important = holder.itemView.findViewById<View>(R.id.important_txt)
        important?.visibility = if (position == 0 && importantCount > 0) View.VISIBLE else View.GONE
        val divider = holder.itemView.findViewById<View>(R.id.important_divider)
        // Example: 3 important of 10 rows puts the header on row 0 and the divider under row 2;
        // with 3 of 3 there is no divider.
        divider?.visibility = if (importantCount > 0 && position == importantCount - 1 && importantCount < items.size) View.VISIBLE else View.GONE
        // The position is fixed at bind time.
        holder.itemView.setOnClickListener(IndexedClickListener(this, position, 2))
    }

    /** A tapped row: the chat is no longer unread here, and it opens. */
    fun onConversationClicked(conv: MConversation) {
        // Only the local unread flags are cleared before the conversation opens.
        conv.isUnread = false
        conv.noOfNewMsgs = 0
        openConversation(conv)
    }

    fun openConversation(conv: MConversation) {
        // Nothing opens if the activity is gone.
        val host = activityRef.get() ?: return
        val intent = Intent(host, MAComposeScreen::class.java)
        intent.putExtra("isNewConversation", false)
        intent.putExtra("fromInfo", false)
        intent.putExtra("conv_id", conv.id)
        intent.putExtra("conv_name", conv.name)
        intent.putExtra("fromChatNotification", true)
        if (host is BaseActivity) host.isActivityPerformed = true
        host.startActivity(intent)
    }
}
