/*
 * Shows chat notifications in a RecyclerView, optionally followed by one footer row that asks for
 * older items. getItemCount and getItemViewType decide where the footer sits, and
 * onCreateViewHolder inflates the matching layout. onBindViewHolder fills each notification row in
 * one of three shapes. Clickable views are tagged with their ChatNotificationModel and given the
 * single shared onClickListener, so that listener decides what a tap means. When the footer is
 * attached, moreListener.onLoadMore runs, and new data comes in through setListData, which refills
 * both lists and redraws every row.
 */
package com.ms.engage.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.facebook.drawee.generic.RoundingParams
import com.facebook.drawee.view.SimpleDraweeView
import com.ms.engage.AppResources
import com.ms.engage.Cache.Cache
import com.ms.engage.R
import com.ms.engage.databinding.MyChatNotificationListItemBinding
import com.ms.engage.databinding.OldFeedsFooterLayoutBinding
import com.ms.engage.utils.TimeUtility
import com.ms.engage.utils.Utility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.widget.recycler.OnLoadMoreListener

class MAChatNotificationsAdapter(
    var dataList: ArrayList<ChatNotificationModel>,
    var context: Context,
    var moreListener: OnLoadMoreListener,
    var onClickListener: OnClickListener
) : RecyclerView.Adapter<ViewHolder>() {
    /**
     * Second copy of the items. setListData fills it before dataList, so after each call both
     * lists hold the same items.
     */
    var dataListOriginal = ArrayList<ChatNotificationModel>()
    var isFirstViewSet = false
    /**
     * When true, one extra footer row follows the items. When false, no footer exists, so this
     * adapter never triggers onLoadMore.
     */
    var isFooter = true

    /**
     * Seeds dataListOriginal with the constructor's items. Later direct changes to dataList are
     * not mirrored here.
     */
    init {
        dataListOriginal.clear()
        dataListOriginal.addAll(dataList)
    }

    companion object {
        const val VIEW_ITEM = 1
        const val FOOTER_ITEM = 2

        /**
         * Shows the icon for any count above zero and sets it to GONE for zero or negative counts.
         * The cast requires the icon's layout params to be LinearLayout.LayoutParams, or it throws
         * ClassCastException.
         */
        fun setCountIconVisibility(count: Int, view: ImageView) {
            if (count > 0) {
                val lp = view.getLayoutParams() as LinearLayout.LayoutParams
                view.setVisibility(View.VISIBLE)
                view.setLayoutParams(lp)
            } else {
                view.setVisibility(View.GONE)
            }
        }
    }

    /**
     * Binds an avatar in order: optional circle cropping, then a placeholder derived from the
     * sender name, then the remote image if there is one.
     */
    fun loadProfileImage(holder: SimpleDraweeView, senderName: String, mProfileImage: String?) {
        holder.show()
        // A shape value of 2 turns on circle cropping. This happens only when the hierarchy
        // already has RoundingParams; when they are null, cropping is left unchanged.
        if (Utility.getPhotoShape(this.context) == 2) {
            var roundingParams: RoundingParams? = holder.hierarchy.roundingParams
            if (roundingParams != null) {
                roundingParams.setRoundAsCircle(true)
                holder.hierarchy.roundingParams = roundingParams
            }
        }

        holder.hierarchy.setPlaceholderImage(Cache.getDefaultDrawableFromMessageSenderName(this.context, senderName))

        // loading profile image
        if (mProfileImage != null && !Utility.isDefaultPhoto(mProfileImage)) {
            // Spaces are escaped for the URL, so "a b.png" becomes "a%20b.png".
            val url = mProfileImage.replace(" ".toRegex(), "%20")
            holder.setImageURI(url)
        } else {
            // An empty URI replaces whatever a recycled holder showed before, so the placeholder
            // appears instead of another person's photo.
            holder.setImageURI("")
        }
    }

    /**
     * With 10 items and isFooter true, the count is 11 and position 10 is the footer.
     */
    override fun getItemCount(): Int {
        return if (isFooter) {
            dataList.size + 1
        } else {
            dataList.size
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Any position past the last item index is a footer. With an empty list and isFooter true,
        // position 0 is the footer.
        return if (position < dataList.size) {
            VIEW_ITEM
        } else {
            FOOTER_ITEM
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (holder is ChatNotificationHolder) {
            // Each notification binds in one of two shapes: a reaction row when a reactor name is
            // present, otherwise an acknowledgement row when ackType is "T", else a plain row. Because holders are
            // recycled, each branch must reset every view and listener the other branch sets.
            val tempDm = dataList[position]
            // createdAt is converted to a Long before formatting, so it must hold a numeric value.
            holder.binding.msgTimeTxt.text = TimeUtility.formatTime(tempDm.createdAt.toLong())
            holder.binding.msgTxt.text = Utility.decodeTags(tempDm.message.toString())

            // A null or empty reactor name sends the row to the acknowledgement or plain branch
            // instead.
            if (tempDm.reactionModel.name != null && tempDm.reactionModel.name != "") {
                // Only "Y" marks team chat. In that case the "in" text plus the team name fills
                // the format's second slot; otherwise that slot gets an empty string.
                if (tempDm.isTeamChat == "Y")
                    holder.binding.nameTxt.text = String.format(context.getString(R.string.str_reacted_on_msg), tempDm.reactionModel.name, "${Utility.getInString(context)} ${tempDm.teamName}")
                else
                    holder.binding.nameTxt.text = String.format(context.getString(R.string.str_reacted_on_msg), tempDm.reactionModel.name, "")

                loadProfileImage(holder.binding.profileImg, tempDm.reactionModel.name!!, tempDm.reactionModel.imageUrl)

                holder.binding.reactionViewHolder.show()
                holder.binding.iconLayout.hide()
                holder.binding.reactionIcon.show()
                holder.binding.markAsReadBtn.hide()
                isFirstViewSet = false

                //set count visibility
                setCountIconVisibility(tempDm.likeCount, holder.binding.reactionLikeImg)

                // dummyView takes the like icon's place when there are no likes.
                if (tempDm.likeCount == 0)
                    holder.binding.dummyView.show()
                else
                    holder.binding.dummyView.hide()

                setCountIconVisibility(tempDm.hahaCount, holder.binding.reactionHahaImg)
                setCountIconVisibility(tempDm.yayCount, holder.binding.reactionYayImg)
                setCountIconVisibility(tempDm.wowCount, holder.binding.reactionWowImg)
                setCountIconVisibility(tempDm.superLikeCount, holder.binding.reactionSuperlikeImg)
                setCountIconVisibility(tempDm.sadCount, holder.binding.reactionSadImg)

                //set total Count
                var countTotal = tempDm.likeCount
                countTotal += tempDm.superLikeCount
                countTotal += tempDm.sadCount
                countTotal += tempDm.wowCount
                countTotal += tempDm.yayCount
                countTotal += tempDm.hahaCount

                // The label shows the sum of all six reaction counts, e.g. 2 likes and 1 haha give
                // 3 before formatting.
                holder.binding.reactionCountTotal.text = Utility.formatTotalCount(countTotal)

                //set active reaction Icon
                val reactionType = tempDm.reactionModel.reacted
                // Picks the bordered icon for the reaction type stored on the row. A value outside
                // these six strings leaves whatever drawable the icon already had.
                when (reactionType) {
                    "superlike" -> {
                        holder.binding.reactionIcon.setImageDrawable(ContextCompat.getDrawable(context,AppResources.drawable.super_like_list_icon_white_border))
                    }
                    "sad" -> {
                        holder.binding.reactionIcon.setImageDrawable(ContextCompat.getDrawable(context,AppResources.drawable.sad_list_icon_white_border))
                    }
                    "wow" -> {
                        holder.binding.reactionIcon.setImageDrawable(ContextCompat.getDrawable(context,AppResources.drawable.wow_list_icon_white_border))
                    }
                    "yay" -> {
                        holder.binding.reactionIcon.setImageDrawable(ContextCompat.getDrawable(context,AppResources.drawable.yay_list_icon_white_border))
                    }
                    "haha" -> {
                        holder.binding.reactionIcon.setImageDrawable(ContextCompat.getDrawable(context,AppResources.drawable.haha_list_icon_white_border))
                    }
                    "like" -> {
                        holder.binding.reactionIcon.setImageDrawable(ContextCompat.getDrawable(context,AppResources.drawable.like_icon_with_white_border))
                    }
                }

                // Clears any mark-as-read listener that a recycled acknowledgement row may have
                // left behind.
                holder.binding.markAsReadBtn.setOnClickListener(null)

                // The tags let the shared listener tell which notification a tapped reaction icon
                // belongs to.
                holder.binding.reactionLikeImg.setTag(tempDm)
                holder.binding.reactionSuperlikeImg.setTag(tempDm)
                holder.binding.reactionHahaImg.setTag(tempDm)
                holder.binding.reactionWowImg.setTag(tempDm)
                holder.binding.reactionYayImg.setTag(tempDm)
                holder.binding.reactionSadImg.setTag(tempDm)

                holder.binding.reactionLikeImg.setOnClickListener(onClickListener)
                holder.binding.reactionSuperlikeImg.setOnClickListener(onClickListener)
                holder.binding.reactionHahaImg.setOnClickListener(onClickListener)
                holder.binding.reactionWowImg.setOnClickListener(onClickListener)
                holder.binding.reactionYayImg.setOnClickListener(onClickListener)
                holder.binding.reactionSadImg.setOnClickListener(onClickListener)
            } else {
                // Only "T" produces an acknowledgement row. The mark-as-read button is shown and
                // wired only while isAcked is false.
                if (tempDm.ackType == "T") {
                    holder.binding.reactionViewHolder.hide()
                    if (tempDm.isAcked) {
                        holder.binding.markAsReadBtn.hide()
                        holder.binding.markAsReadBtn.setOnClickListener(null)
                    } else {
                        holder.binding.markAsReadBtn.show()
                        holder.binding.markAsReadBtn.setTag(tempDm)
                        holder.binding.markAsReadBtn.setOnClickListener(onClickListener)
                    }

                    // The font is looked up and applied to impIcon on every bind of an
                    // acknowledgement row.
                    val face = ResourcesCompat.getFont(context, AppResources.font.fa_solid_900)

                    holder.binding.impIcon.typeface = face

                    // Shows the icon layout instead of the reaction icon. The reaction listeners
                    // are also cleared below, so a recycled reaction row leaves no active
                    // handlers.
                    holder.binding.iconLayout.show()
                    holder.binding.reactionIcon.hide()

                    if (tempDm.isTeamChat == "Y")
                        holder.binding.nameTxt.text = String.format(context.getString(R.string.str_sent_imp_msg), tempDm.userName, "${Utility.getInString(context)} ${tempDm.teamName}")
                    else
                        holder.binding.nameTxt.text = String.format(context.getString(R.string.str_sent_imp_msg), tempDm.userName, "")

                    loadProfileImage(holder.binding.profileImg, tempDm.userName, tempDm.profileImage)

                    //reaction onClick
                    holder.binding.reactionLikeImg.setOnClickListener(null)
                    holder.binding.reactionSuperlikeImg.setOnClickListener(null)
                    holder.binding.reactionHahaImg.setOnClickListener(null)
                    holder.binding.reactionWowImg.setOnClickListener(null)
                    holder.binding.reactionYayImg.setOnClickListener(null)
                    holder.binding.reactionSadImg.setOnClickListener(null)
                } else {
                    // Plain row: hides the reaction and acknowledgement views, clears their
                    // listeners and shows only the user name as the title.
                    holder.binding.reactionViewHolder.hide()
                    holder.binding.markAsReadBtn.hide()
                    holder.binding.markAsReadBtn.setOnClickListener(null)
                    holder.binding.iconLayout.hide()
                    holder.binding.reactionIcon.hide()
                    holder.binding.nameTxt.text = tempDm.userName
                    loadProfileImage(holder.binding.profileImg, tempDm.userName, tempDm.profileImage)
                    holder.binding.reactionLikeImg.setOnClickListener(null)
                    holder.binding.reactionSuperlikeImg.setOnClickListener(null)
                    holder.binding.reactionHahaImg.setOnClickListener(null)
                    holder.binding.reactionWowImg.setOnClickListener(null)
                    holder.binding.reactionYayImg.setOnClickListener(null)
                    holder.binding.reactionSadImg.setOnClickListener(null)
                }
            }

            // In every branch, taps on the row body and on the avatar reach the shared listener,
            // with the model as the tag.
            holder.binding.content.tag = tempDm
            holder.binding.content.setOnClickListener(onClickListener)
            holder.binding.profileImg.tag = tempDm
            holder.binding.profileImg.setOnClickListener(onClickListener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Any view type other than VIEW_ITEM gets a footer holder.
        if (viewType == VIEW_ITEM) {
            val binding = MyChatNotificationListItemBinding.inflate(
                LayoutInflater.from(context),
                parent, false
            )
            return ChatNotificationHolder(binding)
        } else {
            val binding = OldFeedsFooterLayoutBinding.inflate(
                LayoutInflater.from(context),
                parent, false
            )
            return FooterHolder(binding)
        }
    }

    /**
     * Runs on each attach of the footer, so scrolling it off screen and back calls onLoadMore
     * again. The listener must tolerate repeated calls.
     */
    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)

        if (holder is FooterHolder) {
            moreListener.onLoadMore()
        }
    }

    /**
     * dataListOriginal is filled before dataList is cleared, so passing dataList itself still
     * works: its items are saved first and then copied back.
     */
    fun setListData(listData: ArrayList<ChatNotificationModel>) {
        this.dataListOriginal.clear()
        this.dataListOriginal.addAll(listData)
        this.dataList.clear()
        this.dataList.addAll(this.dataListOriginal)
        this.notifyDataSetChanged()
    }

    /**
     * Declared nested rather than inner because the binding holds everything it needs.
     */
    class ChatNotificationHolder(val binding: MyChatNotificationListItemBinding) : ViewHolder(binding.root)

    /**
     * Declared inner so it can read the adapter's context to set the footer label once, when the
     * holder is created.
     */
    inner class FooterHolder(val binding: OldFeedsFooterLayoutBinding) : ViewHolder(binding.root) {
        init {
            binding.oldFeedsId.text = context.getString(R.string.fetch_more)
        }
    }
}
