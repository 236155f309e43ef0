/*
 * Replays one of 29 composable calls, chosen by the integer kind and fed the three stored values
 * after casting them back to the types that composable takes. A caller builds the object with the
 * flags and three values, then calls invoke from inside composition. Every field is a read-only
 * val, so the chosen call and its arguments stay fixed after construction. The casts are only
 * checked when invoke runs, so kind must match the runtime types of first, second and third or
 * invoke throws a ClassCastException.
 */
package app.ui.lambdas

import android.content.Context
import android.content.SharedPreferences

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController

import com.kizitonwose.calendar.core.WeekDay
import com.ms.assistantcore.nw.model.Message
import com.ms.assistantcore.nw.model.Session
import com.ms.assistantcore.ui.compose.ChatListPrompt
import com.ms.assistantcore.ui.compose.MaGPTViewModel
import com.ms.assistantcore.ui.compose.ShowFeedBackBottomSheet
import com.ms.assistantcore.ui.compose.ShowPopMenu
import com.ms.assistantcore.ui.recent.RecentSessionList
import com.ms.assistantcore.ui.recent.RecentSessionViewModel
import com.ms.assistantcore.ui.recent.ShowEditDialog
import com.ms.engage.ui.assistant.AssistantList
import com.ms.engage.ui.feed.recognition.ExcludedUserList
import com.ms.engage.ui.learns.CourseRetakeHistoryListUI
import com.ms.engage.ui.learns.CourseRetakeHistoryViewModel
import com.ms.engage.ui.oktaAuth.EnterOKTAVerifyMailUI
import com.ms.engage.ui.oktaAuth.ForgotPasswordEmailUI
import com.ms.engage.ui.oktaAuth.THForgotPasswordEmailUIVM
import com.ms.engage.ui.oktaAuth.THSetup2FAViaApiViewModel
import com.ms.engage.ui.post.ExecutiveUser
import com.ms.engage.ui.post.ExecutiveUserItem
import com.ms.engage.ui.reward.GiftCardDetails
import com.ms.engage.ui.reward.GiftCardHistoryViewModel
import com.ms.engage.ui.reward.ShowButtonLayout
import com.ms.engage.ui.reward.ShowSelectedCard
import com.ms.engage.ui.reward.viewmodel.RecognitionEntryModel
import com.ms.engage.ui.schedule.AddMyAvailabilityActivity
import com.ms.engage.ui.schedule.AttendanceTypeList
import com.ms.engage.ui.schedule.AvailabilityConfirmDetails
import com.ms.engage.ui.schedule.CreateAttendanceActivity
import com.ms.engage.ui.schedule.Day
import com.ms.engage.ui.schedule.ShowAddAttendance
import com.ms.engage.ui.schedule.ShowAddAvailability
import com.ms.engage.ui.schedule.ShowDateAndShiftDuration
import com.ms.engage.ui.schedule.ShowEmptyAttendanceMessage
import com.ms.engage.ui.schedule.ShowListProjectUI
import com.ms.engage.ui.schedule.ShowPayableIconRow
import com.ms.engage.ui.schedule.ShowScheduleItem
import com.ms.engage.ui.schedule.ShowScheduleItemBreakTime
import com.ms.engage.ui.schedule.ScheduleTabModel
import com.ms.engage.ui.schedule.TabLayout
import com.ms.engage.ui.schedule.viewmodel.AddAttendanceViewModel
import com.ms.engage.ui.schedule.viewmodel.AddAvailabilityViewModel
import com.ms.engage.ui.schedule.viewmodel.MyAttendanceViewModel
import com.ms.engage.ui.schedule.viewmodel.ScheduleItemViewModel
import com.ms.engage.ui.task.MyStaffTaskListUI
import com.ms.engage.ui.task.OnBoarding
import com.ms.engage.ui.task.OnBoardingItemStage
import com.ms.engage.ui.task.ShowMyStaffTaskFilter
import com.ms.engage.ui.task.StaffStageList
import com.ms.engage.widget.MAToolBar
import com.ms.dorbero.model.GiftCardHistory
import com.ms.dorbero.model.MyScheduleModel
import com.ms.dorbero.model.ShiftDetailItem
import com.ms.dorbero.model.ShiftDetailsModel

import kotlinx.coroutines.CoroutineScope

/**
 * Recomposition callback that re-invokes one of several composables with its captured arguments;
 * [kind] selects which composable is called.
 */
class ComposableCallback(@JvmField val changedFlags: Int, @JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?) {

