/*
 * Lists the wishes shared on a story, plus one extra row at the end while the footer is switched
 * on. That row asks for older wishes as soon as it is attached to the window. The adapter keeps
 * its own copy of the comments, replaced whole by setDataList, and a footer flag set by setFooter.
 * Neither call notifies the RecyclerView, so a redraw has to be asked for separately. A single row
 * can be redrawn by comment id through notifyCommentPosition.
 */
package com.ms.engage.ui.story

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.sheet.listeners.ClickDispatcher
import com.facebook.drawee.backends.pipeline.Fresco
import com.ms.engage.Cache.Comment
import com.ms.engage.R
import com.ms.engage.databinding.StoryItemBinding
import com.ms.engage.ui.FetchingOlderViewHolder
import com.ms.engage.utils.TimeUtility
import com.ms.engage.widget.recycler.OnLoadMoreListener

/**
 * The wishes shared on a story (the comments of its feed): who wrote it, when, the text, the GIF
 * sent with it and its reactions. The reaction controls report to [clickListener] (the story
 * screen) with the comment as their tag; a footer row asks [loadMoreListener] for older wishes.
 */
class ShareStoryAdapter(
    val context: Context,
    list: ArrayList<Comment>,
    private val clickListener: View.OnClickListener,
    private val loadMoreListener: OnLoadMoreListener,
    val feedId: String,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A copy, so later changes to the caller's list do not reach the rows until setDataList is
     * called.
     */
    private val comments = ArrayList<Comment>(list)
    private var showFooter = false

    class StoryViewHolder(val binding: StoryItemBinding) : RecyclerView.ViewHolder(binding.root)

    fun setDataList(list: ArrayList<Comment>) {
        /**
         * As in the constructor, the rows keep their own copy of the list; nothing is redrawn
         * here.
         */
        val copy = ArrayList(list)
        comments.clear()
        comments.addAll(copy)
    }

    fun setFooter(show: Boolean) {
        showFooter = show
    }

    /** Redraws the row of the comment with [commentId] (after a reaction failed, for one). */
    fun notifyCommentPosition(commentId: String) {
        val position = comments.indexOfFirst { it.id == commentId }
        if (position >= 0) notifyItemChanged(position)
    }

    /**
     * The footer adds one row past the last comment. For example, 5 comments with the footer on
     * give 6 rows, and the footer sits at position 5.
     */
    override fun getItemCount(): Int = comments.size + if (showFooter) 1 else 0

    /**
     * Only the position just past the comments is the footer. With the footer off, getItemCount
     * never reaches that position.
     */
    override fun getItemViewType(position: Int): Int = if (position == comments.size) FOOTER else ITEM

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        return if (viewType == FOOTER) {
            FetchingOlderViewHolder(inflater.inflate(R.layout.old_feeds_footer_layout, parent, false))
        } else {
            StoryViewHolder(StoryItemBinding.inflate(inflater, parent, false))
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // The footer coming into view asks for the next page.
        if (holder.itemViewType == FOOTER) loadMoreListener.onLoadMore()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The footer holder has nothing to bind.
        if (holder !is StoryViewHolder) return
        val comment = comments[position]
        val binding = holder.binding

        binding.titleTxt.text = comment.senderName ?: ""
        binding.feedTimeTxt.text = comment.createdAt?.let { TimeUtility.formatTimeOfFeedToString(it) } ?: ""
        // The full message wins unless it is null or empty; then comes the short message, then "".
        // An empty result hides the text view.
        val text = comment.fullMessage?.takeIf { it.isNotEmpty() } ?: comment.message ?: ""
        binding.feedTxt.text = text
        binding.feedTxt.visibility = if (text.isEmpty()) View.GONE else View.VISIBLE

        if (comment.senderImgURL.isNullOrEmpty()) {
            // The empty Uri clears a picture that a recycled row may still show from another
            // comment.
            binding.profileImg.setImageURI(Uri.EMPTY)
        } else {
            binding.profileImg.setImageURI(Uri.parse(comment.senderImgURL))
        }
        binding.profileImg.setOnClickListener(ClickDispatcher(19, this, comment))

        if (comment.gifList.isNotEmpty()) {
            binding.gifLayout.visibility = View.VISIBLE
            // Only the first GIF is shown. Handing over the old controller lets Fresco reuse it
            // when the row is recycled.
            binding.gifImage.controller = Fresco.newDraweeControllerBuilder()
                .setUri(Uri.parse(comment.gifList[0]))
                .setAutoPlayAnimations(true)
                .setOldController(binding.gifImage.controller)
                .build()
            binding.gifImage.setOnClickListener(ClickDispatcher(20, this, comment.gifList))
        } else {
            binding.gifLayout.visibility = View.GONE
            // Clearing the listener keeps a recycled row from reacting with another comment's
            // GIFs.
            binding.gifImage.setOnClickListener(null)
        }

        // Reactions: the add-a-reaction control and the total, both tagged with the comment.
        val total = comment.likeCount + comment.superlikeCount + comment.hahaCount +
            comment.yayCount + comment.wowCount + comment.sadCount
        // Both views carry the comment as their tag, so the one shared clickListener can tell
        // which comment was tapped.
        binding.likeLayout.tag = comment
        binding.likeLayout.setOnClickListener(clickListener)
        binding.reactionCountTotal.tag = comment
        binding.reactionCountTotal.setOnClickListener(clickListener)
        // The total adds the six reaction counts. For example, 2 likes and 1 haha show "3", and a
        // total of zero hides the count.
        if (total > 0) {
            binding.reactionCountTotal.visibility = View.VISIBLE
            binding.reactionCountTotal.text = total.toString()
        } else {
            binding.reactionCountTotal.visibility = View.GONE
        }
    }

    companion object {
        private const val ITEM = 0
        private const val FOOTER = 1
    }
}
