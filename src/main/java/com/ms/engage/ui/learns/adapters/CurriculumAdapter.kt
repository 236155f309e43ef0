/*
 * Shows a course's curriculum as an expandable list: each step (CurriculumStepsModel) is a parent
 * row and each of its courses (LearnModel) is a child row. The adapter keeps its own copy of the
 * steps in dataList and gives that list to the expandable base adapter through setData. Both bind
 * methods search dataList again to number their rows, and the child bind also uses it to find each
 * course's step and its stored copy. What a child row shows depends on the enclosing course from
 * Cache.learnMasterMap, the step and course disable flags, and the stored course's action id and
 * stage. Clicks go to listener objects that are handed this adapter, and headers and footers are
 * switched off.
 */
package com.ms.engage.ui.learns.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.LayerDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.click.LayoutChangeListener
import app.click.MultiActionClickListener
import app.dialogs.DismissDialogListener
import app.hashtag.listeners.ViewClickListener
import app.sheet.listeners.ClickDispatcher
import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.R
import com.ms.engage.databinding.CurriculumChildBinding
import com.ms.engage.databinding.CurriculumHeaderBinding
import com.ms.engage.model.CurriculumStepsModel
import com.ms.engage.model.LearnModel
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.TranslationUtility
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.widget.expandablerecyclerview.Adapter.ExpandableRecyclerAdapter
import com.ms.engage.widget.expandablerecyclerview.Model.ParentListItem
import com.ms.engage.widget.expandablerecyclerview.ViewHolder.ChildViewHolder
import com.ms.engage.widget.expandablerecyclerview.ViewHolder.ParentViewHolder

/**
 * The base adapter is built with an empty list, so rows come only from the setData calls in init
 * and setListData; context is used for inflation, strings, colours and dialogs.
 */