    /**
     * The suppression is needed because casts to function types and generic collections only check
     * the raw class at runtime, so for example a List of Int cast as List<String?> passes here and
     * fails later where an element is read.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        // Cases of served libraries' own lambdas (merged here by the decompiler) are left to those libraries.
        when (kind) {
            // Kind 1 passes a sheet state and two callbacks; the casts only verify that each
            // callback is a function of the right arity, not its parameter types.
            1 -> ShowFeedBackBottomSheet(first as SheetState, second as (String) -> Unit, third as () -> Unit)
            // For kind 2 the list may hold null entries, as its element type is String?.
            2 -> ChatListPrompt(first as Modifier, second as List<String?>, third as MaGPTViewModel)
            3 -> ShowPopMenu(first as Message, second as MutableState<Boolean>, third as MaGPTViewModel)
            // Kind 4 hands the session to an edit dialog together with one callback that takes no
            // argument and one that takes a String.
            4 -> ShowEditDialog(first as Session, second as () -> Unit, third as (String) -> Unit)
            5 -> RecentSessionList(first as Map<String, List<Session>>, second as RecentSessionViewModel, third as (Session) -> Unit)
            // The navigation controller is the only nullable slot here, so null is accepted for
            // second, while null in first or third fails the non-null cast.
            6 -> AssistantList(first as List<ShiftDetailsModel?>, second as NavHostController?, third as (String, String) -> Unit)
            // Kind 7 is the only case that calls a member function: first is the receiver, so only
            // second and third become arguments.
            7 -> (first as ExcludedUserList).ExcludedList(second as String, third as List<String>)
            8 -> CourseRetakeHistoryListUI(first as CourseRetakeHistoryViewModel, second as String, third as String)
            9 -> ForgotPasswordEmailUI(first as THForgotPasswordEmailUIVM, second as String, third as Context)
            // Kind 10 shares a MutableState<String> with the composable, so writes to that state
            // made by the composable are also seen by whoever built this object.
            10 -> EnterOKTAVerifyMailUI(first as Context, second as THSetup2FAViaApiViewModel, third as MutableState<String>)
            11 -> ExecutiveUserItem(first as ExecutiveUser, second as RoundedCornerShape, third as () -> Unit)
            12 -> ShowButtonLayout(first as Modifier, second as RecognitionEntryModel, third as (Int) -> Unit)
            13 -> GiftCardDetails(first as NavHostController, second as String, third as String)
            // Both first and second are cast as nullable, so for kind 14 a missing card or view
            // model passes through as null instead of throwing.
            14 -> ShowSelectedCard(first as GiftCardHistory?, second as GiftCardHistoryViewModel?, third as () -> Unit)
            // These are cast to ArrayList, not List, so any other List implementation fails the
            // cast even when its contents fit.
            15 -> ShowListProjectUI(first as ArrayList<String>, second as ArrayList<String>, third as (String, String) -> Unit)
            16 -> ShowDateAndShiftDuration(first as Context, second as ShiftDetailsModel, third as CoroutineScope)
            17 -> ShowPayableIconRow(first as ShiftDetailsModel, second as Modifier, third as Context)
            18 -> ShowScheduleItemBreakTime(first as Context, second as ShiftDetailItem, third as CoroutineScope)
            // For kind 19 the third value must be the activity object itself, not just any
            // Context.
            19 -> AttendanceTypeList(first as NavHostController, second as AddAttendanceViewModel, third as CreateAttendanceActivity)
            20 -> ShowAddAttendance(first as CreateAttendanceActivity, second as () -> Unit, third as () -> Unit)
            21 -> AvailabilityConfirmDetails(first as AddAvailabilityViewModel, second as AddMyAvailabilityActivity, third as List<String>)
            22 -> ShowAddAvailability(first as AddMyAvailabilityActivity, second as () -> Unit, third as (String?) -> Unit)
            23 -> ShowEmptyAttendanceMessage(first as Context, second as String, third as MyAttendanceViewModel)
            24 -> ShowScheduleItem(first as () -> Unit, second as MyScheduleModel, third as ScheduleItemViewModel)
            // Day receives a predicate and an action over the same WeekDay type, so one value can
            // be tested and acted on with matching types.
            25 -> Day(first as WeekDay, second as (WeekDay) -> Boolean, third as (WeekDay) -> Unit)
            // The tab index is passed as a MutableState<Int> and is read and written as shared
            // state rather than copied.
            26 -> TabLayout(first as MutableState<Int>, second as ArrayList<ScheduleTabModel>, third as SharedPreferences)
            27 -> MyStaffTaskListUI(first as MAToolBar, second as OnBoardingItemStage, third as OnBoardingItemStage)
            // Kind 28 is the last numbered case; any other value, such as 0, a negative number or
            // anything above 28, falls to the else branch and calls StaffStageList, so an unknown
            // kind only shows up as a failed cast there.
            28 -> ShowMyStaffTaskFilter(first as OnBoardingItemStage, second as OnBoardingItemStage, third as (MutableList<OnBoardingItemStage>, MutableList<OnBoardingItemStage>) -> Unit)
            else -> StaffStageList(first as MutableState<Int>, second as OnBoarding, third as LazyListState)
        }
    }
}
