/*
 * Shows learning sections as expandable header rows with their courses as child rows, and binds
 * every visible detail of each course row. The constructor copies the given sections into dataList
 * and hands that list to the base adapter. setListData later replaces its contents and redraws
 * everything. Header binding sets the section label and the "view all" link. Child binding works
 * through image, labels, dates, course type, progress and resume controls, then switches to a
 * session layout for the "enrolled_sessions" section. Two pieces of state are shared across binds:
 * the enrolledSessions flag, written by both bind methods, and isShowAll, which affects headers
 * only when they are next bound.
 */
package com.ms.engage.ui.learns.adapters

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Animatable
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.LayerDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.click.ItemClickDispatcher
import app.click.LongClickDispatcher
import app.sheet.listeners.ClickDispatcher
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.image.ImageInfo
import com.facebook.imagepipeline.request.ImageRequest
import com.ms.engage.AppResources
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.R
import com.ms.engage.databinding.LearnLmsChildBinding
import com.ms.engage.databinding.SectionLmsHeaderBinding
import com.ms.engage.model.LearnModel
import com.ms.engage.model.LearnSectionModel
import com.ms.engage.ui.BaseActivity
import com.ms.engage.utils.MAThemeUtil
import com.ms.engage.utils.TimeUtility
import com.ms.engage.utils.TranslationUtility
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.Utility
import com.ms.engage.utils.hide
import com.ms.engage.utils.isShowing
import com.ms.engage.utils.show
import com.ms.engage.widget.TextDrawable
import com.ms.engage.widget.expandablerecyclerview.Adapter.ExpandableRecyclerAdapter
import com.ms.engage.widget.expandablerecyclerview.Model.ParentListItem
import com.ms.engage.widget.expandablerecyclerview.ViewHolder.ChildViewHolder
import com.ms.engage.widget.expandablerecyclerview.ViewHolder.ParentViewHolder

/**
 * The base adapter gets an empty list here; the real sections reach it through setData in init.
 * The adapter passes itself, with a different number, to each click or long-click dispatcher it
 * creates.
 */
class LMSAdapter(data: ArrayList<LearnSectionModel>, context: BaseActivity, onViewAllCourse: OnViewAllCourse?) : ExpandableRecyclerAdapter<LMSAdapter.SectionViewHolder, LMSAdapter.LearningViewHolder>(java.util.ArrayList()) {
    
    var context: BaseActivity
    val viewAllListener: OnViewAllCourse?
    var dataList: ArrayList<LearnSectionModel>
    var selectedModel: LearnModel? = null
    /**
     * Read once in init from the context, so a server version change is seen only by a new
     * adapter.
     */
    private val isServerVersion16_2: Boolean
  
    /**
     * Stays false only until init sets it to true; after that only setIsShowAll changes it. It
     * matters only for sections with more than three items.
     */
    private var isShowAll: Boolean = false

    /**
     * dataList is a new list filled from data, so later changes to the caller's list don't reach
     * the adapter until setListData is called.
     */
    init {
        this.context = context
        this.viewAllListener = onViewAllCourse
        this.dataList = arrayListOf()

        // Header and footer are switched off before data is handed to the base adapter; the header
        // and footer holder factories below return null to match.
        setFooter(false)
        setHeader(false)
        dataList.addAll(data)
        super.setData(dataList)

        this.isServerVersion16_2 = Utility.isServerVersion16_2(this.context)
        this.isShowAll = true
    }

    /**
     * Shows the resume button only when all four hold: server version flag set, stage 0, a
     * non-empty start URL and a user who is not the instructor. Otherwise it hides the button, so
     * a recycled row never keeps one from an earlier course.
     */
    private fun updateResumeView(model: LearnModel, holder: LearningViewHolder) {
        if (this.isServerVersion16_2 && model.stage == 0 && model.startCourseUrl.isNotEmpty() && !model.isInstructor) {
            holder.binding.resumeView.show()
            // The number 1 here sets this click apart from the whole-row click, which uses 0.
            holder.binding.resumeView.setOnClickListener(ItemClickDispatcher(model, this, 1))
        } else {
            holder.binding.resumeView.hide()
        }
    }

    override fun onCreateFooterHolder(parentViewGroup: ViewGroup?): RecyclerView.ViewHolder? {
        return null
    }

    override fun onCreateHeaderHolder(parentViewGroup: ViewGroup?): RecyclerView.ViewHolder? {
        return null
    }

