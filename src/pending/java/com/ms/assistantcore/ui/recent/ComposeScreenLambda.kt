/*
 * Holds five captured values and a selector id, and when invoked inside a composition replays one
 * composable call chosen by id, casting each slot to that call's parameter type. Construction only
 * stores values and all casting happens in invoke, so a slot of the wrong type surfaces only when
 * the lambda runs. The secondary constructor moves its function argument into captured4, which is
 * why several branches read captured4 before captured3. Any id not matched by the when falls
 * through to the ShowWeekDropDown call at the end.
 */
package com.ms.assistantcore.ui.recent

import android.content.Context
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import com.ms.assistantcore.nw.model.Session
import com.ms.engage.ui.oktaAuth.EnterMobileOTPUI
import com.ms.engage.ui.oktaAuth.THSetup2FAViaApiViewModel
import com.ms.engage.ui.picker.InviteDialog
import com.ms.engage.ui.reward.BottomSheet
import com.ms.engage.ui.reward.ProductSpecification
import com.ms.engage.ui.schedule.CreateAttendanceActivity
import com.ms.engage.ui.schedule.AttendanceConfirmDetails
import com.ms.engage.ui.schedule.TeamSummaryListDetails
import com.ms.engage.ui.schedule.viewmodel.AddAttendanceViewModel
import com.ms.engage.ui.schedule.viewmodel.TeamShiftSummaryViewModel
import com.ms.engage.ui.task.ShowTaskTimeFilter
import com.ms.engage.ui.task.siterollupsummary.LevelSummary
import com.ms.engage.ui.task.siterollupsummary.SiteRollUpSummaryUiItems
import com.ms.engage.widget.MAToolBar
import com.ms.dorbero.CalendarRepo
import com.ms.dorbero.CustomScheduleRepo
import com.ms.dorbero.model.AllCatalogModel
import com.ms.dorbero.model.Event
import com.ms.dorbero.model.MSEventDetails
import com.ms.dorbero.ui.calendar.AddEditScreenTabLayout
import com.ms.dorbero.ui.calendar.displayRSVPButton
import com.ms.dorbero.ui.calendar.DeleteReminderDialog
import com.ms.dorbero.ui.calendar.ShowSelectedEventDetailsRSVPPopup
import com.ms.dorbero.ui.calendar.ShowLocationCalenderList
import com.ms.dorbero.ui.calendar.viewmodel.CalenderViewModel
import com.ms.dorbero.ui.common.ColorModel
import com.ms.dorbero.ui.common.LabelSelect
import com.ms.dorbero.ui.common.NativeMethodHandler
import com.ms.dorbero.ui.schedule.ShowWeekDropDownActualHours
import com.ms.dorbero.ui.schedule.ShowEmployeeDetails
import com.ms.dorbero.ui.schedule.ShowWeekDropDown
import com.ms.dorbero.ui.schedule.viewmodel.CustomActualHoursViewModel
import com.ms.dorbero.ui.schedule.viewmodel.CustomScheduleViewModel
import java.util.ArrayList

// Re-invokes one of several composables with its captured arguments; id selects the composable.
class ComposeScreenLambda(val captured0: Any?, val captured1: Any?, val captured2: Any?, val captured3: Any?, val captured4: Any?, val changedFlags: Int, val id: Int) {

  // The function argument is stored as captured4 and the last object as captured3.
  constructor(captured0: Any?, captured1: Any?, captured2: Any?, function: Function1<*, *>, captured3: Any?, changedFlags: Int, id: Int) : this(captured0, captured1, captured2, captured3, function, changedFlags, id)

