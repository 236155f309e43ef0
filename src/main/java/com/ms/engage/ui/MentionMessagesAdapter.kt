/*
 * A RecyclerView adapter that shows mention messages, each with a sender photo, time, decoded
 * message text and sender name, plus an optional trailing footer row that asks for older items.
 * setData replaces the internal list, and getItemCount, getItemViewType and onBindViewHolder all
 * work from that list, with the position one past its end being the footer. When the footer is
 * attached to the window the load-more listener fires, and tapping a row or its text passes that
 * row's model to onMessageClick.
 */
package com.ms.engage.ui

import android.annotation.SuppressLint
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.ms.engage.Cache.Cache
import com.ms.engage.R
import com.ms.engage.databinding.ItemMentionMessageBinding
import com.ms.engage.databinding.OldFeedsFooterLayoutBinding
import com.ms.engage.utils.MAThemeUtil
import com.ms.engage.utils.TimeUtility
import com.ms.engage.utils.Utility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.widget.recycler.OnLoadMoreListener

class MentionMessagesAdapter(
        var context: BaseActivity,
        var onLoadMoreListener: OnLoadMoreListener,
        var isFooter: Boolean,
        var onMessageClick: (ChatNotificationModel) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object{
        const val ITEM = 1
        const val FOOTER_ITEM = 2
    }

    private val mentions = ArrayList<ChatNotificationModel>()

    /**
     * A null or default photo URL sets an empty URI so the placeholder built from the sender name
     * shows; otherwise spaces in the URL are encoded as %20 before loading.
     */
    private fun loadProfileImage(view: SimpleDraweeView, userName: String, url: String?) {
        view.show()
        // photo shape 2 is shown as a circle
        if(Utility.getPhotoShape(context) == 2){
            if (view.hierarchy.roundingParams != null) {
                view.hierarchy.roundingParams?.setRoundAsCircle(true)
                // Assigned back so the hierarchy applies the circle change made to its rounding
                // params.
                view.hierarchy.roundingParams = view.hierarchy.roundingParams
            }
        }
        view.hierarchy.setPlaceholderImage(Cache.getDefaultDrawableFromMessageSenderName(context, userName))
        if (url != null && !Utility.isDefaultPhoto(url)) {
            view.setImageURI(url.replace(" ".toRegex(), "%20"))
        } else {
            view.setImageURI("")
        }
    }


    override fun getItemCount(): Int {
        // With a footer the count is one more than the mentions, e.g. 10 mentions give 11 rows.
        return if(isFooter)
            mentions!!.size.plus(1)
        else
            mentions!!.size
    }

    override fun getItemViewType(position: Int): Int {
        // The footer is the position equal to the list size, e.g. position 10 with 10 mentions.
        return if (position == mentions.size)
            FOOTER_ITEM
        else
            ITEM
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType == ITEM) {
            if(holder is MentionMessagesItem) {
                val data = mentions.get(position)

                // Cleared first so a recycled row does not keep the previous sender's photo while
                // the new one loads.
                holder.binding.profileImg.setImageURI(Uri.EMPTY, context)
                // A reaction with a non-empty name shows the reaction's image; otherwise the
                // sender's profile image is used.
                if(data.reactionModel.name != null && !data.reactionModel.name.equals("")) {
                    loadProfileImage(holder.binding.profileImg, data.userName, data.reactionModel.imageUrl)
                }
                else if (data.ackType.isNotEmpty() && data.ackType == "T") {
                    loadProfileImage(holder.binding.profileImg, data.userName ,data.profileImage)
                }
                else {
                    loadProfileImage(holder.binding.profileImg, data.userName, data.profileImage)
                }

                // A zero timestamp hides the time view instead of formatting it.
                if (data.createdAt.toLong() != 0L) {
                    holder.binding.mentionMessageTime.show()
                    holder.binding.mentionMessageTime.text = TimeUtility.formatTimeOfFeedToString(data.createdAt.toLong())
                }
                else holder.binding.mentionMessageTime.hide()

                val msgText = data.message
                holder.binding.mentionMessage.text = Utility.decodeTags(msgText)
                // Run after decodeTags so mention links are built on the decoded text.
                Utility.linkifyMention(holder.binding.mentionMessage, context, false, true)


                holder.binding.profileName.text = data.userName


                holder.itemView.setOnClickListener {
                    onMessageClick(data)
                }
                // The message text gets the same click callback as the row itself.
                holder.binding.mentionMessage.setOnClickListener {
                    onMessageClick(data)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val holder: RecyclerView.ViewHolder
        if (viewType == ITEM) {
            var binding = ItemMentionMessageBinding.inflate(LayoutInflater.from(context))
            holder = MentionMessagesItem(binding)
        } else {
            var binding = OldFeedsFooterLayoutBinding.inflate(LayoutInflater.from(context))
            holder = FooterHolder(binding)
        }
        return holder

    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Fires every time the footer comes on screen, so reaching the end of the list requests
        // the next page.
        if (holder.itemViewType == FOOTER_ITEM)
            onLoadMoreListener.onLoadMore()
    }

    /**
     * Replaces the contents without notifying the RecyclerView; callers must trigger the redraw
     * themselves.
     */
    fun setData(mentionMessages: ArrayList<ChatNotificationModel>) {
        this.mentions.clear()
        this.mentions.addAll(mentionMessages)
    }

    inner class MentionMessagesItem(
            var binding: ItemMentionMessageBinding
    ) : RecyclerView.ViewHolder(binding.root)

    @SuppressLint("SetTextI18n")
    inner class FooterHolder(binding: OldFeedsFooterLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        var binding: OldFeedsFooterLayoutBinding

        /**
         * Colours the progress bar and label and sets the fetching text once, when the footer
         * holder is created.
         */
        init {
            this.binding=binding
            MAThemeUtil.setProgressBarColor(binding.oldFeedsFooterProgressbar)
            MAThemeUtil.setTextViewThemeColor(binding.oldFeedsId)
            binding.oldFeedsId.text = context.getString(R.string.fetching_older)
        }
    }
}