    override fun onCreateParentViewHolder(parentViewGroup: ViewGroup?): SectionViewHolder {
        val binding = SectionLmsHeaderBinding.inflate(LayoutInflater.from(context), parentViewGroup, false)
        return SectionViewHolder(binding)
    }

    override fun onCreateChildViewHolder(childViewGroup: ViewGroup?): LearningViewHolder {
        val binding = LearnLmsChildBinding.inflate(LayoutInflater.from(context), childViewGroup, false)
        return LearningViewHolder(binding)
    }

 
    /**
     * Label is name plus count, for example "Courses" with count 5 gives "Courses (5)".
     */
    override fun onBindParentViewHolder(parentViewHolder: SectionViewHolder?, position: Int, parentListItem: ParentListItem?) {
        val model = parentListItem as LearnSectionModel
        val header = model.name + " (" + model.count + ")"
        parentViewHolder!!.binding.sectionLabel.text = header
        // This flag is shared across the adapter. Each child row sets it again from its own
        // section when bound.
        enrolledSessions = model.keyName == "enrolled_sessions"
        // Count 0 hides both label and link. Counts 1 to 3 show the label only. Above 3 the link
        // also appears, but only while isShowAll is true. A negative count falls into the last
        // branch.
        if (model.count == 0) {
            parentViewHolder.binding.sectionLabel.hide()
            parentViewHolder.binding.viewAll.hide()
        } else if (model.count > 3) {
            parentViewHolder.binding.sectionLabel.show()
            if (isShowAll)
                parentViewHolder.binding.viewAll.show()
            else
                parentViewHolder.binding.viewAll.hide()
            MAThemeUtil.setTextViewThemeColor(parentViewHolder.binding.viewAll)
            parentViewHolder.binding.viewAll.setOnClickListener(ClickDispatcher(12, this, model))
        } else {
            parentViewHolder.binding.sectionLabel.show()
            parentViewHolder.binding.viewAll.hide()
        }
        // Runs on every header bind, so a reused header row never keeps a click listener from
        // earlier use.
        parentViewHolder.itemView.setOnClickListener(null)
    }
    override fun onBindFooterViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {}
    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {}

