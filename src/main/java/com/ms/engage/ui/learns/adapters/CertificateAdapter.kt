/*
 * Shows a list of course certificates, with an optional trailing "fetch more" footer row, and lets
 * the list be narrowed by a text query. Two lists are kept: dataListOriginal holds every
 * certificate, and dataList holds the rows on screen. The inner filter always searches
 * dataListOriginal and swaps its result into dataList. setListData refills both lists. Each bind
 * loads the certificate preview through Fresco or falls back to a placeholder, then sets the text
 * and status rows and a click handler.
 */
package com.ms.engage.ui.learns.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Animatable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.sheet.listeners.ClickDispatcher
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.controller.ControllerListener
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.image.ImageInfo
import com.facebook.imagepipeline.request.ImageRequest
import com.ms.engage.AppResources
import com.ms.engage.R
import com.ms.engage.databinding.CertificateItemBinding
import com.ms.engage.databinding.OldFeedsFooterLayoutBinding
import com.ms.engage.model.CertificateModel
import com.ms.engage.utils.MAThemeUtil
import com.ms.engage.utils.TimeUtility
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show

@StabilityInferred(parameters = 0)
class CertificateAdapter(var dataList: ArrayList<CertificateModel>, var context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Full, unfiltered certificate list; every filter pass reads from here, so results never
     * narrow an already narrowed list.
     */
    var dataListOriginal: ArrayList<CertificateModel> = ArrayList()
    /**
     * The setter of an isFooter property would compile to setFooter(boolean), which would clash
     * with the setFooter function below; renaming it to setIsFooter avoids that.
     */
    @set:JvmName("setIsFooter")
    var isFooter: Boolean = false

    fun setFooter(show: Boolean) {
        isFooter = show
    }
    private var filter: CertificateFilter? = null
    init {
        this.dataListOriginal.clear()
        this.dataListOriginal.addAll(this.dataList)
    }

    /**
     * The footer takes one extra position after the data rows; for example, 4 certificates with
     * the footer on give 5 rows.
     */
    override fun getItemCount(): Int {
        return when {
            isFooter -> dataList.size + 1
            else -> dataList.size
        }
    }

         /**
          * Creates the filter once and then returns the same instance on every later call.
          */
         fun getFilter(): Filter? {
        if (filter == null) {
            filter = CertificateFilter()
        }
        return filter
    }

    /**
     * As with any Android Filter, performFiltering runs on a worker thread and publishResults on
     * the main thread, so only publishResults changes adapter state.
     */
    inner class CertificateFilter : Filter() {
        /**
         * Query from the most recent publish; it is only stored here.
         */
        var oldConstraint: CharSequence? = ""
        /**
         * Row count from the most recent publish, used to turn the footer off when nothing
         * matched.
         */
        var count = 0
        @SuppressLint("DefaultLocale")
        override fun performFiltering(constraint: CharSequence): FilterResults {
            val filterString = constraint.toString().lowercase()
            val results = FilterResults()
            val filterList: ArrayList<CertificateModel> = arrayListOf()

            // Skip leading and trailing whitespace of the query
            var first = 0
            // first and last close in from both ends past any character with a code of at most a
            // space, so "  cpr " leaves first=2 and last=4, covering "cpr".
            var last = filterString.length - 1
            var startedWriting = false
            while (first <= last) {
                // Until the first non-blank character is found this checks the left end; after
                // that it checks the right end.
                val firstChar = filterString[if (!startedWriting) first else last].code <= ' '.code
                if (!startedWriting) {
                    if (!firstChar) startedWriting = true else first++
                } else {
                    if (!firstChar) break else last--
                }
            }

            // Only the trimmed query decides emptiness, so a query of only spaces restores the
            // full list, and matching below uses the same trimmed query.
            if (filterString.subSequence(first, last + 1).toString().isEmpty()) {
                filterList.addAll(dataListOriginal)
                results.values = filterList
                results.count = dataListOriginal.size
            } else {
                // A certificate matches when any word of its lowercased course name, split on
                // single spaces, starts with the trimmed query. For example, "cpr" matches "Basic
                // CPR Training". Each certificate is added at most once because of the break.
                if (dataListOriginal.isNotEmpty()) {
                    for (item in dataListOriginal) {
                        val nameWords = item.courseName.lowercase().split(" ")
                        for (word in nameWords) {
                            if (word.startsWith(filterString.substring(first, last + 1)) || word.equals(filterString.substring(first, last + 1), ignoreCase = true)) {
                                filterList.add(item)
                                break
                            }
                        }
                    }
                }
                results.values = filterList
                results.count = filterList.size
            }
            return results
        }

        override fun publishResults(constraint: CharSequence, results: FilterResults) {
            if (results.values != null) {
                // The displayed list is swapped for the filter's own new list, so later changes to
                // dataList no longer reach the list that was passed to the constructor.
                dataList = results.values as ArrayList<CertificateModel>
                count = results.count

                // With no matches, the footer is hidden so the list does not show only a "fetch
                // more" row.
                if (count == 0) {
                    isFooter = false
                }
            }
            notifyDataSetChanged()
            oldConstraint = constraint
        }
    }

    /**
     * dataListOriginal is copied before dataList is cleared. If listData is the same object as
     * dataList, clearing it first would lose the data. Clearing dataList also empties whatever
     * list it currently refers to.
     */
    fun setListData(listData: java.util.ArrayList<CertificateModel>) {
        this.dataListOriginal.clear()
        this.dataListOriginal.addAll(listData)
        dataList.clear()
        dataList.addAll(dataListOriginal)
        notifyDataSetChanged()
    }

    companion object {
        const val VIEW_ITEM = 1
        const val FOOTER_ITEM = 2
    }

    /**
     * Any position at or past the data count is the footer, which can only be the single extra row
     * counted by getItemCount.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position < dataList.size) { VIEW_ITEM } else { FOOTER_ITEM }
    }
    override fun onCreateViewHolder(viewgroup: ViewGroup, viewtype: Int): RecyclerView.ViewHolder
    {
        if (viewtype == VIEW_ITEM) {
            val binding = CertificateItemBinding.inflate(LayoutInflater.from(context), viewgroup, false)
            return CertificateHolder(binding)
        } else {
            val binding = OldFeedsFooterLayoutBinding.inflate(LayoutInflater.from(context), viewgroup, false)
            return FooterHolder(binding)
        }
    }

    /**
     * The footer text and theme colours are set once when the holder is created, because nothing
     * on this row changes between binds.
     */
    inner class FooterHolder(val binding: OldFeedsFooterLayoutBinding) : RecyclerView.ViewHolder(binding.getRoot()) {
        init {
            binding.oldFeedsId.text = context.getString(R.string.fetch_more)
            MAThemeUtil.setThemColorTextSelector(binding.oldFeedsId)
            MAThemeUtil.setProgressBarColor(binding.oldFeedsFooterProgressbar)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, VisibleItemIndex: Int) {
        if (holder is CertificateHolder) {
            val data= dataList[VisibleItemIndex]
            val itemHolder = holder
            // With a preview URL, the bundled placeholder drawable is shown as the low-resolution
            // image while the URL loads. Passing the view's current controller lets Fresco reuse
            // it when views are recycled.
            if (data.previewUrl.isNotEmpty()) {
                itemHolder.binding.placeHolder.hide()
                itemHolder.binding.image.show()
                // Both intermediate and final images resize the view, so its shape follows the
                // image as soon as any version arrives.
                val controllerListener: ControllerListener<Any> = object : BaseControllerListener<Any>() {
                    override fun onFinalImageSet(id: String, imageInfo: Any?, animatable: Animatable?) {
                        super.onFinalImageSet(id, imageInfo, animatable)
                        updateViewSize(itemHolder.binding.image, imageInfo as ImageInfo?)
                    }

                    override fun onIntermediateImageSet(id: String, imageInfo: Any?) {
                        super.onIntermediateImageSet(id, imageInfo)
                        updateViewSize(itemHolder.binding.image, imageInfo as ImageInfo?)
                    }
                }
                val controller = (Fresco.newDraweeControllerBuilder()
                    .setLowResImageRequest(ImageRequest.fromUri(UiUtility.resourceToUri(context, AppResources.drawable.placeholder_1)
                    )!!) as PipelineDraweeControllerBuilder)
                    .setImageRequest(ImageRequest.fromUri(data.previewUrl))
                    .setOldController(itemHolder.binding.image.controller)
                    .setAutoPlayAnimations(true).setRetainImageOnFailure(true)
                    .setControllerListener(controllerListener).build()

                if (controller != null) {
                    itemHolder.binding.image.controller = controller
                }
            }
            else {
                // Any exception while styling the placeholder is ignored, and the placeholder is
                // still shown below.
                try
                {
                    itemHolder.binding.placeHolder.setBackgroundColor(ContextCompat.getColor(context, AppResources.color.course_bg_default))
                    itemHolder.binding.placeHolder.setTextColor(ContextCompat.getColor(context, AppResources.color.white))
                    itemHolder.binding.placeHolder.text = context.getString(R.string.far_fa_image)
                }
                catch (e: Exception) {
                }
                itemHolder.binding.image.hide()
                itemHolder.binding.placeHolder.show()
            }
            itemHolder.binding.title.text = data.courseName

            if (data.certificateDesc.isNotEmpty()) {
                itemHolder.binding.descTextView.text = context.getString(R.string.str_description_colon) + " " + data.certificateDesc
                itemHolder.binding.descTextView.show()
            } else {
                itemHolder.binding.descTextView.hide()
            }

            // A ten-digit value is scaled by 1000 by appending three zeros before formatting. For
            // example, "1700000000" becomes 1700000000000, and other lengths pass through as they
            // are.
            val updatedString : String =
                if (data.obtainedAt.length == 10) {
                    data.obtainedAt + "000"
                } else {
                    data.obtainedAt
                }

            itemHolder.binding.obtainAt.text = String.format(
                context.getString(R.string.str_obtained),
                TimeUtility.formatTimeOfByUserDate(updatedString.toLong())
            )
            // The validity row is shown only when a value exists and it is not "No Expiry" in any
            // letter case.
            if(data.validity.isNotEmpty()) {
                if(!data.validity.equals("No Expiry", true)) {
                    itemHolder.binding.validity.text = String.format(context.getString(R.string.str_validity), data.validity)
                    itemHolder.binding.validity.show()
                } else {
                    itemHolder.binding.validity.hide()
                }
            } else {
                itemHolder.binding.validity.hide()
            }
            // Statuses 1 and 2 show the expiry row, with the model's text or the expired string.
            // Status 3 shows the external label instead. Any other status hides both.
            when (data.certificateStatus) {
                1 -> {
                    itemHolder.binding.expiredOn.text = data.expiringText
                    itemHolder.binding.expiredOn.show()
                    itemHolder.binding.externalText.hide()
                }
                2 -> {
                    itemHolder.binding.expiredOn.text = context.getString(R.string.str_expired)
                    itemHolder.binding.expiredOn.show()
                    itemHolder.binding.externalText.hide()
                }
                3 -> {
                    itemHolder.binding.externalText.show()
                    itemHolder.binding.expiredOn.hide()
                }
                else -> {
                    itemHolder.binding.externalText.hide()
                    itemHolder.binding.expiredOn.hide()
                }
            }
            itemHolder.itemView.setOnClickListener(ClickDispatcher(5, this, data))
        }
    }

    class CertificateHolder(val binding: CertificateItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Sets the view's aspect ratio to the image's width divided by its height, so an 800x600 image
     * gives about 1.33. A null imageInfo leaves the view unchanged.
     */
    internal fun updateViewSize(drawView: SimpleDraweeView, imageInfo: ImageInfo?) {
        imageInfo?.let {
            val ratio = imageInfo.width.toFloat() / imageInfo.height
            drawView.aspectRatio = ratio
        }
    }
}
