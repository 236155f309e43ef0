/*
 * Keeps up to four arguments and a case number, and replays one composable from the sign-in
 * verification, scheduling, task, governance, site roll-up or calendar screens when the object is
 * composed. The primary constructor fills every slot and the case directly. The two secondary
 * constructors fix the case and reorder their parameters, so each argument lands in the slot its
 * branch reads. Because the class is a @Composable () -> Unit, invoke runs during composition and
 * does only casting and dispatch, with no state of its own beyond the stored values.
 */
package com.ms.engage.ui.dashboard.ui

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.kizitonwose.calendar.compose.weekcalendar.WeekCalendarState
import com.ms.engage.ui.dashboard.viewmodels.GovernanceItem
import com.ms.engage.ui.oktaAuth.EnterMobileNoUI
import com.ms.engage.ui.oktaAuth.MultipleMFASetupUI
import com.ms.engage.ui.oktaAuth.ShowSMSOTPUI
import com.ms.engage.ui.oktaAuth.THForgotPassConnectingURLVM
import com.ms.engage.ui.oktaAuth.THSetup2FAViaApiUI
import com.ms.engage.ui.oktaAuth.THSetup2FAViaApiViewModel
import com.ms.engage.ui.schedule.AddAttendanceContent
import com.ms.engage.ui.schedule.AttendanceSubmittedDetails
import com.ms.engage.ui.schedule.CreateAttendanceActivity
import com.ms.engage.ui.schedule.EditAvailabilityActivity
import com.ms.engage.ui.schedule.PeriodDialogUI
import com.ms.engage.ui.schedule.ShowAvailabilityItem
import com.ms.engage.ui.schedule.ShowEditAvailabilityScreen
import com.ms.engage.ui.schedule.ShowStoreScheduleItem
import com.ms.engage.ui.schedule.TeamSummaryList
import com.ms.engage.ui.schedule.viewmodel.AddAttendanceViewModel
import com.ms.engage.ui.schedule.viewmodel.AvailabilityViewModel
import com.ms.engage.ui.schedule.viewmodel.ScheduleItemViewModel
import com.ms.engage.ui.schedule.viewmodel.TeamShiftSummaryViewModel
import com.ms.engage.ui.task.OnBoardingItemStage
import com.ms.engage.ui.task.OnboardJourneyProgress
import com.ms.engage.ui.task.ShowDialogUI
import com.ms.engage.ui.task.ShowFilterUi
import com.ms.engage.ui.task.ShowTaskSummaryOrderBy
import com.ms.engage.ui.task.siterollupsummary.LevelDetails
import com.ms.engage.ui.task.siterollupsummary.SiteRollUpSummaryUiItems
import com.ms.engage.ui.task.viewmodel.OnBoardingJourneyViewModel
import com.ms.engage.widget.MAToolBar
import com.ms.dorbero.CalendarRepo
import com.ms.dorbero.model.AvailabilityEmployeeItem
import com.ms.dorbero.model.Event
import com.ms.dorbero.model.MyStoreScheduleModel
import com.ms.dorbero.model.WeekDayItem
import com.ms.dorbero.ui.calendar.RadioButtonGroup
import com.ms.dorbero.ui.calendar.RadioButtonOption
import com.ms.dorbero.ui.calendar.ShowCalenderList
import com.ms.dorbero.ui.calendar.ShowSecretTeamSelectionPopup
import com.ms.dorbero.ui.calendar.ShowSelectedEventDetails
import com.ms.dorbero.ui.calendar.ShowSelectedEventRSVPPopup
import com.ms.dorbero.ui.calendar.viewmodel.CalenderViewModel
import com.ms.dorbero.ui.common.ColorModel
import com.ms.dorbero.ui.common.NativeMethodHandler
import kotlinx.coroutines.CoroutineScope

