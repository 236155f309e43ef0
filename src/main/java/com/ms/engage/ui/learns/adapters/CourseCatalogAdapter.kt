/*
 * Binds LearnModel course entries to a RecyclerView, with an optional footer row after the data
 * that asks OnLoadMoreListener for the next page whenever it is attached. datalist is the list on
 * screen and dataListOriginal is the source that filtering reads. The constructor and setListData
 * refill the source, while the inner filter swaps datalist for the name matches it finds there.
 * onBindViewHolder draws the thumbnail (remote image through Fresco, an icon-property glyph, or a
 * default glyph), then status labels chosen by fromCategory and sectionKey, then learning type,
 * duration and credits. Fresco size callbacks pass through updateViewSize to set each image's
 * aspect ratio and scale type.
 */
package com.ms.engage.ui.learns.adapters

import java.util.Locale
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Animatable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.click.CourseCatalogClickListener
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.image.ImageInfo
import com.facebook.imagepipeline.request.ImageRequest
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.R
import com.ms.engage.databinding.LearnLmsChildBinding
import com.ms.engage.databinding.OldFeedsFooterLayoutBinding
import com.ms.engage.model.LearnModel
import com.ms.engage.ui.learns.LMSActivity
import com.ms.engage.utils.MAThemeUtil
import com.ms.engage.utils.TimeUtility
import com.ms.engage.utils.TranslationUtility
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.Utility
import com.ms.engage.utils.hide
import com.ms.engage.utils.isShowing
import com.ms.engage.utils.show
import com.ms.engage.widget.TextDrawable
import com.ms.engage.widget.recycler.OnLoadMoreListener

/**
 * The constructor's datalist seeds both the shown list and the filter source. A sectionKey of
 * "enrolled_sessions" switches rows to the session layout.
 */
