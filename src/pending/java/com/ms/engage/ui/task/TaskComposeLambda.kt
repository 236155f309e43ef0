/*
 * Packages a call to one of several composables as a no-argument @Composable function object: a
 * variant number picks the target, and three untyped slots, arg0 to arg2, carry its arguments.
 * invoke switches on variant, casts each slot back to the type that target expects, and calls it.
 * Whoever builds an instance must therefore place the right objects in the right slots for the
 * chosen variant. The secondary constructors only reorder their parameters into those slots; one
 * of them fixes the variant at 12, which is handled by the else branch.
 */
package com.ms.engage.ui.task

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.mohamedrejeb.richeditor.model.RichTextState
import com.ms.engage.ui.task.siterollupsummary.LevelSummary
import com.ms.engage.ui.task.siterollupsummary.SiteRollUpSummaryUiItems
import com.ms.engage.ui.uac.UACApprovalActionActivity
import com.ms.engage.ui.uac.composeui.DocumentRequestApprovals
import com.ms.engage.ui.uac.composeui.UpdateQuestionCommentLearnPost
import com.ms.engage.ui.uac.viewmodel.UACModuleModel
import com.ms.engage.widget.MAToolBar
import com.ms.dorbero.model.OfficeLocation
import com.ms.dorbero.ui.calendar.Example9PageSharedComponents
import com.ms.dorbero.ui.calendar.AutoCompleteTagInput
import com.ms.dorbero.ui.calendar.ShowFailedMessage
import com.ms.dorbero.ui.calendar.ShowHolidayCalendarItemList
import com.ms.dorbero.ui.calendar.viewmodel.CalenderViewModel
import com.ms.dorbero.ui.common.ColorModel
import com.ms.dorbero.ui.common.TagChip
import com.ms.dorbero.ui.common.TagInput
import com.ms.dorbero.ui.common.slack.SlackDemoLinkDialog
import com.ms.dorbero.ui.schedule.TableStoreScheduleScreen
import java.time.DayOfWeek

/**
 * Example: TaskComposeLambda(state, link, color, 0) stores state in arg0, color in arg1 and link
 * in arg2, with variant 12, which matches the casts in the else branch.
 */
class TaskComposeLambda(
    val changedFlags: Int,
    val variant: Int,
    val arg0: Any?,
    val arg1: Any?,
    val arg2: Any?
) : @Composable () -> Unit {

    // Variants that receive their MutableState argument first
    constructor(arg2: MutableState<*>, arg0: Any?, arg1: Any?, changedFlags: Int, variant: Int) : this(changedFlags, variant, arg0, arg1, arg2)

    // Constructor for SlackDemoLinkDialog (variant 12)
    constructor(state: RichTextState, openLinkDialog: MutableState<*>, colorModel: ColorModel, changedFlags: Int) : this(changedFlags, 12, state, colorModel, openLinkDialog)

    /**
     * Generic type arguments are not checked at run time: a cast to MutableState<Boolean> verifies
     * only MutableState, so a wrong element type surfaces later where the value is read, while a
     * wrong outer type throws ClassCastException at the cast.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke() {
        // Each variant re-invokes one composable with its captured arguments
        when (variant) {
            0-> {
                val navController = arg0 as NavHostController
                val toolbar = arg1 as MAToolBar
                val isListView = arg2 as MutableState<Boolean>
                RegionTaskPreview(navController, toolbar, isListView)
            }
            1-> {
                val sort_tag = arg0 as MutableIntState
                val state = arg2 as MutableState<String>
                val onClickAction = arg1  as () -> Unit
                // The slot order differs from the call order: arg2 becomes ShowTaskFilter's first
                // argument, and arg1, the click callback, becomes its last.
                ShowTaskFilter(state, sort_tag, onClickAction)
            }
            2-> {
                val data = arg0 as SiteRollUpSummaryUiItems
                val levelItem = arg1 as LevelSummary
                val onDrillDown = arg2  as (String) -> Unit
                // StoreDetailsView is called on the data object itself, with the level item and
                // the drill-down callback as its arguments.
                data.StoreDetailsView(levelItem, onDrillDown)
            }
            3-> {
                val uacModuleModel = arg0 as UACModuleModel
                val socialActivity = arg1 as UACApprovalActionActivity
                val resendReason = arg2 as ActivityResultLauncher<Intent>
                DocumentRequestApprovals(uacModuleModel, socialActivity, resendReason)
            }
            4-> {
                val uacModuleModel = arg0 as UACModuleModel
                val toolbar = arg1 as MAToolBar
                val resendReason = arg2 as ActivityResultLauncher<Intent>
                UpdateQuestionCommentLearnPost(uacModuleModel, toolbar, resendReason)
            }
            5-> {
                val calendarListItem = arg0 as Example9PageSharedComponents
                val weekList = arg1 as List<DayOfWeek>
                val colorHex = arg2 as ColorModel
                calendarListItem.CalendarHeader(weekList, colorHex)
            }
            6-> {
                val value = arg0 as String
                val colorHex = arg1 as CalenderViewModel
                val failMessageClick = arg2 as () -> Unit
                ShowFailedMessage(value, colorHex, failMessageClick)
            }
            7-> {
                val value = arg0 as String
                val viewModel = arg1 as CalenderViewModel
                val dismiss = arg2 as (Boolean)->Unit
                AutoCompleteTagInput(value, viewModel, dismiss)
            }
            8-> {
                val viewModel = arg0 as CalenderViewModel
                val items = arg1 as List<OfficeLocation>
                val listState = arg2 as LazyListState
                ShowHolidayCalendarItemList(viewModel, items, listState)
            }
            9->{
                val value = arg0 as String
                val colorHex = arg1  as ColorModel
                val failMessageClick = arg2  as () -> Unit
                TagChip(value, colorHex, failMessageClick)

            }
            10->{
                val originalTags = arg0 as List<String>
                val colorHex = arg1  as ColorModel
                val onTagsChanged = arg2  as (List<String>) -> Unit
                TagInput(originalTags, colorHex, onTagsChanged)
            }
            11-> {
                // arg2 holds the MutableState, as the first secondary constructor arranges; arg0
                // must be an ArrayList specifically, since any other List implementation fails the
                // cast.
                val sort_tag = arg2 as MutableState<FilterEvent?>
                val events = arg0 as ArrayList<MADataItem>
                val strFormat = arg1 as ColorModel
                TableStoreScheduleScreen(sort_tag, events, strFormat)
            }
            else -> {
                // Reached for variant 12 from the second constructor and for any other number
                // outside 0 to 11; arg0 must be a RichTextState, arg1 a ColorModel and arg2 a
                // MutableState.
                val ds = arg0 as RichTextState
                val richTextState = arg2 as MutableState<Boolean>
                val txfSubjectTag = arg1 as ColorModel
                SlackDemoLinkDialog(ds, richTextState, txfSubjectTag)
            }
        }
    }
}
