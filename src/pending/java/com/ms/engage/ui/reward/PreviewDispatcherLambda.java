/*
 * One Function2 class serves as many small composable callbacks by switching on a variant number
 * fixed at construction. Each invoke computes the changed flags once from the stored value. It
 * then calls one composable from the reward, schedule, survey, task or tracker screens with the
 * composer and those flags. No skip check happens here; any skipping is left to the called
 * composable, and the switch keeps no state between calls.
 */
package com.ms.engage.ui.reward;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ms.engage.ui.schedule.AttendanceDetailsDialogUIKt;
import com.ms.engage.ui.schedule.DisplayTeamShiftSummaryKt;
import com.ms.engage.ui.schedule.ScheduleItemDetailsKt;
import com.ms.engage.ui.schedule.ShowAddAvailabilityKt;
import com.ms.engage.ui.schedule.ShowAvailabilityListKt;
import com.ms.engage.ui.schedule.ShowEditAvailabilityKt;
import com.ms.engage.ui.schedule.ShowMyAttendanceListKt;
import com.ms.engage.ui.schedule.ShowMyScheduleListKt;
import com.ms.engage.ui.schedule.ShowMyStoreScheduleListKt;
import com.ms.engage.ui.schedule.ShowMyTeamAttendanceListKt;
import com.ms.engage.ui.schedule.ShowNewScheduleKt;
import com.ms.engage.ui.survey.SurveyViewResponseUIKt;
import com.ms.engage.ui.task.MyStaffListUIKt;
import com.ms.engage.ui.task.OnBoardingListUIKt;
import com.ms.engage.ui.task.SiteRollupUsersDialogKt;
import com.ms.engage.ui.task.TaskListItemUiComponentsKt;
import com.ms.engage.ui.task.TaskListItesmsUIKt;
import com.ms.engage.ui.task.siterollupsummary.SiteRollUpSummaryUiItemsKt;
import com.ms.engage.ui.trackers.TrackerEntryFragmentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewDispatcherLambda implements Function2 {
    /**
     * Flags kept from creation; each call sets the low bit and runs them through
     * updateChangedFlags, so 0 becomes 1 and 6 becomes 7 before the update.
     */
    public final int changedFlags;
    /**
     * Selects the composable: 0 to 28 each have a case, and every other value, negative ones
     * included, falls to the tracker progress UI.
     */
    public final int variant;

    /**
     * Parameters come in the order flags, then variant; swapping them at a call site quietly picks
     * a different case.
     */
    public PreviewDispatcherLambda(int changedFlags, int variant) {
        this.variant = variant;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Computed before the switch so every case passes the same value.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // Callers cannot change the flags per call: every case receives changed, derived from the
        // stored field, whatever p2 holds.
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // each variant renders one preview or placeholder composable
        switch (this.variant) {
            // Variant 0 is the only recognition-widget case and shows its no-data UI.
            case 0: {
                int recognitionCount = ShowRecognitionWidegtKt.recognitionCount;
                ShowRecognitionWidegtKt.ShowNoDataAvailableUI(composer, changed);
                return Unit.INSTANCE;
            }
            // Variants 1 and 2 use the redemption details preview and the redemption history
            // shimmer.
            case 1:
                ShowRedemptionDetailsKt.DetailsPReView(composer, changed);
                return Unit.INSTANCE;
            case 2:
                ShowRedemptionHistoryKt.ShimmerHistoryItem(composer, changed);
                return Unit.INSTANCE;
            // Variants 3 to 20 cover the schedule screens: attendance dialog, team shift summary,
            // schedule item details, adding, listing and editing availability, attendance,
            // schedule and store schedule lists, team attendance and new schedule.
            case 3: {
                MutableState mutableState = AttendanceDetailsDialogUIKt.dialogState;
                AttendanceDetailsDialogUIKt.ItemsPre(composer, changed);
                return Unit.INSTANCE;
            }
            case 4:
                DisplayTeamShiftSummaryKt.ProgressUITeamSummary(composer, changed);
                return Unit.INSTANCE;
            // Variants 5, 6 and 7 all come from ScheduleItemDetailsKt: the date-and-duration
            // shimmer, the full item shimmer and the header shimmer, in that order.
            case 5: {
                int shimmerItemCount = ScheduleItemDetailsKt.shimmerItemCount;
                ScheduleItemDetailsKt.ShowShimmerDateAndShiftDuration(composer, changed);
                return Unit.INSTANCE;
            }
            case 6: {
                int shimmerItemCount = ScheduleItemDetailsKt.shimmerItemCount;
                ScheduleItemDetailsKt.ShimmerScheduleItemDetails(composer, changed);
                return Unit.INSTANCE;
            }
            case 7: {
                int shimmerItemCount = ScheduleItemDetailsKt.shimmerItemCount;
                ScheduleItemDetailsKt.ShowShimmerHeader(composer, changed);
                return Unit.INSTANCE;
            }
            case 8:
                ShowAddAvailabilityKt.ShimmerAddAvailabilityItem(composer, changed);
                return Unit.INSTANCE;
            // Variants 9 and 10 share ShowAvailabilityListKt: 9 shows the shimmer row and 10 the
            // empty message.
            case 9: {
                int availabilityCount = ShowAvailabilityListKt.availabilityCount;
                ShowAvailabilityListKt.ShimmerAvailabilityItem(composer, changed);
                return Unit.INSTANCE;
            }
            case 10: {
                int availabilityCount = ShowAvailabilityListKt.availabilityCount;
                ShowAvailabilityListKt.ShowEmptyAvailabilityMessage(composer, changed);
                return Unit.INSTANCE;
            }
            case 11:
                ShowEditAvailabilityKt.ShimmerEditAvailabilityItem(composer, changed);
                return Unit.INSTANCE;
            case 12:
                ShowMyAttendanceListKt.ShimmerMyAttendanceItem(composer, changed);
                return Unit.INSTANCE;
            case 13: {
                int scheduleCount = ShowMyScheduleListKt.scheduleCount;
                ShowMyScheduleListKt.ShimmerMyScheduleItem(composer, changed);
                return Unit.INSTANCE;
            }
            case 14: {
                int displayActivityCount = ShowMyStoreScheduleListKt.DISPLAYACTIVITYCOUNT;
                ShowMyStoreScheduleListKt.ShimmerMyStoreScheduleItem(composer, changed);
                return Unit.INSTANCE;
            }
            // Variants 15 to 17 share ShowMyTeamAttendanceListKt, and each first reads its
            // attendanceState field.
            case 15: {
                MutableState mutableState = ShowMyTeamAttendanceListKt.attendanceState;
                ShowMyTeamAttendanceListKt.ItemsPret(composer, changed);
                return Unit.INSTANCE;
            }
            case 16: {
                MutableState mutableState = ShowMyTeamAttendanceListKt.attendanceState;
                ShowMyTeamAttendanceListKt.ShowEmptyTeamAttendanceMessage(composer, changed);
                return Unit.INSTANCE;
            }
            case 17: {
                MutableState mutableState = ShowMyTeamAttendanceListKt.attendanceState;
                ShowMyTeamAttendanceListKt.ShimmerMyTeamAttendanceItem(composer, changed);
                return Unit.INSTANCE;
            }
            // Variants 18 to 20 share ShowNewScheduleKt: the no-data message, the rectangle items,
            // then the day preview.
            case 18: {
                int defaultIndex = ShowNewScheduleKt.DefaultIndex;
                ShowNewScheduleKt.ShowNoDataAvailableMessage(composer, changed);
                return Unit.INSTANCE;
            }
            case 19: {
                int defaultIndex = ShowNewScheduleKt.DefaultIndex;
                ShowNewScheduleKt.ItemsRectangle(composer, changed);
                return Unit.INSTANCE;
            }
            case 20: {
                int defaultIndex = ShowNewScheduleKt.DefaultIndex;
                ShowNewScheduleKt.DayPreview(composer, changed);
                return Unit.INSTANCE;
            }
            // Variant 21 is the survey response shimmer; variants 22 to 28 are task screens.
            case 21:
                SurveyViewResponseUIKt.ShimmerSurveyResponseItem(composer, changed);
                return Unit.INSTANCE;
            case 22:
                MyStaffListUIKt.MyStaffListProgress(composer, changed);
                return Unit.INSTANCE;
            case 23:
                OnBoardingListUIKt.ShowOnBoardingTaskProgress(composer, changed);
                return Unit.INSTANCE;
            case 24:
                SiteRollupUsersDialogKt.ShimmerItem(composer, changed);
                return Unit.INSTANCE;
            // Variants 25 and 26 both target TaskListItemUiComponentsKt, one for the loading view
            // and one for the task filter dialog.
            case 25: {
                int taskItemCount = TaskListItemUiComponentsKt.taskItemCount;
                TaskListItemUiComponentsKt.ItemLoadView(composer, changed);
                return Unit.INSTANCE;
            }
            case 26: {
                int taskItemCount = TaskListItemUiComponentsKt.taskItemCount;
                TaskListItemUiComponentsKt.DialogTaskFilter(composer, changed);
                return Unit.INSTANCE;
            }
            case 27:
                TaskListItesmsUIKt.ShowTaskProgress(composer, changed);
                return Unit.INSTANCE;
            case 28:
                SiteRollUpSummaryUiItemsKt.ProgressView(composer, changed);
                return Unit.INSTANCE;
            // Reached for 29 and every other unmatched value, so a wrong variant still draws the
            // tracker progress UI instead of failing.
            default:
                TrackerEntryFragmentKt.TrackerEntryProgressUI(composer, changed);
                return Unit.INSTANCE;
        }
    }
}