/**
 * Holds up to four captured arguments and replays one of 22 composable calls when invoked. The caseIndex picks the call, and each branch casts the stored arguments back to that
 * call's parameter types. A slot must hold the type its branch expects, or invoke throws
 * ClassCastException at runtime. Any caseIndex outside 0 to 21, negatives included, falls through
 * to RadioButtonGroup.
 */
class DashboardUiLambda(
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
    @JvmField val thirdArg: Any?,
    @JvmField val fourthArg: Any?,
    @JvmField val changedFlags: Int,
    @JvmField val caseIndex: Int
) : @Composable () -> Unit {

    /**
     * Fixes caseIndex to 4. The view model comes last in the parameter list but is stored in
     * secondArg, while the two states go to thirdArg and fourthArg, matching the reads in branch
     * 4. Example: (ctx, stateA, stateB, vm, 0) stores ctx, vm, stateA, stateB in slots one to
     * four.
     */
    constructor(
        firstArg: Context?,
        thirdArg: MutableState<*>?,
        fourthArg: MutableState<*>?,
        secondArg: THSetup2FAViaApiViewModel?,
        changedFlags: Int
    ) : this(firstArg, secondArg, thirdArg, fourthArg, changedFlags, 4)

    /**
     * Fixes caseIndex to 3. The String is stored in fourthArg and the MutableState in thirdArg,
     * which is why branch 3 passes fourthArg before thirdArg.
     */
    constructor(
        firstArg: THSetup2FAViaApiViewModel?,
        secondArg: NavHostController?,
        fourthArg: String?,
        thirdArg: MutableState<*>?,
        changedFlags: Int
    ) : this(firstArg, secondArg, thirdArg, fourthArg, changedFlags, 3)

    // Casts a captured argument to the parameter type expected at the call site.
    @Suppress("UNCHECKED_CAST")
    private fun <T> Any?.castArg(): T = this as T

    /**
     * The slots are vals, so every recomposition of one instance repeats the same casts and calls
     * the same composable with the same arguments.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke() {
        // Only caseIndex takes part in choosing the branch; the argument values never affect which
        // composable runs.
        when (caseIndex) {
        // Calls a member composable on the GovernanceListUi held in firstArg. The last two slots
        // go through castArg, whose target type is inferred from the parameter it fills.
        0 -> (firstArg as GovernanceListUi).GovernanceItem(secondArg as GovernanceItem, thirdArg.castArg(), fourthArg.castArg())
        // Casts to function types check only the function's arity at runtime, because parameter
        // and return types are erased. A lambda with the wrong argument types therefore passes the
        // cast here and fails later, when it is called.
        1 -> ShowSMSOTPUI(
            firstArg as Context,
            secondArg as THForgotPassConnectingURLVM,
            thirdArg as androidx.navigation.NavHostController,
            fourthArg as () -> Unit)
        // secondArg may be null here, since it is cast to String?. The other three slots must be
        // non-null.
        2 -> THSetup2FAViaApiUI(firstArg as THSetup2FAViaApiViewModel, secondArg as String?, thirdArg as (String) -> Unit, fourthArg as (Boolean) -> Unit)
        // Reads fourthArg before thirdArg to undo the reordering done by the constructor that sets
        // case 3.
        3 -> MultipleMFASetupUI(firstArg as THSetup2FAViaApiViewModel, secondArg as NavHostController, fourthArg as String?, thirdArg.castArg())
        // Undoes the slot order set by the constructor for case 4: the context is first, the two
        // states come next, and the view model is last.
        4 -> EnterMobileNoUI(firstArg as Context, thirdArg.castArg(), fourthArg.castArg(), secondArg as THSetup2FAViaApiViewModel)
        5 -> TeamSummaryList(
            firstArg as NavHostController,
            secondArg as TeamShiftSummaryViewModel,
            thirdArg as String,
            fourthArg as () -> Unit)
        6 -> AddAttendanceContent(
            firstArg as String,
            secondArg as NavHostController,
            thirdArg as AddAttendanceViewModel,
            fourthArg as CreateAttendanceActivity)
        // Only MutableState itself is checked at runtime. The Boolean type argument is erased, so
        // a state holding another type gets through this cast.
        7 -> AttendanceSubmittedDetails(
            firstArg as String,
            secondArg as () -> Unit,
            thirdArg as MutableState<Boolean>,
            fourthArg as AddAttendanceViewModel)
        // firstArg may be null. The list cast checks ArrayList but not its String elements.
        8 -> PeriodDialogUI(
            firstArg as WeekDayItem?,
            secondArg as ArrayList<String>,
            thirdArg as () -> Unit,
            fourthArg as (WeekDayItem) -> Unit)
        9 -> ShowAvailabilityItem(
            firstArg as AvailabilityEmployeeItem?,
            secondArg as WeekCalendarState,
            thirdArg as AvailabilityViewModel,
            fourthArg as String)
        10 -> ShowEditAvailabilityScreen(
            firstArg as EditAvailabilityActivity,
            secondArg as String,
            thirdArg as String,
            fourthArg as String)
        11 -> ShowStoreScheduleItem(
            firstArg as () -> Unit,
            secondArg as CoroutineScope,
            thirdArg as MyStoreScheduleModel,
            fourthArg as ScheduleItemViewModel)
        // Both list slots are cast through castArg. The callback in thirdArg receives two lists of
        // OnBoardingItemStage.
        12 -> ShowFilterUi(
            firstArg.castArg(),
            secondArg.castArg(),
            thirdArg as (List<OnBoardingItemStage>, List<OnBoardingItemStage>) -> Unit,
            fourthArg as () -> Unit)
        13 -> OnboardJourneyProgress(
            firstArg as MAToolBar,
            secondArg as String,
            thirdArg as String,
            fourthArg as OnBoardingJourneyViewModel)
        14 -> ShowTaskSummaryOrderBy(
            firstArg as String,
            secondArg as String,
            thirdArg as (String) -> Unit,
            fourthArg as (String) -> Unit)
        15 -> ShowDialogUI(
            firstArg as String,
            secondArg as String,
            thirdArg as String,
            fourthArg as (String, String, String, String) -> Unit)
        // Calls a member composable on the SiteRollUpSummaryUiItems held in firstArg, in the same
        // way as branch 0 calls one on GovernanceListUi.
        16 -> (firstArg as SiteRollUpSummaryUiItems).MultipleParents(secondArg as LevelDetails, thirdArg.castArg(), fourthArg.castArg())
        17 -> RadioButtonOption(
            firstArg as String,
            secondArg as ColorModel,
            thirdArg as String,
            fourthArg as () -> Unit)
        // fourthArg takes its type from the popup's last parameter through castArg. The two
        // callbacks must be non-null.
        18 -> ShowSecretTeamSelectionPopup(
            firstArg as ColorModel,
            secondArg as () -> Unit,
            thirdArg as () -> Unit,
            fourthArg.castArg())
        // Only firstArg and fourthArg must be non-null. The colour model and the native handler
        // may be null.
        19 -> ShowCalenderList(
            firstArg as CalendarRepo,
            secondArg as ColorModel?,
            thirdArg as NativeMethodHandler?,
            fourthArg as () -> Unit)
        20 -> ShowSelectedEventRSVPPopup(
            firstArg as Event?,
            secondArg as CalenderViewModel,
            thirdArg as () -> Unit,
            fourthArg as (Event, String) -> Unit)
        // This is the last numbered case. Any other index reaches the fallback, which needs a
        // list, a String, a String callback and an optional ColorModel. Slots built for a
        // different case therefore fail at the first cast that meets a mismatched value.
        21 -> ShowSelectedEventDetails(
            firstArg as Event?,
            secondArg as ColorModel?,
            thirdArg as () -> Unit,
            fourthArg as () -> Unit)
        else -> RadioButtonGroup(firstArg as List<String>, secondArg as String, thirdArg as (String) -> Unit, fourthArg as ColorModel?)
        }
    }
}
