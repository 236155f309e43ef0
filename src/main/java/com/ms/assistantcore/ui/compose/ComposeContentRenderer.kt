/*
 * Packs several composable renderers and one coworker-selection handler into a single class, with
 * caseIndex choosing the branch and the untyped first to fourth slots plus flag holding its
 * inputs. Callers build it through the public constructors, which fix caseIndex and place each
 * argument into a slot. They then call either the composable invoke() to draw the matching UI, or
 * the two-argument invoke to report a coworker check change. Each composable branch casts its
 * slots back to concrete types and passes flag at the position its target composable expects. Only
 * the coworker branch reads changed.
 */
package com.ms.assistantcore.ui.compose

import android.app.Dialog
import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.navigation.NavHostController
import com.kizitonwose.calendar.compose.CalendarState
import com.kizitonwose.calendar.compose.weekcalendar.WeekCalendarState
import com.ms.assistantcore.nw.model.Assistant
import com.ms.assistantcore.nw.model.Message
import com.ms.engage.ui.schedule.DisplayScheduleDetailRow
import com.ms.engage.ui.schedule.AttendanceReasonOptionItem
import com.ms.engage.ui.schedule.AttendanceTypeOptionItem
import com.ms.engage.ui.schedule.viewmodel.SelectCoworkerCallBack
import com.ms.engage.ui.schedule.viewmodel.SelectCoworkerViewModel
import com.ms.engage.ui.task.LoadTaskModule
import com.ms.engage.ui.task.viewmodel.TaskListViewModel
import com.ms.engage.widget.MAToolBar
import com.ms.engage.widget.MenuBottomSheet
import com.ms.engage.widget.MainMenuGrid
import com.ms.dorbero.model.AttendanceReason
import com.ms.dorbero.model.AttendanceType
import com.ms.dorbero.model.CoWorker
import com.ms.dorbero.ui.calendar.CalendarContent
import com.ms.dorbero.ui.calendar.TitleIconButton
import com.ms.dorbero.ui.common.ColorModel
import kotlinx.coroutines.CoroutineScope

/**
 * Shared two-argument callback; [caseIndex] selects which composable is re-invoked
 * on recomposition, or the coworker selection handler.
 */
