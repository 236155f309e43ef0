/*
 * Shows staff members' learning summaries in a RecyclerView, with an optional trailing footer row
 * that asks the owner for the next page when it is attached to the window. Each data row shows the
 * name, training time and avatar. Unless the member has no learner activity, it also shows
 * per-status course counts, labelled with the configured course plural. The adapter keeps a
 * working list and a copy in dataListOriginal, and setListData refills both and redraws
 * everything. isFooter only changes the item count; getItemViewType treats any position past the
 * data as the footer.
 */
package com.ms.engage.ui.learns.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.view.SimpleDraweeView
import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.R
import com.ms.engage.databinding.MyStaffLearningItemBinding
import com.ms.engage.databinding.OldFeedsFooterLayoutBinding
import com.ms.engage.model.MyStaffLearningModel
import app.sheet.listeners.ClickDispatcher
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.Utility
import com.ms.engage.widget.recycler.OnLoadMoreListener

class MyStaffLearningAdapter(var dataList:ArrayList<MyStaffLearningModel>, var context: Context, private val moreListener:OnLoadMoreListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    /**
     * The JVM name keeps this generated setter from clashing with the explicit setFooter(Boolean)
     * method below. When true, getItemCount reports one extra row that becomes the footer.
     */
    @set:JvmName("setIsFooter")
    var isFooter = true

    /**
     * Only assigns isFooter and sends no notify call, so callers must refresh the list for the
     * footer to appear or disappear.
     */
    fun setFooter(show: Boolean) {
        isFooter = show
    }
    /**
     * Copy of the rows kept alongside dataList; init and setListData fill it, and setListData
     * copies it back into dataList.
     */
    var dataListOriginal: ArrayList<MyStaffLearningModel> = ArrayList()
    var isServer17_1: Boolean = false
    init {
        this.dataListOriginal.clear()
        this.dataListOriginal.addAll(dataList)
        // Writes the 50dp size in pixels into the shared companion field, so each new adapter
        // overwrites it for all instances; processView uses it as the placeholder size.
        dp50 = UiUtility.dpToPx(context, 50f)
        isServer17_1 = Utility.isServerVersion17_1(context)
    }

    /**
     * Positions past the data rows are footers, e.g. with 3 rows and isFooter true, position 3
     * returns FOOTER_ITEM.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position < dataList.size) VIEW_ITEM else FOOTER_ITEM
    }

    override fun getItemCount(): Int {
        return if (isFooter) dataList.size + 1 else dataList.size
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TranscriptHolder) {
            val itemHolder:TranscriptHolder = holder

            // Only VIEW_ITEM positions get a TranscriptHolder, so position is a valid data index
            // here.
            val model = dataList[position]
            itemHolder.binding.name.text = model.name
            // Hours and minutes are joined, e.g. 2 and 15 into "2hr 15min", inserted into the
            // localized template and then parsed as HTML.
            itemHolder.binding.trainingTime.text = KUtility.fromHtml( String.format(
                context.getString(R.string.str_staff_training_time),
                model.trainigTimeHr.toString()+"hr "+model.trainigTimeMin.toString()+"min"))
            processView(itemHolder.binding.profileImg, position)

            // Both branches set both layouts' visibility because holders are recycled between rows
            // that may differ in this flag.
            if(model.noLearnerActivity) {
                itemHolder.binding.myLearnHeaderLayout.hide()
                itemHolder.binding.nolearnerLayout.show()
            }
            else{
                itemHolder.binding.myLearnHeaderLayout.show()
                itemHolder.binding.nolearnerLayout.hide()

                // The assigned label combines the pending string with the course plural, while the
                // other three labels take only the plural.
                itemHolder.binding.asignedCoursesLabel.text = KUtility.fromHtml(String.format(
                    context.getString(R.string.str_assigned_courses),
                    context.getString(R.string.str_pending) + " " + ConfigurationCache.lmsCourseLabelPlural))

                itemHolder.binding.completedCoursesLabel.text = KUtility.fromHtml(String.format(
                    context.getString(R.string.str_completed_courses),
                    ConfigurationCache.lmsCourseLabelPlural))

                itemHolder.binding.overDueCoursesLabel.text = KUtility.fromHtml(String.format(
                    context.getString(R.string.str_overdue_courses),
                    ConfigurationCache.lmsCourseLabelPlural))

                itemHolder.binding.inProgressCoursesLabel.text = KUtility.fromHtml(String.format(
                    context.getString(R.string.str_in_progress_courses),
                    ConfigurationCache.lmsCourseLabelPlural))

                itemHolder.binding.tvAssignedCourses.text = model.assignedCourses.toString()
                itemHolder.binding.tvCompletedCourses.text = model.completedCourses.toString()
                itemHolder.binding.tvOverDueCourses.text = model.overdueCourses.toString()
                itemHolder.binding.tvInProgressCourses.text = model.inprogressCourses.toString()
                itemHolder.binding.tvCertificatesEarned.text = model.certificatesEarned.toString()
            }


            // Opens the staff member's course details (servers from 17.1) or their profile on the
            // learn module.
            holder.itemView.setOnClickListener(ClickDispatcher(13, model, this))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        lateinit var holder: RecyclerView.ViewHolder
        // Any view type other than VIEW_ITEM inflates the footer.
        if (viewType == VIEW_ITEM) {
            holder = TranscriptHolder(
                MyStaffLearningItemBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
            )
        } else {
            holder = FooterHolder(
                OldFeedsFooterLayoutBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
            )
        }
        return holder
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // The footer becoming visible requests the next page
        if (holder is FooterHolder) {
            // Runs on every attach of a footer holder, so scrolling the footer off and back on
            // calls onLoadMore again; the listener must tolerate repeated calls.
            moreListener.onLoadMore()
        }
    }

    /**
     * Inner so that init can read the adapter's context for the fetch-more text.
     */
    inner class FooterHolder(val binding: OldFeedsFooterLayoutBinding) : RecyclerView.ViewHolder(binding.root){
        init {
            binding.oldFeedsId.text = context.getString(R.string.fetch_more)
        }
    }

    class TranscriptHolder(val binding: MyStaffLearningItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Binds the avatar for the row at position; a null view is ignored.
     */
    fun processView(image: SimpleDraweeView?, position: Int) {
        if (image != null) {
            val model = dataList[position]
            image.visibility = View.VISIBLE
            // Only photo shape setting 2 rounds the image as a circle, and only when the hierarchy
            // already has rounding params to change.
            if (Utility.getPhotoShape(context) == 2) {
                val roundingParams = image.hierarchy.roundingParams
                if (roundingParams != null) {
                    roundingParams.setRoundAsCircle(true)
                    image.hierarchy.roundingParams = roundingParams
                }
            }
            // The placeholder is built from the member's name at dp50 pixels and shows while
            // loading or when no URI is set.
            image.hierarchy.setPlaceholderImage(Cache.getDefaultDrawableFromSenderName(context, model.name,dp50))
            // Spaces in the URL are percent-encoded, e.g. "a b.png" becomes "a%20b.png"; an empty
            // or default photo sets an empty URI so only the placeholder shows.
            if (model.profileImg.isNotEmpty() && !Utility.isDefaultPhoto(model.profileImg)) {
                image.setImageURI(model.profileImg?.replace(" ".toRegex(), "%20") ?: "")
            } else image.setImageURI("")
        }
    }

    /**
     * Copies listData into dataListOriginal and then rebuilds dataList from that copy, so the
     * adapter does not keep the caller's list; notifyDataSetChanged redraws every row, including
     * the footer.
     */
    fun setListData(listData: ArrayList<MyStaffLearningModel>) {
        this.dataListOriginal.clear()
        this.dataListOriginal.addAll(listData)
        dataList.clear()
        dataList.addAll(dataListOriginal)
        notifyDataSetChanged()
    }

    companion object {
        /**
         * View types returned by getItemViewType and checked in onCreateViewHolder.
         */
        const val VIEW_ITEM = 1
        const val FOOTER_ITEM = 2
        var dp50 = 50
    }


}