class CurriculumAdapter(
    courseId: String?,
    data: ArrayList<CurriculumStepsModel>,
    var context: Context,
    onCurricullumCourseListener: OnCurricullumCourseListener?
) :
    ExpandableRecyclerAdapter<CurriculumAdapter.SectionViewHolder?, CurriculumAdapter.LearningViewHolder>(ArrayList()) {

    /**
     * Set once in init from the constructor argument and may be null.
     */
    val listener: OnCurricullumCourseListener?
    var learnModel: LearnModel? = null
    /**
     * Adapter-owned copy of the steps; setListData clears and refills this same instance, so the
     * list given to setData stays the one the bind methods search.
     */
    var dataList = ArrayList<CurriculumStepsModel>()

    /**
     * Header and footer are switched off to match onCreateHeaderHolder and onCreateFooterHolder,
     * which return null.
     */
    init {
        this.listener = onCurricullumCourseListener
        learnModel = Cache.learnMasterMap[courseId]
        setFooter(false)
        setHeader(false)
        dataList.addAll(data)
        setData(dataList)
    }

    /**
     * Matches by equals through contains, not by id as onBindChildViewHolder does, and returns the
     * first step that holds the course, or null if none does.
     */
    fun findStepForCourse(model: LearnModel): CurriculumStepsModel? {
        for (value in dataList) {
            if (value.courses.contains(model)) {
                val stepIndex = dataList.indexOf(value)
                return dataList[stepIndex]
            }
        }
        return null
    }


    /**
     * Builds a themed dialog with the message and one OK button whose listener is
     * DismissDialogListener(7), then shows it through UiUtility.
     */
    fun showMessageDialog(message: String?) {
        val alertDialogBuilder =
            AlertDialog.Builder(context, R.style.customMaterialDialogNoTiitle)
        alertDialogBuilder.setMessage(message)
        alertDialogBuilder.setPositiveButton(
            context.getString(R.string.ok),
            DismissDialogListener(7)
        )
        val alertDialog = alertDialogBuilder.create()
        UiUtility.showThemeAlertDialog(alertDialog, context, null)
    }

    /**
     * The long-click listener is cleared before the holder goes back to the pool, so a reused row
     * does not keep one set for an earlier item.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        holder.itemView.setOnLongClickListener(null)
        super.onViewRecycled(holder)
    }

    /**
     * The passed list is copied into dataList, so later changes to it are not seen until this is
     * called again; the whole list is then redrawn.
     */
    fun setListData(listData: ArrayList<CurriculumStepsModel>) {
        dataList.clear()
        dataList.addAll(listData)
        setData(dataList)
        notifyDataSetChanged()
    }

    @SuppressLint("SetTextI18n")
    override fun onBindChildViewHolder(
        childViewHolder: LearningViewHolder?,
        position: Int,
        childListItem: Any?
    ) {
        // childListItem must be a LearnModel, or the cast throws ClassCastException.
        val model = childListItem as LearnModel
        var stepIndex: Int? = null
        var dataModel:LearnModel?=null
        // Position of the course inside its step, and the stored course with the same id
        for (value in dataList) {
            // break leaves only this inner loop, so if the same id appears in several steps, the
            // match in the last such step wins.
            for (courseItem in value.courses) {
                if (courseItem.id == model.id) {
                    stepIndex = value.courses.indexOf(courseItem)
                    dataModel = courseItem
                    break
                }
            }
        }
        // For example, the third course of its step (index 2) named "Intro" becomes "3. Intro"; if
        // no course in dataList has this id, stepIndex is null and !! throws.
        val courseTitle = (stepIndex!! + 1).toString() + ". " + model.name
        TranslationUtility.setTranslationText(
            courseTitle,
            childViewHolder!!.binding.learnLabel,
            context
        )
        if (model.isCourseComplete) {
            childViewHolder.binding.courseCompletedIcon.show()
        } else {
            childViewHolder.binding.courseCompletedIcon.hide()
        }

        val step = findStepForCourse(model)
        childViewHolder.binding.goToCourse.text = String.format(
            context.getString(R.string.str_goto_course),
            ConfigurationCache.lmsCourseLabelSingular
        )

        // The listener gets both the bound model and dataModel, the stored copy found by id.
        childViewHolder.binding.goToCourse.setOnClickListener(
            ViewClickListener(2, step, model, this, dataModel)
        )

        // When the enclosing course's stage is 2 or -1, or isInstructor is set, all three action
        // views are hidden and none of the styling below runs.
        if (learnModel!!.stage == 2 || learnModel!!.stage == -1 ||
            learnModel!!.isInstructor
        ) {
            childViewHolder.binding.viewLayout.hide()
            childViewHolder.binding.courseStartBtn.hide()
            childViewHolder.binding.goToCourse.hide()
        } else {
            childViewHolder.binding.goToCourse.show()
            var courseActionText = ""
            // The action id and stage tested here come from the stored copy dataModel, not from
            // the bound model.
            if (dataModel!!.courseActionId == "go_to_course" && dataModel.stage == 1) {
                childViewHolder.binding.goToCourse.setTextColor(
                    ContextCompat.getColor(context, R.color.black)
                )
                childViewHolder.binding.viewLayout.hide()
                childViewHolder.binding.courseStartBtn.hide()
                courseActionText = String.format(
                    context.getString(R.string.str_goto_course),
                    ConfigurationCache.lmsCourseLabelSingular
                )
            } else if (dataModel.courseActionId == "start_course" || dataModel.courseActionId == "resume_course") {
                // Only an enabled step and enabled course turn the link black and reveal the
                // resume button; otherwise viewLayout and courseStartBtn are hidden.
                if (!step!!.isStepDisable && !model.isStepCourseDisable) {
                    childViewHolder.binding.goToCourse.setTextColor(
                        ContextCompat.getColor(context, R.color.black)
                    )

                    // A resume action shows the button, while a start action keeps it hidden and
                    // relies on the goToCourse link.
                    if (dataModel.courseActionId == "resume_course") {
                        childViewHolder.binding.viewLayout.show()
                        childViewHolder.binding.courseStartBtn.show()
                    } else {
                        childViewHolder.binding.viewLayout.hide()
                        childViewHolder.binding.courseStartBtn.hide()
                    }
                } else {
                    childViewHolder.binding.viewLayout.hide()
                    childViewHolder.binding.courseStartBtn.hide()
                }
                // Both start and resume use courseActionName as the button text, whatever the
                // disable flags are.
                courseActionText = dataModel.courseActionName
            } else {
                courseActionText = dataModel.courseActionName
            }

            childViewHolder.binding.courseStartBtn.text = courseActionText

            // Only the progress layer is tinted with theme_color through SRC_IN, so the track
            // keeps its colour; the casts throw if the bar's drawable is not a LayerDrawable with
            // a ClipDrawable progress layer.
            val progressDrawable = childViewHolder.binding.courseProgressbar.progressDrawable
            ((progressDrawable as LayerDrawable)
                .findDrawableByLayerId(android.R.id.progress) as ClipDrawable).colorFilter =
                PorterDuffColorFilter(
                    ContextCompat.getColor(context, R.color.theme_color),
                    PorterDuff.Mode.SRC_IN
                )

            // Only a stage 0 course that is not scorm and not instructor-led shows the bar, filled
            // to courseProgress; every other stage hides it.
            when (model.stage) {
                0 -> {
                    if (model.courseType == "scorm" || model.stage != 0 || model.isInstructor) {
                        childViewHolder.binding.courseProgressbar.hide()
                    } else {
                        childViewHolder.binding.courseProgressbar.show()
                        childViewHolder.binding.courseProgressbar
                            .setProgress(model.courseProgress)
                    }
                }

                1 -> {
                    childViewHolder.binding.courseProgressbar.hide()
                }

                2 -> {
                    childViewHolder.binding.courseProgressbar.hide()
                }

                else -> {
                    childViewHolder.binding.courseProgressbar.hide()
                }
            }

            if (learnModel!!.isInstructor) {
                childViewHolder.binding.viewLayout.hide()
                childViewHolder.binding.courseStartBtn.hide()
            }

            // This runs after the action branches, so grey overrides the black set above; a course
            // in stage 1 keeps the colour already set.
            if (step == null || step.isStepDisable) {
                if (model.stage != 1) {
                    childViewHolder.binding.goToCourse.setTextColor(
                        ContextCompat.getColor(context, R.color.grey_about)
                    )
                }
            } else if (model.isStepCourseDisable) {
                if (model.stage != 1) {
                    childViewHolder.binding.goToCourse.setTextColor(
                        ContextCompat.getColor(context, R.color.grey_about)
                    )
                }
            }
        }
        // Attached on every bind, even when courseStartBtn is hidden, with the bound model and its
        // stored copy.
        childViewHolder.binding.courseStartBtn.setOnClickListener(
            MultiActionClickListener(
                this, 0, model, dataModel
            )
        )

        // Labels and colours come from ConfigurationCache; Color.parseColor throws
        // IllegalArgumentException if a configured colour string cannot be parsed.
        if (!model.isCurriculum) {
            // Only "lms_online_learning" gets the self-paced label; every other delivery mode,
            // null included, gets the ILT label.
            if ("lms_online_learning" == model.deliveryMode) {
                childViewHolder.binding.selfLearning.text =
                    ConfigurationCache.lmsSelfPacedLearningLabel
                childViewHolder.binding.selfLearning.setTextColor(
                    Color.parseColor(
                        ConfigurationCache.lmsSelfPacedLearningLabelColor
                    )
                )
            } else {
                childViewHolder.binding.selfLearning.text =
                    ConfigurationCache.lmsILTLabel
                childViewHolder.binding.selfLearning.setTextColor(
                    Color.parseColor(
                        ConfigurationCache.lmsILTLabelColor
                    )
                )
            }

            childViewHolder.binding.selfLearning.show()
        } else {
            childViewHolder.binding.selfLearning.text =
                ConfigurationCache.lmsCurriculumLabel
            childViewHolder.binding.selfLearning.setTextColor(
                Color.parseColor(
                    ConfigurationCache.lmsCurriculumLabelColor
                )
            )

            childViewHolder.binding.selfLearning.show()
        }

        // Hidden when the duration is empty or exactly "0h 00m"; a value such as "1h 30m" is shown
        // as it is.
        if (model.estimatedDuration.isNotEmpty() && model.estimatedDuration != "0" + "h " + "00" + "m")
        {
            childViewHolder.binding.estimatedTimeText.text = model.estimatedDuration
            childViewHolder.binding.estimatedTimeText.show()
        }

        else
            childViewHolder.binding.estimatedTimeText.hide()

        if(model.categoryNames.isNotEmpty())
        {
            // The collection's string form loses its brackets, so [Design, Safety] becomes
            // "Design, Safety"; any bracket inside a name is removed as well.
            val categoryName = model.categoryNames.toString().replace("[", "")
                .replace("]", "")

            TranslationUtility.setTranslationText(categoryName, childViewHolder.binding.categoryName, context)
            childViewHolder.binding.categoryName.show()

        }
        else
            childViewHolder.binding.categoryName.hide()
    }

    @SuppressLint("SetTextI18n")
    override fun onBindParentViewHolder(
        parentViewHolder: SectionViewHolder?,
        position: Int,
        parentListItem: ParentListItem?
    ) {
        // parentListItem must be a CurriculumStepsModel, or the cast throws ClassCastException.
        val model = parentListItem as CurriculumStepsModel
        var stepIndex: Int? = null

        // The step number is the position of the first step in dataList with the same stepId, so
        // the second step named "Basics" shows "2. Basics"; if none matches, !! throws.
        for (courseItem in dataList) {
            if (courseItem.stepId == model.stepId) {
                stepIndex = dataList.indexOf(courseItem)
                break
            }
        }
        val courseTitle = (stepIndex!! + 1).toString() + ". " + model.stepName

        TranslationUtility.setTranslationText(courseTitle, parentViewHolder!!.binding.sectionLabel, context)
        val description = model.stepDesc
        TranslationUtility.setTranslationText(description, parentViewHolder.binding.sectionDescription, context)

        if (model.isStepComplete) {
            parentViewHolder.binding.stepCompletedIcon.show()
        } else {
            parentViewHolder.binding.stepCompletedIcon.hide()
        }

        // Three variants fill the same template: a nonzero take count inserts the "take any N"
        // text, a non-sequential step inserts an empty string, and a sequential step inserts the
        // sequence note in parentheses; the result goes through fromHtml, so markup in the
        // resources is rendered.
        if (model.takeCourseCount != 0) {
            val takeCourse = String.format(
                context.getString(R.string.str_take_any),
                model.takeCourseCount.toString()
            )
            parentViewHolder.binding.courseLabel.text = KUtility
                .fromHtml(
                    String.format(
                        context.getString(R.string.str_courses_take_any_no),
                        ConfigurationCache.lmsCourseLabelPlural,
                        takeCourse
                    )
                )
        } else if (!model.isSequential) {
            parentViewHolder.binding.courseLabel.text = KUtility
                .fromHtml(
                    String.format(
                        context.getString(R.string.str_courses_take_any_no),
                        ConfigurationCache.lmsCourseLabelPlural,
                        ""
                    )
                )
        } else {
            val takeCourse =
                "(" + String.format(
                    context.getString(R.string.str_complete_steps_in_sequence),
                    ConfigurationCache.lmsCourseLabelPlural
                ) + ")"


            parentViewHolder.binding.courseLabel.text = KUtility
                .fromHtml(
                    String.format(
                        context.getString(R.string.str_courses_take_any_no),
                        ConfigurationCache.lmsCourseLabelPlural,
                        takeCourse
                    )
                )
        }

        // A new LayoutChangeListener is added to the description's view tree observer on each bind
        // of this row, and it receives the description view and the whole binding.
        val vto = parentViewHolder.binding.sectionDescription.viewTreeObserver
        vto.addOnGlobalLayoutListener(
            LayoutChangeListener(
                0,
                parentViewHolder.binding.sectionDescription,
                parentViewHolder.binding
            )
        )

        // Only showMore reacts to taps, through ClickDispatcher with this holder and adapter,
        // because the row's own click listener is removed on the next line.
        parentViewHolder.binding.showMore
            .setOnClickListener(ClickDispatcher(11, parentViewHolder, this))
        parentViewHolder.itemView.setOnClickListener(null)
    }

    override fun onCreateChildViewHolder(childViewGroup: ViewGroup?): LearningViewHolder {
        // attachToRoot is false because RecyclerView attaches item views itself.
        val itemBinding = CurriculumChildBinding
            .inflate(LayoutInflater.from(context), childViewGroup, false)
        return LearningViewHolder(itemBinding)
    }

    override fun onCreateParentViewHolder(parentViewGroup: ViewGroup?): SectionViewHolder {
        val itemBinding = CurriculumHeaderBinding
            .inflate(LayoutInflater.from(context), parentViewGroup, false)
        return SectionViewHolder(itemBinding)
    }

    /**
     * Returns null, which matches setHeader(false) in init; the same holds for the footer.
     */
    override fun onCreateHeaderHolder(holder: ViewGroup?): RecyclerView.ViewHolder? {
        return null
    }

    override fun onCreateFooterHolder(holder: ViewGroup?): RecyclerView.ViewHolder? {
        return null
    }

    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
    }

    override fun onBindFooterViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
    }

    /**
     * Keeps the generated binding so that bind methods reach the child row's views directly.
     */
    inner class LearningViewHolder(val binding: CurriculumChildBinding) :
        ChildViewHolder(binding.root)

    /**
     * Keeps the generated binding so that bind methods reach the step row's views directly.
     */
    inner class SectionViewHolder(val binding: CurriculumHeaderBinding) :
        ParentViewHolder(binding.root)

    companion object {
        const val MAX_LINES = 3
    }
}