class CourseCatalogAdapter(
    var sectionKey: String,
    datalist: ArrayList<LearnModel>,
    var context: Context,
    private val moreListener: OnLoadMoreListener?,
    val activity: LMSActivity?,
    val otherLearning: ActivityResultLauncher<Intent>?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    /**
     * Every position lookup reads this list. setListData and the filter replace the reference
     * instead of editing the list in place.
     */
    var datalist: ArrayList<LearnModel> = datalist
    /**
     * performFiltering reads this list but never changes it, so clearing a search can bring back
     * every row.
     */
    var dataListOriginal: ArrayList<LearnModel> = ArrayList()
    /**
     * Created on the first getFilter call and reused afterwards, so the filter's count and
     * oldConstraint carry over between searches.
     */
    private var catalogFilter: CourseCatalogFilter? = null
    /**
     * The default JVM setter for isFooter would be setFooter(Boolean), which clashes with the
     * function below. Renaming it to setIsFooter lets both exist.
     */
    @set:JvmName("setIsFooter")
    var isFooter = true

    /**
     * Only changes the flag. The caller must notify the adapter for the footer row to appear or
     * disappear.
     */
    fun setFooter(show: Boolean) {
        isFooter = show
    }
    /**
     * Read once in init. The resume button is offered only when this is true.
     */
    var isServerV16_2: Boolean = false
    /**
     * When true, onBindViewHolder hides every status and progress view, leaving only the
     * thumbnail, title, type, duration and credits.
     */
    var fromCategory: Boolean = false
    var isShareFragment: Boolean = false

    /**
     * Copies the initial list so a search run before any setListData call still has data to match.
     */
    init {
        dataListOriginal.clear()
        dataListOriginal.addAll(datalist)
        isServerV16_2 = Utility.isServerVersion16_2(context)
    }

    override fun getFilter(): Filter {
        if (catalogFilter == null) catalogFilter = CourseCatalogFilter()
        return catalogFilter!!
    }

    /**
     * Each time the footer row comes on screen a page load is requested. Scrolling away and back
     * fires it again, so the listener must cope with repeated calls.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is FooterHolder) {
            moreListener?.onLoadMore()

        }
    }

    /**
     * The footer adds one row after the data: 10 courses with isFooter true gives 11 items, and 0
     * courses gives 1.
     */
    override fun getItemCount(): Int {
        return if (isFooter) {
            datalist.size + 1
        } else {
            datalist.size
        }
    }

    /**
     * Any position at or past the end of datalist is the footer. With 10 courses, position 10
     * returns FOOTER_ITEM.
     */
    override fun getItemViewType(position: Int): Int {
        if (position < datalist.size)
            return VIEW_ITEM
        return FOOTER_ITEM

    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Only course rows are bound here. The footer's text is set once in its own init block.
        if (holder is CourseCatalogViewHolder) {
            val datum: LearnModel = datalist[position]
            val courseName = datum.name
            TranslationUtility.setTranslationText(courseName, holder.binding.learnLabel, context)

            // Picks one of three thumbnails. A non-empty imageUrl wins, then iconProperty, then a
            // default glyph.
            if (datum.imageUrl.isNotEmpty()) {

                hide(holder.binding.placeHolder)
                show(holder.binding.image)
                // Resizes the view on both intermediate and final images, so the aspect ratio
                // follows progressive loads.
                val controllerListener: BaseControllerListener<Any?> = object : BaseControllerListener<Any?>() {
                    override fun onFinalImageSet(
                        id: String,
                        imageInfo: Any?,
                        animatable: Animatable?
                    ) {
                        super.onFinalImageSet(id, imageInfo, animatable)
                        updateViewSize(holder.binding.image, imageInfo as ImageInfo?)
                    }

                    override fun onIntermediateImageSet(
                        id: String,
                        imageInfo: Any?
                    ) {
                        super.onIntermediateImageSet(id, imageInfo)
                        updateViewSize(holder.binding.image, imageInfo as ImageInfo?)
                    }
                }

                // The low-res request shows a local placeholder drawable while the remote image
                // loads. Passing the old controller lets a recycled row reuse it, and
                // setRetainImageOnFailure keeps the last image shown if the load fails.
                val controller = Fresco.newDraweeControllerBuilder()
                    .setLowResImageRequest(
                        ImageRequest.fromUri(
                            UiUtility.resourceToUri(
                                context,
                                R.drawable.placeholder_1
                            )
                        )!!
                    )
                    .setImageRequest(ImageRequest.fromUri(datum.imageUrl))
                    .setOldController(holder.binding.image.controller)
                    .setAutoPlayAnimations(true) // Make gif load immediately
                    .setRetainImageOnFailure(true)
                    .setControllerListener(controllerListener).build()
                if (controller != null)
                    holder.binding.image.controller = controller
            } else if (datum.iconProperty.isNotEmpty()) {
                // With "#FFFFFF:#336699:name", the text is white, the background #336699, and
                // "name" selects both the font and the glyph string. Fewer than three parts or an
                // unparsable color throws, and the catch ignores it.
                try {
                    // Format: textColor:backgroundColor:iconName
                    val split = datum.iconProperty.split(":").toTypedArray()
                    val contentProperty = split[0]
                    val bgColor = split[1]
                    val iconContent = split[2]
                    holder.binding.placeHolder.setBackgroundColor(Color.parseColor(bgColor))
                    holder.binding.placeHolder.setTextColor(Color.parseColor(contentProperty))
                    holder.binding.placeHolder.setTypeface(TextDrawable.getFont(context, iconContent))
                    holder.binding.placeHolder.text = Utility.getStringResourceByName(context, iconContent)
                } catch (_: Exception) {
                }

                // Runs even when parsing above failed, so the placeholder is shown with whatever
                // styling was applied before the failure.
                hide(holder.binding.image)
                show(holder.binding.placeHolder)
            } else {
                // Uses the default course background, white text and the image glyph string.
                try {
                    holder.binding.placeHolder.setBackgroundColor(ContextCompat.getColor(context, R.color.course_bg_default))
                    holder.binding.placeHolder.setTextColor(ContextCompat.getColor(context, R.color.white))
                    holder.binding.placeHolder.text = context.getString(R.string.far_fa_image)
                } catch (_: Exception) {
                }

                hide(holder.binding.image)
                show(holder.binding.placeHolder)
            }
            // Category listings drop every assignment-related view, including the category name
            // and the resume button.
            if (fromCategory) {
                hide(holder.binding.rlProgressBarResume)
                hide(holder.binding.mandatoryLabel)
                hide(holder.binding.electiveLabel)
                hide(holder.binding.dueDays)
                hide(holder.binding.pastDue)
                hide(holder.binding.assignedOn)
                hide(holder.binding.completedOn)
                hide(holder.binding.categoryName)
                hide(holder.binding.resumeView)
            } else {

                // With more than one category only the first is shown, followed by a count. For
                // ["Safety","HR","IT"] the text is "Safety" plus str_count_more formatted with
                // "2".
                if (datum.categoryNames.isNotEmpty()) {
                    var comaSeparatedString: String

                    if (datum.categoryNames.size > 1) {
                        val list: ArrayList<String> = ArrayList(datum.categoryNames.subList(0, 1))
                        comaSeparatedString = joinNames(list)
                        val extraCount: Int = datum.categoryNames.size - 1
                        holder.binding.categoryName.text = comaSeparatedString + context.getString(R.string.str_count_more).format(extraCount.toString())
                    } else {
                        comaSeparatedString = joinNames(datum.categoryNames)
                        holder.binding.categoryName.text = comaSeparatedString
                    }
                    show(holder.binding.categoryName)
                } else {
                    hide(holder.binding.categoryName)
                }
                // Mandatory and elective badges are independent, so a course may show both or
                // neither.
                if (!datum.isMandatory) {
                    hide(holder.binding.mandatoryLabel)
                } else {
                    show(holder.binding.mandatoryLabel)
                }

                if (!datum.isElective) {
                    hide(holder.binding.electiveLabel)
                } else {
                    show(holder.binding.electiveLabel)
                }
                // dueIn takes precedence over pastDueDate. pastDueDate must hold a numeric
                // timestamp string because it is parsed with toLong.
                if (datum.dueIn.isNotEmpty()) {
                    holder.binding.dueDays.text = datum.dueIn
                    show(holder.binding.dueDays)
                    hide(holder.binding.pastDue)
                } else {
                    hide(holder.binding.dueDays)
                    if (datum.pastDueDate.isNotEmpty()) {

                        holder.binding.pastDue.text = context.getString(R.string.str_past_due_date)
                            .format(TimeUtility.formatTimeOfByUserDate(datum.pastDueDate.toLong()))
                        show(holder.binding.pastDue)
                    } else {
                        hide(holder.binding.pastDue)
                    }
                }
                // The assigned date is shown only when stage is not 1 and a timestamp is present.
                // The timestamp is parsed with toLong.
                if (datum.stage != 1 && datum.assignedOn.isNotEmpty()) {
                    holder.binding.assignedOn.text = context.getString(R.string.str_assigned_on_date)
                        .format(TimeUtility.formatTimeOfByUserDate(datum.assignedOn.toLong()))
                    show(holder.binding.assignedOn)
                } else {
                    hide(holder.binding.assignedOn)
                }
                // Must run after the due-date block above, because a completed date hides the due
                // and past-due views that block may have shown.
                if (datum.completedOn.isNotEmpty()) {
                    holder.binding.completedOn.text = context.getString(R.string.str_completed_on_date)
                        .format(TimeUtility.formatTimeOfByUserDate(datum.completedOn.toLong()))
                    show(holder.binding.completedOn)
                    hide(holder.binding.dueDays)
                    hide(holder.binding.pastDue)
                } else {
                    hide(holder.binding.completedOn)
                }
                // The progress bar appears only for a non-curriculum, non-scorm course at stage 0
                // where the user is not the instructor.
                if (datum.isCurriculum) {
                    hide(holder.binding.rlProgressBarResume)
                } else {
                    if (datum.courseType == "scorm" || datum.stage != 0 || datum.isInstructor) {
                        hide(holder.binding.rlProgressBarResume)
                    } else {
                        show(holder.binding.rlProgressBarResume)
                        holder.binding.courseProgressbar.progress = datum.courseProgress
                    }
                }
                // Enrolled sessions swap the status area for session title, date range, location
                // and type. The start and end dates must be numeric strings for toLong.
                if (sectionKey == "enrolled_sessions") {
                    hide(holder.binding.rlProgressBarResume)
                    hide(holder.binding.resumeView)
                    hide(holder.binding.statusLayout)
                    show(holder.binding.sessionTitle)
                    show(holder.binding.enrolledSessionLayout)
                    holder.binding.sessionTitle.text = context.getString(R.string.str_enrolled_session_title)
                        .format(ConfigurationCache.lmsSessionLabelSingular, datum.iltSessionModel.iltSessionTitle)
                    holder.binding.sessionDate.text = context.getString(R.string.str_session_date).format(
                        TimeUtility.formatTimeOfByUserDate(datum.iltSessionModel.iltStartDate.toLong()) +
                            " - " +
                            TimeUtility.formatTimeOfByUserDate(datum.iltSessionModel.iltEndDate.toLong())
                    )
                    holder.binding.sessionLocation.text = context.getString(R.string.str_location)
                        .format(datum.iltSessionModel.iltSessionLocation)

                    // The type code is lowercased before matching, so "C" and "W" also match. Any
                    // other value, including empty, is listed as both classroom and webinar.
                    var sessionStringType: String
                    val sessionType = datum.iltSessionModel.iltSessionType.lowercase(Locale.getDefault())
                    // "c" is classroom, "w" is webinar, anything else is both
                    sessionStringType = if (sessionType == "c") {
                        context.getString(R.string.str_session_classroom)
                    } else if (sessionType == "w") {
                        context.getString(R.string.str_session_webinar)
                    } else {
                        context.getString(R.string.str_session_classroom) +
                            "," +
                            context.getString(R.string.str_session_webinar)
                    }
                    holder.binding.sessionType.text = context.getString(R.string.str_session_type)
                        .format(ConfigurationCache.lmsSessionLabelSingular, sessionStringType)

                } else {
                    // Outside enrolled sessions, the resume button requires server 16.2, stage 0,
                    // a non-empty startCourseUrl and a user who is not the instructor.
                    show(holder.binding.statusLayout)
                    hide(holder.binding.sessionTitle)
                    hide(holder.binding.enrolledSessionLayout)
                    val courseUrl = datum.startCourseUrl

                    if (isServerV16_2 && (datum.stage == 0) && (courseUrl != null && courseUrl.isNotEmpty()) && !datum.isInstructor) {
                        show(holder.binding.resumeView)
                        // This listener is built with the adapter first and the model second. The
                        // row listener below passes them in the opposite order.
                        holder.binding.resumeView.setOnClickListener(CourseCatalogClickListener(this, datum))
                    } else {
                        hide(holder.binding.resumeView)
                    }
                }
            }

            // The type label is always shown. Its text and color come from ConfigurationCache, and
            // the color strings must be valid for Color.parseColor.
            show(holder.binding.selfLearning)
            if (datum.isCurriculum) {
                holder.binding.selfLearning.text = ConfigurationCache.lmsCurriculumLabel
                holder.binding.selfLearning.setTextColor(Color.parseColor(ConfigurationCache.lmsCurriculumLabelColor))
            } else if (datum.deliveryMode.isNotEmpty() && datum.deliveryMode == "lms_instructor_led_training") {
                holder.binding.selfLearning.text = ConfigurationCache.lmsILTLabel
                holder.binding.selfLearning.setTextColor(Color.parseColor(ConfigurationCache.lmsILTLabelColor))
            } else {
                holder.binding.selfLearning.text = ConfigurationCache.lmsSelfPacedLearningLabel
                holder.binding.selfLearning.setTextColor(Color.parseColor(ConfigurationCache.lmsSelfPacedLearningLabelColor))
            }
            // "0h 00m" is treated the same as an empty duration. The vertical divider appears only
            // when the type label is showing.
            if (datum.estimatedDuration.isNotEmpty() && datum.estimatedDuration != "0h 00m") {
                holder.binding.estimatedTimeText.text = datum.estimatedDuration
                show(holder.binding.llEstimatedTime)
                if (isShowing(holder.binding.selfLearning)) {
                    show(holder.binding.estimatedVertical)
                } else {
                    hide(holder.binding.estimatedVertical)
                }
            } else {
                hide(holder.binding.llEstimatedTime)
            }
            // "0" counts as no credits. When the value contains "::", only the part before the
            // first "::" is shown: "3::x" shows 3, while "::5" gives an empty first part and hides
            // the label.
            if (datum.credits.isNotEmpty() && datum.credits != "0") {

                if (datum.credits.contains("::")) {
                    val credits = datum.credits.split("::").toTypedArray()[0]
                    if (credits != null && !credits.isEmpty()) {
                        holder.binding.creditsLabel.text = context.getString(R.string.str_credits_count).format(credits)
                        show(holder.binding.creditsLabel)
                    } else {
                        hide(holder.binding.creditsLabel)
                    }
                } else {
                    holder.binding.creditsLabel.text = context.getString(R.string.str_credits_count).format(datum.credits)
                    show(holder.binding.creditsLabel)
                }
            } else {
                hide(holder.binding.creditsLabel)
            }
            // Row taps go to CourseCatalogClickListener with the bound model. A new listener is
            // set on every bind, so recycled rows never keep an old course.
            holder.itemView.setOnClickListener(CourseCatalogClickListener(datum, this))

        }
    }

    /**
     * Any view type other than VIEW_ITEM inflates the footer layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_ITEM) {
            val binding = LearnLmsChildBinding.inflate(LayoutInflater.from(context), parent, false)
            CourseCatalogViewHolder(binding)
        } else {
            val binding = OldFeedsFooterLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
            FooterHolder(binding)
        }
    }

    /**
     * Replaces the shown list and resyncs the filter source, then rebinds every row. An active
     * search is not re-applied, so the full new list is shown.
     */
    fun setListData(listData: ArrayList<LearnModel>) {
        this.datalist = listData
        dataListOriginal.clear()
        dataListOriginal.addAll(datalist)
        notifyDataSetChanged()
    }
    /**
     * The ratio is width over height: a 400×200 image gives 2.0 and FIT_XY, while an 80×80 image
     * gives CENTER_INSIDE. An image narrower or shorter than 100 px keeps its proportions inside
     * the view.
     */
    internal fun updateViewSize(drawView: SimpleDraweeView, imageInfo: ImageInfo?) {
        if (imageInfo != null) {
            val aspectRatio = imageInfo.width / imageInfo.height.toFloat()
            drawView.aspectRatio = aspectRatio

            if (imageInfo.width >= 100 && imageInfo.height >= 100)
                drawView.hierarchy.actualImageScaleType = ScalingUtils.ScaleType.FIT_XY
            else
                drawView.hierarchy.actualImageScaleType = ScalingUtils.ScaleType.CENTER_INSIDE
        }
    }

    /**
     * Per Android's Filter, performFiltering runs on a worker thread and publishResults on the UI
     * thread. Only publishResults touches adapter state.
     */
    inner class CourseCatalogFilter : Filter() {
        /**
         * Size of the most recently published result.
         */
        var count = 0

        /**
         * The constraint from the last publishResults call.
         */
        var oldConstraint: CharSequence? = ""

        @SuppressLint("DefaultLocale")
        override fun performFiltering(constraint: CharSequence): FilterResults {
            // Both the query and each name are lowercased with the default locale, so matching
            // ignores case.
            val filterText = constraint.toString().lowercase(Locale.getDefault())
            val result = FilterResults()
            val filteredList = ArrayList<LearnModel>()

            // The trim drops spaces and control characters. A query of only whitespace falls
            // through to the show-all branch.
            if (filterText.trim { it <= ' ' }.isNotEmpty()) {
                if (dataListOriginal.isNotEmpty()) {
                    for (model in dataListOriginal.indices) {
                        val objectList: LearnModel = dataListOriginal[model]
                        val text = objectList.name.lowercase(Locale.getDefault())

                        // Substring match on the course name: "safe" matches "Workplace Safety".
                        if (text.lowercase(Locale.getDefault()).contains(filterText)) {
                            filteredList.add(objectList)
                        }
                    }
                }
                result.values = filteredList
                result.count = filteredList.size
            } else {
                // An empty query returns a new list holding every source item, so datalist never
                // shares a reference with dataListOriginal.
                filteredList.addAll(dataListOriginal)
                result.values = filteredList
                result.count = dataListOriginal.size
            }
            return result
        }

        /**
         * A zero-match result turns the footer off. Nothing here turns it back on, so a later
         * search with matches still has no footer until setFooter(true) is called.
         */
        override fun publishResults(constraint: CharSequence, results: FilterResults) {
            if (results.values != null) {
                datalist = results.values as ArrayList<LearnModel>
                count = results.count //For Get Result Count
                if (count == 0) {
                    isFooter = false
                }
            }
            notifyDataSetChanged()
            oldConstraint = constraint
        }
    }


    /**
     * Holds the course row binding that onBindViewHolder fills.
     */
    inner class CourseCatalogViewHolder(val binding: LearnLmsChildBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The footer's "fetch more" text and theme colors are set once, when the holder is created,
     * and are not changed on bind.
     */
    @SuppressLint("SetTextI18n")
    inner class FooterHolder(val binding: OldFeedsFooterLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.oldFeedsId.text = context.getString(R.string.fetch_more) + " " +
                    ConfigurationCache.lmsCourseLabelPlural
            MAThemeUtil.setThemColorTextSelector(binding.oldFeedsId)
            MAThemeUtil.setProgressBarColor(binding.oldFeedsFooterProgressbar)
        }
    }

    /**
     * View type codes used by getItemViewType and onCreateViewHolder.
     */
    companion object {
        const val FOOTER_ITEM = 2
        const val VIEW_ITEM = 1
        /**
         * Strips the brackets from List.toString, so ["A","B"] becomes "A, B". Any bracket inside
         * a name is removed too.
         */
        @JvmStatic
        private fun joinNames(list: ArrayList<*>): String {
            var comaSeparatedString = list.toString()
            comaSeparatedString = comaSeparatedString.replace("[", "").replace("]", "")
            return comaSeparatedString
        }
    }
}
