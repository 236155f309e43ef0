package com.ms.engage.ui

import android.app.Activity
import android.content.Context
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.DirectMessage
import com.ms.engage.Cache.Feed
import com.ms.engage.R
import com.ms.engage.databinding.DirectmessageItemBasicBinding
import com.ms.engage.widget.recycler.OnLoadMoreListener
import ms.imfusion.comm.ICacheModifiedListener
import java.lang.ref.WeakReference

/**
 * Rows of a direct message list ([BaseDmFragment]): sender or recipients, the last message, its
 * time, unread, muted and pinned marks, and the swipe actions (mark read/unread, copy link,
 * pin, more). Every click goes to [clickListener] with the row's position as the view's tag (the
 * more action: a map of the position and its options). With the footer on, a last row asks
 * [loadMoreListener] for the next page when it is shown.
 */
class DirectMessagesRecyclerAdapter(
    context: Context?,
    feeds: ArrayList<Feed>,
    private val clickListener: View.OnClickListener,
    private val loadMoreListener: OnLoadMoreListener,
    activity: Activity,
    val cacheListener: ICacheModifiedListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val activityRef = WeakReference(activity)
    private val contextRef = WeakReference(context ?: activity)
    private var feedList: ArrayList<Feed> = ArrayList(feeds)
    private var hasFooter = false

    fun setFeedList(feeds: ArrayList<Feed>) {
        feedList = ArrayList(feeds)
    }

    fun setFooter(show: Boolean) {
        hasFooter = show
    }

    override fun getItemCount(): Int = feedList.size + if (hasFooter) 1 else 0

    override fun getItemViewType(position: Int): Int = if (position >= feedList.size) FOOTER else ROW

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == FOOTER) {
            FooterHolder(inflater.inflate(R.layout.layout_loader_footer, parent, false))
        } else {
            RowHolder(DirectmessageItemBasicBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is FooterHolder) {
            loadMoreListener.onLoadMore()
            return
        }
        val row = (holder as RowHolder).binding
        val feed = feedList[position]
        val content = row.smContentView
        val dm = feed as? DirectMessage
        content.sendNameTxt.text = senderLine(feed)
        content.feedTxt.text = HtmlCompat.fromHtml(feed.feedMessage ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY).toString().trim()
        content.msgTimeTxt.text = timeOf(feed)
        content.lytUnread.visibility = if (feed.isUnseen) View.VISIBLE else View.GONE
        content.muteIcon.visibility = if (dm != null && dm.isMute) View.VISIBLE else View.GONE
        content.bookmarkCategoryImg.visibility = if (feed.isWatched) View.VISIBLE else View.GONE
        // the initials of the person the row is shown under, as the feed rows show them, until a photo loads
        contextRef.get()?.let { context ->
            content.profileImg.hierarchy.setPlaceholderImage(
                dm?.directMsgItemUser?.let { Cache.getDefaultDrawableFromUserName(context, it) }
                    ?: Cache.getDefaultDrawableFromMessageSenderName(context, senderLine(feed))
            )
        }
        if (!feed.imgUrl.isNullOrEmpty()) {
            content.profileImg.setImageURI(feed.imgUrl!!.replace(" ", "%20"))
        }
        val itemView = content.root
        itemView.tag = position
        itemView.setOnClickListener(clickListener)

        val menu = row.smMenuView
        val context = contextRef.get()
        menu.markAsRead.tag = position
        menu.markAsRead.setOnClickListener(clickListener)
        if (context != null) {
            menu.markAsReadText.text = context.getString(if (feed.isUnseen) R.string.str_mark_as_read else R.string.str_mark_as_unread)
            menu.pinItLabel.text = context.getString(
                if (dm != null && dm.isDraft) R.string.str_discard_draft
                else if (feed.isWatched) R.string.str_dm_unwatch else R.string.str_watch
            )
        }
        menu.copyLink.tag = position
        menu.copyLink.setOnClickListener(clickListener)
        menu.pinIt.tag = position
        menu.pinIt.setOnClickListener(clickListener)
        menu.moreAction.tag = hashMapOf("pos" to position, "optionList" to moreOptions(feed))
        menu.moreAction.setOnClickListener(clickListener)
    }

    /** The sender of a message to me, or the recipients of one I sent. */
    private fun senderLine(feed: Feed): String {
        val dm = feed as? DirectMessage
        if (dm != null && !dm.directMsgItemName.isNullOrEmpty()) return dm.directMsgItemName!!
        if (dm != null && dm.toUserNameList.isNotEmpty() && feed.name.isNullOrEmpty()) return dm.toUserNameList.joinToString(", ")
        return feed.name ?: ""
    }

    /** "5 min. ago" from a time in milliseconds; any other stored form is shown as it is. */
    private fun timeOf(feed: Feed): String {
        val stamp = feed.updatedAt ?: feed.createdAt ?: return ""
        val millis = stamp.toLongOrNull() ?: return stamp
        return DateUtils.getRelativeTimeSpanString(millis, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS).toString()
    }

    /** The more options of a conversation: mute or unmute, archive or unarchive, delete. */
    private fun moreOptions(feed: Feed): ArrayList<Int> {
        val options = ArrayList<Int>()
        val dm = feed as? DirectMessage
        if (dm != null && !dm.isDraft) {
            options.add(if (dm.isMute) R.string.str_dm_unmute else R.string.str_dm_mute)
            options.add(if (dm.isArchived) R.string.str_dm_unarchive_conversation else R.string.str_dm_archive_conversation)
        }
        if (feed.canDelete || (dm != null && dm.isDraft)) {
            options.add(R.string.str_delete)
        }
        return options
    }

    class RowHolder(val binding: DirectmessageItemBasicBinding) : RecyclerView.ViewHolder(binding.root)

    class FooterHolder(view: View) : RecyclerView.ViewHolder(view)

    companion object {
        const val ROW = 0
        const val FOOTER = 1
    }
}