  /**
   * invoke must itself be composable because every branch calls composable functions, so it can
   * only be called from within a composition.
   */
  @Composable
  operator fun invoke() {
    // Each branch ends with return so that the ShowWeekDropDown call after the when runs only for
    // unmatched ids; without a return, one id would render two composables.
    when (id) {
      0->{
        // These casts are checked at run time only against the erased type, so `as (Session) ->
        // Unit` accepts any one-argument function and a wrong parameter type fails later, when the
        // callback is called.
        RecentItem(captured0 as Modifier,captured1 as Session,captured2 as RoundedCornerShape,captured3 as RecentSessionViewModel,captured4 as (Session) -> Unit)
        return
      }
      1->{
        // MutableState<String> is likewise checked only as MutableState; a MutableState<Int>
        // passes this cast and fails when its value is read as a String.
        EnterMobileOTPUI(captured0 as THSetup2FAViaApiViewModel,captured1 as Context,captured2 as MutableState<String>,captured3 as MutableState<Boolean>,captured4 as MutableState<Boolean>)
        return
      }
      2->{
        // With the secondary constructor, arguments (a, b, c, fn, d) are stored as captured3 = d
        // and captured4 = fn, so passing captured4 before captured3 restores the order a, b, c,
        // fn, d.
        InviteDialog(captured0 as String,captured1 as MutableState<Boolean>,captured2 as () -> Unit,captured4 as (Boolean) -> Unit,captured3 as () -> Unit)
        return
      }
      3->{
        ProductSpecification(captured0 as AllCatalogModel,captured1 as String,captured2 as String,captured3 as () -> Unit,captured4 as () -> Unit)
        return
      }
      4->{
        // A non-null cast such as `as SheetState` throws if the slot holds null; only the `as X?`
        // casts in later branches let null through.
        BottomSheet(captured0 as String,captured1 as String,captured2 as String,captured3 as SheetState,captured4 as () -> Unit)
        return
      }
      5->{
        AttendanceConfirmDetails(captured0 as NavHostController,captured1 as String,captured2 as () -> Unit,captured3 as AddAttendanceViewModel,captured4 as CreateAttendanceActivity)
        return
      }
      6->{
        TeamSummaryListDetails(captured0 as NavHostController,captured1 as TeamShiftSummaryViewModel,captured2 as String,captured3 as String,captured4 as String)
        return
      }
      7->{
        ShowTaskTimeFilter(captured0 as String,captured1 as String,captured2 as String,captured3 as () -> Unit,captured4 as (Any?, Any?, Any?, Any?) -> Unit)
        return
      }
      8->{
        (captured0 as SiteRollUpSummaryUiItems).ChildrenSiteView(captured1 as LevelSummary,captured2 as String,captured3 as () -> Unit,captured4 as (String) -> Unit)
        return
      }
      9->{
        (captured0 as SiteRollUpSummaryUiItems).PersonaFlow(captured1 as String,captured2 as String,captured3 as String,captured4 as MAToolBar)
        return
      }
      10->{
        AddEditScreenTabLayout(captured0 as MutableState<Int>,captured1 as ArrayList<String>,captured2 as CalenderViewModel,captured3 as LazyListState,captured4 as (Any?) -> Unit)
        return
      }
      11->{
        val event=captured0 as Event
        val isNetworkAvailable=captured2 as MutableState<Boolean>
        val onClick=captured4 as () -> Unit
        // ColorModel and NativeMethodHandler are cast as nullable, so null in captured1 or
        // captured3 is passed on rather than failing the cast.
        displayRSVPButton(event,captured1 as ColorModel?,isNetworkAvailable,captured3 as NativeMethodHandler?,onClick)
        return
      }
      12->{
        val viewModel=captured0 as CalenderViewModel
        val isNetworkAvailable=captured1 as MutableState<Boolean>
        val onConfirm=captured3 as () -> Unit
        val onDismiss=captured4 as () -> Unit
        // The NativeMethodHandler comes from captured2 here, not captured3 as in id 11, so each id
        // has its own slot layout that the caller must match.
        DeleteReminderDialog(viewModel,isNetworkAvailable,captured2 as NativeMethodHandler?,onConfirm,onDismiss)
        return
      }
      13->{
        val actionFromNative=captured0 as String
        val viewModel=captured1 as CalenderViewModel
        val closeDialog=captured3 as () -> Unit
        val onSubmit=captured4 as (String?, String?) -> Unit
        ShowSelectedEventDetailsRSVPPopup(actionFromNative,viewModel,captured2 as MSEventDetails?,closeDialog,onSubmit)
        return
      }
      14->{
        val repo=captured0 as CalendarRepo
        val locationID=captured2 as String
        val retry=captured4 as () -> Unit
        ShowLocationCalenderList(repo,captured1 as ColorModel?,locationID,captured3 as NativeMethodHandler?,retry)
        return
      }
      15->{
        val modifier=captured0 as Modifier
        val options=captured1 as List<String>
        val selectedOptions=captured2 as List<String>
        val onSelectionChanged=captured4 as (Any?) -> Unit
        val colorUtil=captured3 as ColorModel
        // The function from captured4 is again passed before captured3, which matches the
        // reordering done by the secondary constructor for id 2.
        LabelSelect(modifier,options,selectedOptions,onSelectionChanged,colorUtil)
        return
      }
      16->{
        val options=captured0 as List<String>
        val selectedWeek=captured1 as String
        val viewModel=captured2 as CustomActualHoursViewModel
        val repoObj=captured3 as CustomScheduleRepo
        val colorModel=captured4 as ColorModel
        // This branch has the same slot layout as the default call; only the view model type in
        // captured2 differs, so a CustomScheduleViewModel stored with id 16 fails at that cast.
        ShowWeekDropDownActualHours(options,selectedWeek,viewModel,repoObj,colorModel)
        return
      }
      17->{
        val viewModel=captured0 as CustomActualHoursViewModel
        val employeeName=captured1 as MutableState<String>
        val employeeID=captured2 as MutableState<String>
        val colorModel=captured3 as ColorModel
        val contractHours=captured4 as MutableState<Boolean>
        ShowEmployeeDetails(viewModel,employeeName,employeeID,colorModel,contractHours)
        return
      }
    }
    // This is reached for every id outside 0..17, including negative ones. For example, id 18 or
    // -1 renders ShowWeekDropDown with the slots read as below.
    val options=captured0 as List<String>
    val selectedWeek=captured1 as String
    // captured2 must be a CustomScheduleViewModel here; a CustomActualHoursViewModel belongs with
    // id 16 and fails this cast.
    val viewModel=captured2 as CustomScheduleViewModel
    val repoObj=captured3 as CustomScheduleRepo
    val colorModel=captured4 as ColorModel
    ShowWeekDropDown(options,selectedWeek,viewModel,repoObj,colorModel)
  }
}
