/*
 * Packs the arguments of one of four composables into a single invokable object and draws that
 * composable when invoked. Each constructor stores its arguments in the shared Any-typed fields
 * and fixes caseIndex, and invoke casts each field back to the type that constructor took. Field
 * names don't describe the contents: in the forgot-password case items and listState hold
 * callbacks, and in the task-list case host is a String.
 */
package com.ms.engage.ui.dashboard.ui

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.kizitonwose.calendar.compose.CalendarState
import com.kizitonwose.calendar.compose.weekcalendar.WeekCalendarState
import java.time.YearMonth
import com.ms.engage.ui.dashboard.viewmodels.GovernanceItem
import com.ms.engage.ui.dashboard.viewmodels.MyGovernanceItemsViewModel
import com.ms.engage.ui.oktaAuth.THForgotPassConnectingURLVM
import com.ms.engage.ui.oktaAuth.THForgotPasswordViaApiUI
import com.ms.engage.ui.task.TaskListUI
import com.ms.engage.ui.task.viewmodel.TaskListViewModel
import com.ms.engage.widget.MAToolBar
import com.ms.dorbero.ui.calendar.Example9PageSharedComponents
import com.ms.dorbero.ui.common.ColorModel

/**
 * Screen content whose constructor decides, through [caseIndex], which composable is drawn.
 */
class GovernanceScreenContent {
    /**
     * Typed Any so that every constructor can store a different kind of value here; what each
     * field holds depends on caseIndex.
     */
    val host: Any
    val model: Any
    val items: Any
    val flag: Boolean
    val primaryAction: Any
    val listState: Any
    val secondaryAction: Any
    val changedBits: Int
    /**
     * Set only by the constructors, to 0, 1, 2 or 3, and never changed, so each branch of invoke
     * matches exactly one constructor.
     */
    val caseIndex: Int

    constructor(host: GovernanceListUi, model: MyGovernanceItemsViewModel, items: ArrayList<*>, flag: Boolean, primaryAction: () -> Unit, listState: LazyListState, secondaryAction: () -> Unit, changedBits: Int) {
        this.caseIndex = 0
        this.host = host
        this.model = model
        this.items = items
        this.flag = flag
        this.primaryAction = primaryAction
        this.listState = listState
        this.secondaryAction = secondaryAction
        this.changedBits = changedBits
    }
    /**
     * Arguments come in the same order THForgotPasswordViaApiUI takes them but are stored by
     * position in the shared fields, so items and listState carry its third and fourth callbacks.
     */
    constructor(host: THForgotPassConnectingURLVM, model: String, flag: Boolean, primaryAction: () -> Unit, secondaryAction: () -> Unit, items: () -> Unit, listState: (Boolean) -> Unit, changedBits: Int) {
        this.caseIndex = 1
        this.host = host
        this.model = model
        this.flag = flag
        this.primaryAction = primaryAction
        this.secondaryAction = secondaryAction
        this.items = items
        this.listState = listState
        this.changedBits = changedBits
    }
    /**
     * Declared internal, so only code in the same module can build the calendar-title case; it
     * sets caseIndex 3 even though it appears before the case 2 constructor.
     */
    internal constructor(host: Example9PageSharedComponents, model: ColorModel, flag: Boolean, items: YearMonth, primaryAction: CalendarState, secondaryAction: WeekCalendarState, listState: MutableState<Boolean>, changedBits: Int) {
        this.caseIndex = 3
        this.host = host
        this.model = model
        this.flag = flag
        this.items = items
        this.primaryAction = primaryAction
        this.secondaryAction = secondaryAction
        this.listState = listState
        this.changedBits = changedBits
    }
    /**
     * Here model holds the MAToolBar and items the NavHostController, matching the order in which
     * TaskListUI takes them after the String host.
     */
    constructor(host: String, model: MAToolBar, items: NavHostController, primaryAction: MutableState<String>, flag: Boolean, secondaryAction: ActivityResultLauncher<Intent>, listState: TaskListViewModel, changedBits: Int) {
        this.caseIndex = 2
        this.host = host
        this.model = model
        this.items = items
        this.primaryAction = primaryAction
        this.flag = flag
        this.secondaryAction = secondaryAction
        this.listState = listState
        this.changedBits = changedBits
    }
    @Composable
    operator fun invoke() {
        // A value other than 0, 1 or 2 reaches the else branch, which is the calendar case; since
        // caseIndex comes only from the constructors, the casts in each branch match the stored
        // types.
        when (caseIndex) {
            0 -> {
                (host as GovernanceListUi).AllGovernanceList(model as MyGovernanceItemsViewModel, items as ArrayList<GovernanceItem>,
                    flag,
                    primaryAction as () -> Unit,
                    listState as LazyListState,
                    secondaryAction as () -> Unit)
            }
            1 -> {
                THForgotPasswordViaApiUI(host as THForgotPassConnectingURLVM, model as String,
                    flag,
                    primaryAction as () -> Unit,
                    secondaryAction as () -> Unit,
                    items as () -> Unit,
                    listState as (Boolean) -> Any?)
            }
            2 -> {
                TaskListUI(host as String, model as MAToolBar, items as NavHostController,
                    primaryAction as MutableState<String>,
                    flag,
                    secondaryAction as ActivityResultLauncher<Intent>,
                    listState as TaskListViewModel)
            }
            else -> {
                (host as Example9PageSharedComponents).MonthAndWeekCalendarTitle(model as ColorModel, flag,
                    items as YearMonth, primaryAction as CalendarState, secondaryAction as WeekCalendarState,
                    listState as MutableState<Boolean>)
            }
        }
    }
}
