/*
 * Shows a list of tracker submissions, one row per submission with its creation date, and can add
 * one extra footer row after them. `getItemViewType` marks every position from `dataList.size`
 * onward as the footer. The footer row appears only while `isFooter` is true. When the footer is
 * attached to the window, the adapter calls the load-more listener, so showing the footer is what
 * asks for the next page. Every row uses the same click listener, and each row's view carries its
 * submission as the view tag.
 */
package com.ms.engage.ui.library.fragment.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ms.engage.R
import com.ms.engage.databinding.OldFeedsFooterLayoutBinding
import com.ms.engage.databinding.SubmissionItemBinding
import com.ms.engage.model.TrackerSubmission
import com.ms.engage.utils.MAThemeUtil
import com.ms.engage.utils.TimeUtility
import com.ms.engage.widget.recycler.OnLoadMoreListener

class SubmissionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    var context: Context
    var listener: View.OnClickListener
    var dataList: ArrayList<TrackerSubmission>
    /**
     * Adds one slot past the list. The caller must set it and then notify the adapter before the
     * item count changes.
     */
    var isFooter = false

    private val loadMoreListener: OnLoadMoreListener

    constructor(
        dataList: ArrayList<TrackerSubmission>,
        context: Context,
        onLoadMoreListener: OnLoadMoreListener, listener: View.OnClickListener
    ) {
        this.dataList = dataList
        this.context = context
        this.loadMoreListener = onLoadMoreListener
        this.listener = listener
    }

    /**
     * With 3 submissions and a footer, the count is 4, so positions 0 to 2 are VIEW_ITEM and
     * position 3 is FOOTER_ITEM.
     */
    override fun getItemViewType(position: Int): Int = if (position < dataList.size) VIEW_ITEM else FOOTER_ITEM

    inner class FooterHolder(val binding: OldFeedsFooterLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.oldFeedsId.text = context.getString(R.string.fetch_more)
            MAThemeUtil.setThemColorTextSelector(binding.oldFeedsId)
            MAThemeUtil.setProgressBarColor(binding.oldFeedsFooterProgressbar)
        }
    }


    inner class SubmissionItem(binding: SubmissionItemBinding) : RecyclerView.ViewHolder(binding.root) {

        val binding: SubmissionItemBinding

        init {
            this.binding = binding
        }
    }

    /**
     * Runs each time the footer is attached, so scrolling it out of view and back in calls
     * onLoadMore again.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if ((holder is FooterHolder)) {
            loadMoreListener.onLoadMore()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Footer holders are set up once in their init block, so there is nothing to bind for them
        // here.
        if (holder.itemViewType == VIEW_ITEM) {
            val submissionItem = holder as SubmissionItem
            val trackerSubmission = dataList[position]
            submissionItem.binding.submissionDate.text = TimeUtility.formatTimeOfByUserDate(trackerSubmission.created_at)
            // The shared listener reads this tag to find out which submission was clicked.
            submissionItem.binding.itemInfo.tag = trackerSubmission
            submissionItem.binding.itemInfo.setOnClickListener(listener)
        }
    }

    /**
     * The footer takes the slot at index `dataList.size`, which matches the check in
     * getItemViewType.
     */
    override fun getItemCount(): Int = if (isFooter) dataList.size + 1 else dataList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = if (viewType == FOOTER_ITEM) {
        val footerLayoutBinding = OldFeedsFooterLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
        FooterHolder(footerLayoutBinding)
    } else {
        val binding = SubmissionItemBinding.inflate(LayoutInflater.from(context), parent, false)
        SubmissionItem(binding)
    }

    companion object {
        const val VIEW_ITEM = 1

        const val FOOTER_ITEM = 2
    }
}
