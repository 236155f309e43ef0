/*
 * Implements one `(Any?) -> Any?` function object whose behavior is chosen by `kind`, with the
 * argument and the four captured values cast to whatever that branch needs. Kind 0 fills a lazy
 * list with one row per course from a Success state, plus an optional pagination loader. Kind 1
 * makes one tracker choice the only selected one and pushes that answer into `TrackerFormUtility`.
 * Kind 2 fills a lazy list with rich-text formatting controls. Any other kind does nothing, and
 * every branch returns Unit. Callers must supply the captured values in the order each branch
 * expects, or the casts throw.
 */
package com.ms.engage.ui.learns

import android.app.Activity

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState

import com.mohamedrejeb.richeditor.model.RichTextState
import com.ms.engage.model.TrackerChoiceModel
import com.ms.engage.model.TrackerSingleMultipleTypeModel
import com.ms.engage.ui.MoodOptionAdapter
import com.ms.engage.ui.assistant.SwitchableNavLambda
import com.ms.engage.ui.trackers.TrackerFormUtility
import com.ms.engage.utils.Constants
import com.ms.dorbero.ui.common.AlignmentDropdownItem
import com.ms.dorbero.ui.common.ColorModel
import com.ms.dorbero.ui.common.`ComposableSingletons$RichTextStyleRowKt`
import com.ms.dorbero.ui.common.RichTextStyleBoldLambda
import com.ms.dorbero.ui.common.RichTextStyleItalicLambda
import com.ms.dorbero.ui.common.RichTextStyleLinkLambda
import com.ms.dorbero.ui.common.RichTextStyleRowItemLambda
import com.ms.dorbero.ui.common.RichTextStyleStrikeLambda
import com.ms.dorbero.ui.common.RichTextStyleUnderlineLambda




import kotlin.jvm.internal.Ref

// Shared body for several small callbacks; [kind] selects which one runs.
class CourseLambdaDispatcher(
    val kind: Int,
    val captured1: Any?,
    val captured2: Any?,
    val captured3: Any?,
    val captured4: Any?,
) : (Any?) -> Any? {

    /**
     * `Class.cast` throws ClassCastException on a value of the wrong type, and the following `!!`
     * throws on null, so bad captures fail at once rather than partway through a branch.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val builder: LazyListScope = LazyListScope::class.java.cast(p1)!!
                val value: StaffCourseListState = StaffCourseListState::class.java.cast(captured1)!!
                val viewModelRem: StaffCourseListViewModel = StaffCourseListViewModel::class.java.cast(captured2)!!
                val felixId = String::class.java.cast(captured3)!!
                val courseState = String::class.java.cast(captured4)!!
                // Only the Success subtype is handled; any other `StaffCourseListState` makes this
                // cast throw.
                val state = value as StaffCourseListState.Success

                // Each entry becomes one item keyed by what `SwitchableNavLambda(2)` returns for
                // its index, and each item renders entry `index` through a fresh
                // `StaffCourseItemContent` built from the same state and ids.
                builder.items(
                    count = state.list.size,
                    key = SwitchableNavLambda(2) as (Int) -> Any,
                ) { index ->
                    with(StaffCourseItemContent(value, felixId, courseState)) {
                        Content(index)
                    }
                }

                // A list shorter than `STAFF_COURSE_PAGE_LIMIT` is treated as the last page, so
                // the loader appears only when a full page is present and the view model still
                // reports `canLoadMore`.
                if (state.list.size >= Constants.STAFF_COURSE_PAGE_LIMIT && viewModelRem.canLoadMore) {
                    builder.item {
                        PaginationLoader(viewModelRem, courseState, felixId)
                    }
                }

                Unit
            }
            1 -> {
                val i = (p1 as Int)
                val choicelist = captured1 as ArrayList<TrackerChoiceModel>
                val adapter = captured2 as Ref.ObjectRef<MoodOptionAdapter?>
                val model = TrackerSingleMultipleTypeModel::class.java.cast(captured3)!!
                val activity = Activity::class.java.cast(captured4)!!
                // Clearing every flag before setting one keeps the choices single-select.
                for (item in choicelist) {
                    item.isSelected = false
                }
                choicelist[i].isSelected = true
                // The whole range is refreshed because the previously selected row could be
                // anywhere in the list. If the holder is empty, no rows are redrawn.
                adapter.element?.notifyItemRangeChanged(0, choicelist.size)
                // `trackerData` must already hold an entry for `model.id`, or `!!` throws. The
                // chosen option's id is stored as that entry's `answerType`.
                TrackerFormUtility.trackerData[model.id]!!.answerType = choicelist[i].id
                // The submit button and the question logic are re-evaluated only after the new
                // answer is stored, so both see the current selection.
                TrackerFormUtility.refreshSubmitButton()
                TrackerFormUtility.checkQuestionLogic(activity)
                // Rule checking runs only for models flagged `isRuleApply`.
                if (model.isRuleApply) {
                    TrackerFormUtility.checkQuestionRule(activity, model)
                }
                Unit
            }
            2 -> {
                val builder: LazyListScope = LazyListScope::class.java.cast(p1)!!
                val state: RichTextState = RichTextState::class.java.cast(captured1)!!
                val colorUtil: ColorModel = ColorModel::class.java.cast(captured2)!!
                val openLinkDialog = captured3 as MutableState<Boolean>
                val alignment = captured4 as MutableState<String>
                // Controls appear in call order: bold, italic, underline, link, `lambda_1`, row
                // item, strike, `lambda_2`, alignment. Every control shares the same
                // `RichTextState` and `ColorModel`, so all of them act on one editor.
                builder.item {
                    RichTextStyleBoldLambda(
                        state,
                        colorUtil,
                    )(this)
                }
                builder.item {
                    RichTextStyleItalicLambda(
                        state,
                        colorUtil,
                    )(this)
                }
                builder.item {
                    RichTextStyleUnderlineLambda(
                        state,
                        colorUtil,
                    )(this)
                }
                builder.item {
                    // Only the link control receives `openLinkDialog`, the flag that controls its
                    // dialog.
                    RichTextStyleLinkLambda(
                        openLinkDialog,
                        state,
                        colorUtil,
                    )(this)
                }
                builder.item(content = `ComposableSingletons$RichTextStyleRowKt`.lambda_1)
                builder.item {
                    RichTextStyleRowItemLambda(
                        state,
                        colorUtil,
                    )(this)
                }
                builder.item {
                    RichTextStyleStrikeLambda(
                        state,
                        colorUtil,
                    )(this)
                }
                builder.item(content = `ComposableSingletons$RichTextStyleRowKt`.lambda_2)
                builder.item {
                    // The alignment dropdown reads and writes the shared `alignment` state
                    // alongside the editor state.
                    AlignmentDropdownItem(
                        alignment,
                        state,
                        colorUtil,
                    )(this)
                }
                Unit
            }
            else -> Unit
        }
    }
}