    /**
     * Drops the long-click dispatcher set in onBindChildViewHolder, so a recycled view stops
     * holding the old course model until it is bound again.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        holder.itemView.setOnLongClickListener(null)
        super.onViewRecycled(holder)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindChildViewHolder(childViewHolder: LearningViewHolder?, position: Int, childListItem: Any?) {
        val model = childListItem as LearnModel
        // The owning section is found by reference (===), not equals, so an equal course in
        // another section can't claim it. If no section holds the model, the comparison is against
        // null and the flag becomes false.
        enrolledSessions = dataList.firstOrNull { section -> section.childItemList.any { it === model } }?.keyName == "enrolled_sessions"
        TranslationUtility.setTranslationText(model.name, childViewHolder!!.binding.learnLabel, context)
        // Assumes the progress bar uses a layer list with a clip layer under
        // android.R.id.progress. That layer is tinted with the theme color on every bind.
        val progressDrawable = childViewHolder.binding.courseProgressbar.progressDrawable as LayerDrawable
        val progressLayer = progressDrawable.findDrawableByLayerId(android.R.id.progress) as ClipDrawable
        progressLayer.colorFilter = PorterDuffColorFilter(ContextCompat.getColor(context, AppResources.color.theme_color), PorterDuff.Mode.SRC_IN)
        if (model.imageUrl.isNotEmpty()) {
            childViewHolder.binding.placeHolder.hide()
            childViewHolder.binding.image.show()
            // Reuses the view's old controller, shows a local placeholder as the low-res image
            // while loading, and keeps the last image if the request fails.
            val controller = Fresco.newDraweeControllerBuilder()
                    .setLowResImageRequest(ImageRequest.fromUri(UiUtility.resourceToUri(context, AppResources.drawable.placeholder_1))!!)
                    .setImageRequest(ImageRequest.fromUri(model.imageUrl))
                    .setOldController(childViewHolder.binding.image.controller)
                    .setAutoPlayAnimations(true)
                    .setRetainImageOnFailure(true)
                    .setControllerListener(object : BaseControllerListener<Any?>() {
                        // Both the intermediate and the final image resize the view, so the aspect
                        // ratio is right before the full image arrives.
                        override fun onFinalImageSet(id: String, imageInfo: Any?, animatable: Animatable?) {
                            super.onFinalImageSet(id, imageInfo, animatable)
                            updateViewSize(childViewHolder.binding.image, imageInfo as ImageInfo?)
                        }

                        override fun onIntermediateImageSet(id: String, imageInfo: Any?) {
                            super.onIntermediateImageSet(id, imageInfo)
                            updateViewSize(childViewHolder.binding.image, imageInfo as ImageInfo?)
                        }
                    }
                    ).build()
            childViewHolder.binding.image.controller = controller
        } else if (model.iconProperty.isNotEmpty()) {
            try {
                // The property is three colon-separated parts. Part 1 becomes the background
                // color, part 0 the glyph color, and part 2 names both the font and the string
                // resource used as text.
                val iconP = model.iconProperty.split(":").toTypedArray()
                val itemIcon = iconP[0]
                val itemBGColor = iconP[1]
                val iconFont = iconP[2]

                childViewHolder.binding.placeHolder.setBackgroundColor(Color.parseColor(itemBGColor))
                childViewHolder.binding.placeHolder.setTextColor(Color.parseColor(itemIcon))

                childViewHolder.binding.placeHolder.typeface = TextDrawable.getFont(context, iconFont)
                childViewHolder.binding.placeHolder.text = Utility.getStringResourceByName(context, iconFont)

            } catch (e: Exception) {
            }
            // Runs even when parsing failed above. The placeholder is still shown, with whatever
            // styling was applied before the exception.
            childViewHolder.binding.image.hide()
            childViewHolder.binding.placeHolder.show()
        } else {
            try {
                // With no image and no icon property, a fixed background, white text and a generic
                // image glyph are used.
                childViewHolder.binding.placeHolder.setBackgroundColor(ContextCompat.getColor(context, AppResources.color.course_bg_default))
                childViewHolder.binding.placeHolder.setTextColor(ContextCompat.getColor(context, AppResources.color.white))
                childViewHolder.binding.placeHolder.text = context.getString(R.string.far_fa_image)

            } catch (e: Exception) {
            }

            childViewHolder.binding.image.hide()
            childViewHolder.binding.placeHolder.show()
        }

        if (!model.isMandatory) {
            childViewHolder.binding.mandatoryLabel.hide()
        } else {
            childViewHolder.binding.mandatoryLabel.show()
        }
        if (!model.isElective) {
            childViewHolder.binding.electiveLabel.hide()
        } else {
            childViewHolder.binding.electiveLabel.show()
        }
        if (model.categoryNames.isNotEmpty()) {
            if (model.categoryNames.size > 1) {
                // Only the first name is shown, followed by a "more" count. For example, ["A",
                // "B", "C"] gives "A" plus the string formatted with "2".
                childViewHolder.binding.categoryName.text = joinCategoryNames(ArrayList(model.categoryNames.subList(0, 1))) + context.getString(R.string.str_count_more).format((model.categoryNames.size - 1).toString())
            } else {
                childViewHolder.binding.categoryName.text = joinCategoryNames(model.categoryNames)
            }
            childViewHolder.binding.categoryName.show()
        } else {
            childViewHolder.binding.categoryName.hide()
        }
        // A due-in text takes precedence. The past-due date is shown only when dueIn is empty.
        if (model.dueIn.isNotEmpty()) {
            childViewHolder.binding.dueDays.text = model.dueIn
            childViewHolder.binding.dueDays.show()
            childViewHolder.binding.pastDue.hide()
        } else {
            childViewHolder.binding.dueDays.hide()
            if (model.pastDueDate.isNotEmpty()) {
                childViewHolder.binding.pastDue.text = context.getString(R.string.str_past_due_date).format(TimeUtility.formatTimeOfByUserDate(model.pastDueDate.toLong()))
                childViewHolder.binding.pastDue.show()

            } else {
                childViewHolder.binding.pastDue.hide()
            }
        }
        // Stage 1 courses never show the assigned date, even when one is present.
        if ((model.stage != 1) && model.assignedOn.isNotEmpty()) {
            childViewHolder.binding.assignedOn.text = context.getString(R.string.str_assigned_on_date).format(TimeUtility.formatTimeOfByUserDate(model.assignedOn.toLong()))
            childViewHolder.binding.assignedOn.show()
        } else {
            childViewHolder.binding.assignedOn.hide()
        }
        // This runs after the due logic, so a completion date hides any due or past-due label set
        // just above.
        if (model.completedOn.isNotEmpty()) {
            childViewHolder.binding.completedOn.text = context.getString(R.string.str_completed_on_date).format(TimeUtility.formatTimeOfByUserDate(model.completedOn.toLong()))
            childViewHolder.binding.completedOn.show()
            childViewHolder.binding.dueDays.hide()
            childViewHolder.binding.pastDue.hide()
        } else {
            childViewHolder.binding.completedOn.hide()
        }
        // Shown on every bind, then labelled and colored by course type below, with colors from
        // ConfigurationCache.
        childViewHolder.binding.selfLearning.show()
        // Three cases: curriculum, instructor-led (deliveryMode "lms_instructor_led_training"), or
        // self-paced. Only curriculum and self-paced rows can show the resume button.
        if (model.isCurriculum) {
            childViewHolder.binding.selfLearning.text = ConfigurationCache.lmsCurriculumLabel
            childViewHolder.binding.selfLearning.setTextColor(Color.parseColor(ConfigurationCache.lmsCurriculumLabelColor))
            childViewHolder.binding.rlProgressBarResume.hide()

            updateResumeView(model, childViewHolder)


        } else if (model.deliveryMode.isNotEmpty() && (model.deliveryMode == "lms_instructor_led_training")) {
            childViewHolder.binding.selfLearning.text = ConfigurationCache.lmsILTLabel
            childViewHolder.binding.selfLearning.setTextColor(Color.parseColor(ConfigurationCache.lmsILTLabelColor))
            childViewHolder.binding.rlProgressBarResume.hide()
            childViewHolder.binding.resumeView.hide()
        } else {
            childViewHolder.binding.selfLearning.text = ConfigurationCache.lmsSelfPacedLearningLabel
            childViewHolder.binding.selfLearning.setTextColor(Color.parseColor(ConfigurationCache.lmsSelfPacedLearningLabelColor))
            // Progress is shown only for non-"scorm" courses at stage 0 when the user is not the
            // instructor.
            if ((model.courseType != "scorm") && (model.stage == 0) && !model.isInstructor) {
                childViewHolder.binding.rlProgressBarResume.show()
                childViewHolder.binding.courseProgressbar.progress = model.courseProgress
            } else {
                childViewHolder.binding.rlProgressBarResume.hide()
            }
            updateResumeView(model, childViewHolder)
        }
        // "0h 00m" counts as no duration, so the row is hidden as if the text were empty.
        if (model.estimatedDuration.isNotEmpty() && (model.estimatedDuration != "0h 00m")) {
            childViewHolder.binding.estimatedTimeText.text = model.estimatedDuration
            childViewHolder.binding.llEstimatedTime.show()
            if (childViewHolder.binding.selfLearning.isShowing()) {
                childViewHolder.binding.estimatedVertical.show()
            } else {
                childViewHolder.binding.estimatedVertical.hide()
            }
        } else {
            childViewHolder.binding.llEstimatedTime.hide()
        }
        // Examples: "0" or "" hides the label; "3" shows "3"; "3::x" shows "3"; "::x" gives an
        // empty first part and hides the label.
        if (model.credits.isNotEmpty() && model.credits != "0") {
            if (model.credits.contains("::")) {
                val credit = model.credits.split("::").toTypedArray()[0]
                if (credit.isNotEmpty()) {
                    childViewHolder.binding.creditsLabel.text = context.getString(R.string.str_credits_count).format(credit)
                    childViewHolder.binding.creditsLabel.show()
                } else {
                    childViewHolder.binding.creditsLabel.hide()
                }
            } else {
                childViewHolder.binding.creditsLabel.text = context.getString(R.string.str_credits_count).format(model.credits)
                childViewHolder.binding.creditsLabel.show()
            }
        } else {
            childViewHolder.binding.creditsLabel.hide()
        }


        // Both the long click and the row click carry the model and the number 0. The long click
        // is cleared again in onViewRecycled.
        childViewHolder.itemView.setOnLongClickListener(LongClickDispatcher(0,this, model))
        childViewHolder.itemView.setOnClickListener(ItemClickDispatcher(model, this, 0))

        // This block runs last, so it overrides the resume, progress and category visibility set
        // above for enrolled-session rows.
        if (enrolledSessions) {
            childViewHolder.binding.resumeView.hide()
            childViewHolder.binding.rlProgressBarResume.hide()
            childViewHolder.binding.categoryName.hide()
            childViewHolder.binding.statusLayout.hide()
            childViewHolder.binding.sessionTitle.show()
            childViewHolder.binding.enrolledSessionLayout.show()

            // With an empty title, the session title view is hidden.
            if(model.iltSessionModel.iltSessionTitle.isNotEmpty()){
                childViewHolder.binding.sessionTitle.text = context.getString(R.string.str_enrolled_session_title).format(ConfigurationCache.lmsSessionLabelSingular, model.iltSessionModel.iltSessionTitle)
            } else {
                childViewHolder.binding.sessionTitle.hide()
            }
            // The date line is set only when both start and end are present. Otherwise the text is
            // cleared.
            if(model.iltSessionModel.iltStartDate.isNotEmpty() && model.iltSessionModel.iltEndDate.isNotEmpty()){
                childViewHolder.binding.sessionDate.text = context.getString(R.string.str_session_date).format(TimeUtility.formatTimeOfByUserDateWithoutTimezone(model.iltSessionModel.iltStartDate.toLong())+" - "+ TimeUtility.formatTimeOfByUserDateWithoutTimezone(model.iltSessionModel.iltEndDate.toLong()))
            } else {
                childViewHolder.binding.sessionDate.text = ""
            }
            if(model.iltSessionModel.iltSessionLocation.isNotEmpty()){
                childViewHolder.binding.sessionLocation.text = context.getString(R.string.str_location).format(model.iltSessionModel.iltSessionLocation)
                childViewHolder.binding.sessionLocation.show()
            } else {
                childViewHolder.binding.sessionLocation.hide()
            }
            if(model.iltSessionModel.iltSessionUrl.isNotEmpty()){
                childViewHolder.binding.sessionUrl.text = context.getString(R.string.str_url).format(model.iltSessionModel.iltSessionUrl)
                childViewHolder.binding.sessionUrl.show()
            } else {
                childViewHolder.binding.sessionUrl.hide()
            }
            // Matched without regard to case: "c" is classroom, "w" is webinar, and any other
            // value, including empty, lists both.
            val result: String = if (model.iltSessionModel.iltSessionType.lowercase() == "c") {
                context.getString(R.string.str_session_classroom)
            } else if (model.iltSessionModel.iltSessionType.lowercase() == "w") {
                context.getString(R.string.str_session_webinar)
            } else {
                context.getString(R.string.str_session_classroom) + ", " + context.getString(R.string.str_session_webinar)
            }
            childViewHolder.binding.sessionType.text = context.getString(R.string.str_session_type).format(ConfigurationCache.lmsSessionLabelSingular, result)

        } else {
            // Restores the course layout, because a holder last bound to an enrolled-session row
            // may be reused here.
            childViewHolder.binding.statusLayout.show()
            childViewHolder.binding.sessionTitle.hide()
            childViewHolder.binding.enrolledSessionLayout.hide()
        }
    }

    /**
     * Aspect ratio is width over height. For example, 400x200 gives 2.0 and fills the view with
     * FIT_XY, while 80x60 gives about 1.33 and uses CENTER_INSIDE, because either side is under
     * 100. Null info leaves the view unchanged.
     */
    internal fun updateViewSize(drawView: SimpleDraweeView, imageInfo: ImageInfo?) {
        if (imageInfo != null) {
            drawView.aspectRatio = imageInfo.width.toFloat() / imageInfo.height
            if (imageInfo.width >= 100 && imageInfo.height >= 100) {
                drawView.hierarchy.actualImageScaleType = ScalingUtils.ScaleType.FIT_XY
            } else {
                drawView.hierarchy.actualImageScaleType = ScalingUtils.ScaleType.CENTER_INSIDE
            }
        }
    }

