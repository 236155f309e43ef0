/*
 * Shows course colleagues in a RecyclerView, with one row per LearnUserModel and, while isFooter
 * is true, a trailing footer row showing a loading message. When that footer is attached to the
 * window, the adapter asks the OnLoadMoreListener for more. The list is held by reference and is
 * only read here. Tapping a user row opens that user's profile.
 */
package com.ms.engage.ui.learns.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ms.engage.Cache.Cache
import com.ms.engage.R
import com.ms.engage.databinding.IntructorListItemBinding
import com.ms.engage.databinding.OldFeedsFooterLayoutBinding
import com.ms.engage.model.LearnUserModel
import com.ms.engage.utils.MAThemeUtil
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.Utility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.widget.recycler.OnLoadMoreListener

class CourseColleaguesAdapter(val context: Context?, private val learnUsers: ArrayList<LearnUserModel>,
                              private val moreListener: OnLoadMoreListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Kotlin would name the setter for a property called isFooter setFooter, which clashes with
     * the setFooter(Boolean) function below, so for Java callers it is renamed setIsFooter.
     */
    @set:JvmName("setIsFooter")
    var isFooter = true

    fun setFooter(show: Boolean) {
        isFooter = show
    }

    init {
        // Converts 50 dp to pixels for this context's display. Because dp50 lives in the
        // companion, each new adapter overwrites the value that all instances share.
        dp50 = UiUtility.dpToPx(context, 50f)
    }

    override fun getItemCount(): Int {
        // With the footer on, one extra row follows the users: 3 users give 4 rows, and position 3
        // is the footer.
        return if (isFooter) learnUsers.size + 1 else learnUsers.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (position < learnUsers.size) USER_ITEM
        else FOOTER_ITEM
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only user rows are bound here, because the footer holder sets its content once in its
        // own init.
        if(holder is ViewHolder) {
            val learnUser = learnUsers[position]
            holder.binding.name.text = learnUser.name
            // Both branches set visibility because holders are recycled, so a user without a
            // designation must not keep one shown for an earlier user.
            if (learnUser.designation.isNotEmpty()) {
                holder.binding.designation.text = learnUser.designation
                holder.binding.designation.show()
            } else {
                holder.binding.designation.hide()
            }
            holder.binding.profileImg.hierarchy.setPlaceholderImage(Cache.getDefaultDrawableFromSenderName(context, learnUser.name, dp50))
            // Empty or default photo URLs fall back to the name-based placeholder, and passing
            // null clears any image a recycled row still holds.
            if (learnUser.profileImg.isNotEmpty()  && !Utility.isDefaultPhoto(learnUser.profileImg)) {
                holder.binding.profileImg.setImageURI(learnUser.profileImg)
            } else {
                holder.binding.profileImg.setImageURI(null as String?)
            }
            holder.itemView.setOnClickListener {
                context?.startActivity(ProfileActivity.getIntentInstance(context, learnUser.id))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        return if (viewType == USER_ITEM) {
            val binding: IntructorListItemBinding = IntructorListItemBinding.inflate(inflater, parent, false)
            ViewHolder(binding)
        } else {
            val view: OldFeedsFooterLayoutBinding = OldFeedsFooterLayoutBinding.inflate(inflater, parent, false)
            FooterHolder(view)
        }
    }

    // A visible footer means the end of the list was reached, so request the next page.
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is FooterHolder) {
            moreListener.onLoadMore()
        }
    }

    inner class FooterHolder(val binding: OldFeedsFooterLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.oldFeedsId.text = context?.getString(R.string.fetching_older)
            MAThemeUtil.setThemColorTextSelector(binding.oldFeedsId)
            MAThemeUtil.setProgressBarColor(binding.oldFeedsFooterProgressbar)
        }
    }

    inner class ViewHolder(val binding: IntructorListItemBinding) : RecyclerView.ViewHolder(binding.root)
    companion object {
        const val USER_ITEM = 1
        const val FOOTER_ITEM = 2

        // Placeholder avatar size in pixels.
        var dp50 = 50
    }
}