class ComposeContentRenderer private constructor(
    val caseIndex: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val flag: Boolean,
    val changed: Int,
) : (Any?, Any?) -> Unit {
    /**
     * Chat list variant with case 0 and the loader state as flag; changed is stored, but the chat
     * branch never reads it.
     */
    constructor(
        model: MaGPTViewModel,
        modifier: Modifier,
        list: SnapshotStateList<*>,
        assistant: Assistant?,
        showLoderState: Boolean,
        changed: Int,
    ) : this(0, model, modifier, list, assistant, showLoderState, changed)

    /**
     * Calendar variant with case 7: isCompactLayout becomes flag and the states shift forward one
     * slot, so monthState is second, weekState third and refreshUIOnClick fourth.
     */
    constructor(
        colorUtil: ColorModel,
        isCompactLayout: Boolean,
        monthState: CalendarState,
        weekState: WeekCalendarState,
        refreshUIOnClick: MutableState<*>,
        changed: Int,
    ) : this(7, colorUtil, monthState, weekState, refreshUIOnClick, isCompactLayout, changed)

    /**
     * Generic form for the other composable cases: the caller supplies caseIndex and each argument
     * keeps its own slot, even though flag is listed before fourth.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        flag: Boolean,
        fourth: Any?,
        changed: Int,
        caseIndex: Int,
    ) : this(caseIndex, first, second, third, fourth, flag, changed)

    /**
     * Variant whose third argument becomes flag, so fourth and fifth move into the third and
     * fourth slots; second is typed String?.
     */
    constructor(
        first: Any?,
        second: String?,
        third: Boolean,
        fourth: Any?,
        fifth: Any?,
        changed: Int,
        caseIndex: Int,
    ) : this(caseIndex, first, second, fourth, fifth, third, changed)

    /**
     * Coworker handler with case 1. The constructor's isChecked is stored as flag, the callback as
     * first, closeDialog as second, textField as third and viewModel as fourth.
     */
    constructor(
        isChecked: Boolean,
        coworker: SelectCoworkerCallBack?,
        changed: Int,
        closeDialog: () -> Unit,
        textField: MutableState<String>,
        viewModel: SelectCoworkerViewModel,
    ) : this(1, coworker, closeDialog, textField, viewModel, isChecked, changed)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?, o2: Any?) {
        // Only case 1 is a plain callback: the checked state and the coworker.
        when (caseIndex) {
            1 -> {
                // o must be a Boolean and o2 a CoWorker, otherwise these casts throw
                // ClassCastException.
                val isChecked = o as Boolean
                val updatedContact = o2 as CoWorker
                val coworker = first as SelectCoworkerCallBack?
                val closeDialog = second as () -> Unit
                val textField = third as MutableState<String>
                val viewModel = fourth as SelectCoworkerViewModel
                // Single selection hands the coworker straight back and closes the dialog
                if (flag && isChecked) {
                    // changed is forwarded with the one-element list, and this path leaves
                    // textField untouched.
                    coworker?.setSelectedCoworkerList(arrayListOf(updatedContact), changed)
                    closeDialog.invoke()
                } else {
                    // Worked cases: with flag true and o false, or with flag false and any o, the
                    // search text is cleared first. The coworker is then added when checked or
                    // removed when unchecked.
                    textField.value = ""
                    if (isChecked) {
                        viewModel.addCoworker(updatedContact)
                    } else {
                        viewModel.removeCoworker(updatedContact)
                    }
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        // Each branch reads flag as a different argument: the loader state for the chat list,
        // isCompactLayout for the calendar, and for the rest whatever boolean their constructor
        // received.
        when (caseIndex) {
            0 -> {
                val model = first as MaGPTViewModel
                val modifier = second as Modifier
                val list = third as SnapshotStateList<Message>
                val assistant = fourth as Assistant?
                ChatListUI(
                    model,
                    modifier,
                    list,
                    assistant,
                    flag
                )
            }
            2 -> {
                val labelText = first as String
                val valueText = second as String
                val currentContext = third as Context
                val scope = fourth as CoroutineScope
                // The slots must hold a String label and value, a Context and a CoroutineScope, or
                // the casts throw during composition.
                DisplayScheduleDetailRow(
                    labelText,
                    valueText,
                    flag,
                    currentContext,
                    scope
                )
            }
            3 -> {
                val optionModel = first as AttendanceType
                val selectedOptionId = second as MutableState<String>
                val cacheOptionId = third as MutableState<String>
                val mAttendanceActivity = fourth as Context
                AttendanceTypeOptionItem(
                    optionModel,
                    selectedOptionId,
                    cacheOptionId,
                    flag,
                    mAttendanceActivity
                )
            }
            4 -> {
                val optionModel = first as AttendanceReason
                val selectedOptionId = second as MutableState<String>
                val cacheOptionId = third as MutableState<String>
                val mAttendanceActivity = fourth as Context
                AttendanceReasonOptionItem(
                    optionModel,
                    selectedOptionId,
                    cacheOptionId,
                    flag,
                    mAttendanceActivity
                )
            }
            5 -> {
                val headerBar = first as MAToolBar
                val projID = second as String
                val startForFilterResult = third as ActivityResultLauncher<*>
                val vModel = fourth as TaskListViewModel
                LoadTaskModule(
                    headerBar,
                    projID,
                    flag,
                    startForFilterResult,
                    vModel
                )
            }
            6 -> {
                val list = first as ArrayList<*>
                val dialog = second as Dialog?
                val navController = third as NavHostController
                val menuBottomSheet = fourth as MenuBottomSheet
                // Only dialog may be null here; the list, navController and menuBottomSheet casts
                // are non-null.
                MainMenuGrid(
                    list,
                    dialog,
                    navController,
                    flag,
                    menuBottomSheet
                )
            }
            7 -> {
                val colorUtil = first as ColorModel
                val monthState = second as CalendarState
                val weekState = third as WeekCalendarState
                val refreshUIOnClick = fourth as MutableState<Boolean>
                CalendarContent(
                    colorUtil,
                    flag,
                    monthState,
                    weekState,
                    refreshUIOnClick
                )
            }
            // Case 1 is the coworker callback above and draws nothing.
            1 -> {}
            else -> {
                // Any caseIndex outside 0 to 7 lands here and draws a TitleIconButton, with fourth
                // cast to the click handler.
                val colorUtil = first as ColorModel
                val imageVector = second as ImageVector
                val contentDescription = third as String
                val onClick = fourth as () -> Unit
                TitleIconButton(
                    colorUtil,
                    imageVector,
                    contentDescription,
                    flag,
                    onClick
                )
            }
        }
    }
}