    /**
     * Empties and refills dataList in place, hands it to the base adapter again, then redraws
     * every row, since there is no per-item diff.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setListData(listData: ArrayList<LearnSectionModel>) {
        dataList.clear()
        dataList.addAll(listData)
        super.setData(dataList)
        notifyDataSetChanged()
    }

    /**
     * Triggers no redraw. The new value shows only when header rows are next bound, for example
     * after setListData.
     */
    fun setIsShowAll(showAll: Boolean) {
        isShowAll = showAll
    }

    /**
     * Holders only keep their view binding; all view state is set in the adapter's bind methods.
     */
    inner class SectionViewHolder(val binding: SectionLmsHeaderBinding) : ParentViewHolder(binding.root) {
    }

    inner class LearningViewHolder(val binding: LearnLmsChildBinding) : ChildViewHolder(binding.root) {

    }

    companion object {
        /**
         * Uses the list's toString and strips the square brackets, so ["A", "B"] becomes "A, B"
         * and an empty list becomes "".
         */
        fun joinCategoryNames(list: ArrayList<*>): String {
            val str = list.toString()
            return str.replace("[", "").replace("]", "")
        }
    }

    // Set while binding the "enrolled_sessions" section; switches child rows to the session layout.
    private var enrolledSessions = false
}
