/*
 * Lists users in a RecyclerView, optionally followed by one footer row that shows a themed
 * "fetching older" text and progress bar. The footer's view type comes from its position: any
 * position at or past the user count. When the footer is attached to the window, the adapter calls
 * the OnLoadMoreListener, so scrolling to the end asks the owner for more users. The owner turns
 * the footer on or off through isFooter.
 */
package com.ms.engage.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ms.engage.Cache.Cache
import com.ms.engage.R
import com.ms.engage.databinding.IntructorListItemBinding
import com.ms.engage.databinding.OldFeedsFooterLayoutBinding
import com.ms.engage.model.ShareUser
import com.ms.engage.utils.MAThemeUtil
import com.ms.engage.utils.Utility
import com.ms.engage.widget.recycler.OnLoadMoreListener

class AlertAcknowledgedAdapter(
    val context: Context,
    private val userlist: ArrayList<ShareUser>,
    var moreListener: OnLoadMoreListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /** The users listed, footer excluded. */
    val users: ArrayList<ShareUser>
        get() = userlist

    companion object {
        const val USER_ITEM = 1
        const val FOOTER_ITEM = 2
        var DP_50 = 50
    }

    /**
     * While true, getItemCount adds one row past the users, and that row becomes the footer; for
     * example, 5 users give 6 rows, and position 5 is the footer.
     */
    var isFooter = true

    override fun getItemCount(): Int {
        return if (isFooter) {
            userlist.size + 1
        } else
            userlist.size
    }

    /**
     * Positions below the user count are user rows; the one extra position that isFooter allows is
     * the footer.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position < userlist.size)
            USER_ITEM
        else
            FOOTER_ITEM
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            // Only user holders are bound, so position is below userlist.size here, and footer
            // rows are skipped.
            val user = userlist[position]
            holder.binding.name.text = userlist[position].name
            // The placeholder built from the user's name is set first, so users with an empty or
            // default photo still show it.
            holder.binding.profileImg.hierarchy.setPlaceholderImage(
                Cache.getDefaultDrawableFromMessageSenderName(context, user.name)
            )
            if (user.photo.isNotEmpty() && !Utility.isDefaultPhoto(user.photo)) {
                holder.binding.profileImg.setImageURI(user.photo)
            }
            holder.itemView.setOnClickListener {
                // Open the profile of the tapped user
                Utility.openProfileScreen(context, userlist[position].id)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == USER_ITEM) {
            val binding = IntructorListItemBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
            ViewHolder(binding)
        } else {
            val binding = OldFeedsFooterLayoutBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
            FooterHolder(binding)
        }

    }

    /**
     * Nothing here filters repeat calls, so each time the footer is attached, the listener's
     * onLoadMore runs again.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is FooterHolder) {
            moreListener.onLoadMore()
        }
    }

    inner class ViewHolder(val binding: IntructorListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {}

    inner class FooterHolder(val binding: OldFeedsFooterLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The footer is set up once here because onBindViewHolder never binds FooterHolder
         * instances.
         */
        init {
            binding.oldFeedsId.text = context.getString(R.string.fetching_older)
            MAThemeUtil.setThemColorTextSelector(binding.oldFeedsId)
            MAThemeUtil.setProgressBarColor(binding.oldFeedsFooterProgressbar)
        }
    }
}
