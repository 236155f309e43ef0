/*
 * Shows a list of LearnUserModel users as rows in a RecyclerView, with an optional last row that
 * acts as a load-more footer. getItemCount adds one slot when the footer flag is on, and
 * getItemViewType marks the position equal to the list size as that footer. onViewAttachedToWindow
 * calls the load-more listener whenever the footer row comes on screen. Callers replace rows with
 * setData and switch the footer with setFooter or setNoFooter, and none of these notify the
 * adapter, so a notify call must follow before the view changes.
 */
package com.ms.engage.ui.feed

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.generic.RoundingParams
import com.ms.engage.Cache.Cache
import com.ms.engage.Engage
import com.ms.engage.R
import com.ms.engage.databinding.IntructorListItemBinding
import com.ms.engage.databinding.OldFeedsFooterLayoutBinding
import com.ms.engage.model.LearnUserModel
import com.ms.engage.utils.getPx
import com.ms.engage.utils.hide
import com.ms.engage.utils.invisible
import com.ms.engage.utils.show
import com.ms.engage.utils.MAThemeUtil
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.Utility
import com.ms.engage.widget.recycler.OnLoadMoreListener
import java.util.Locale

class MultipleUserAdapter(
    var context: Context,
    val loadMoreListener: OnLoadMoreListener,
    val multipleUserList: MultipleUserList,
    val feedID: String?,
    val isEmptyList: (Boolean) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backs every item row, so an adapter position is also an index into this list.
     */
    var userList: ArrayList<LearnUserModel> = ArrayList()
    private var showFooter = false
    private val viewTypeItem = 1
    private val viewTypeFooter = 2
    /**
     * Starts at 50 and is turned into pixels once in init, then used as the size of the generated
     * placeholder avatar.
     */
    private var avatarSize = 50

    init {
        avatarSize = avatarSize.getPx()
    }

    /**
     * For example, 3 users with the footer on gives 4 rows: positions 0 to 2 are users and
     * position 3 is the footer.
     */
    override fun getItemCount() = if (showFooter) userList.size + 1 else userList.size

    override fun getItemViewType(position: Int): Int {
        // When showFooter is false, no position reaches userList.size, so the footer type is never
        // asked for.
        return if (position == userList.size)
            viewTypeFooter
        else
            viewTypeItem
    }

    fun isFooter() = showFooter

     override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder.itemViewType == viewTypeItem) {
            holder as ViewHolder
            val model = userList[position]
            // The name must not be empty, because index 0 is read directly; for "anna" the initial
            // is "A".
            val initial: String = model.name.uppercase(Locale.ROOT)[0].toString()

            // An empty or null designation hides the view, and a reused holder must have it shown
            // again or it stays hidden.
            if (!TextUtils.isEmpty(model.designation)) {
                holder.binding.designation.text = model.designation
                holder.binding.designation.setTextSize(13f)
                holder.binding.designation.show()
            } else {
                holder.binding.designation.hide()
            }

            // Only photo shape 2 forces circular images, and it reuses the hierarchy's rounding
            // params when present; other shapes leave the hierarchy as it is.
            if (Utility.getPhotoShape(context) == 2) {
                var roundingParams = holder.binding.profileImg.hierarchy.roundingParams
                if (roundingParams == null) {
                    roundingParams = RoundingParams()
                }
                roundingParams.setRoundAsCircle(true)
                holder.binding.profileImg.hierarchy.roundingParams = roundingParams
            }
            holder.binding.profileImg.hierarchy.setPlaceholderImage(
                Cache.getDefaultDrawableFromUserName(
                    context,
                    initial,
                    avatarSize,
                    UiUtility.getNextColor()
                )
            )
            // Uri.EMPTY clears any image left from a recycled row, so the initial placeholder
            // shows for missing or default photos.
            if (model.profileImg.isNotEmpty() && !Utility.isDefaultPhoto(model.profileImg)) {
                holder.binding.profileImg.setImageURI(model.profileImg)
            } else {
                holder.binding.profileImg.setImageURI(Uri.EMPTY)
            }
            // The last user row hides its divider; invisible keeps the row height the same as the
            // other rows.
            if (position == userList.size - 1) {
                holder.binding.divider.invisible()
            } else {
                holder.binding.divider.show()
            }
            holder.binding.name.text = model.name

             // Guest users get no click listener here.
             if (!Engage.isGuestUser) {
                 holder.itemView.setOnClickListener(
                     FeedClickHandler(
                         2,
                         this,
                         model
                     )
                 )
             }

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder = if (viewType == viewTypeItem) {
            ViewHolder(
                IntructorListItemBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
            )
        } else {
            // The footer is inflated without a parent.
            FooterHolder(OldFeedsFooterLayoutBinding.inflate(LayoutInflater.from(context)))
        }

        return viewHolder
    }

    /**
     * This fires on every attach of the footer, including after scrolling it off and back, so the
     * listener must cope with repeated calls.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)

        if(holder.itemViewType == viewTypeFooter) {
            loadMoreListener.onLoadMore()
        }
    }

    inner class ViewHolder(var binding: IntructorListItemBinding) : RecyclerView.ViewHolder(
        binding.root
    )

    inner class FooterHolder(var binding: OldFeedsFooterLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The footer text and theme colors are set once when the holder is created, because
         * onBindViewHolder does nothing for the footer type.
         */
        init {
            binding.oldFeedsId.text = context.getText(R.string.fetching_older)
            MAThemeUtil.setTextViewThemeColor(binding.oldFeedsId)
            MAThemeUtil.setProgressBarColor(binding.oldFeedsFooterProgressbar)
        }
    }

    fun setFooter(show: Boolean) {
        showFooter = show
    }

    /**
     * Copies into the existing list, so userList keeps the same object.
     */
    fun setData(modifiedData: ArrayList<LearnUserModel>) {
        userList.clear()
        userList.addAll(modifiedData)
    }

    /**
     * Writes its argument straight into showFooter, just as setFooter does; passing true shows the
     * footer.
     */
    fun setNoFooter(noFooter: Boolean) {
        showFooter = noFooter
    }

}
