package com.ms.engage.ui.uac;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ms.engage.ui.uac.composeui.ApprovalsCommonUIKt;
import com.ms.engage.ui.uac.composeui.ApprovalsComposeUIKt;
import com.ms.engage.ui.uac.composeui.CoursesComposeUIKt;
import com.ms.engage.ui.uac.composeui.EventsComposeUIKt;
import com.ms.engage.ui.uac.composeui.PollsComposeUIKt;
import com.ms.engage.ui.uac.composeui.PostsComposeUIKt;
import com.ms.engage.ui.uac.composeui.QuizzesComposeUIKt;
import com.ms.engage.ui.uac.composeui.SurveysComposeUIKt;
import com.ms.engage.ui.uac.composeui.TasksComposeUIKt;
import com.ms.engage.ui.uac.composeui.TodosComposeUIKt;
import com.ms.engage.widget.FontAwesomeTextKt;
import com.ms.engage.widget.MenuBottomSheetKt;
import com.ms.engage.widget.NavigationBrandingColors;
import com.ms.dorbero.ui.calendar.ShowAddEditEventScreenKt;
import com.ms.dorbero.ui.calendar.ShowCalendarUIKt;
import com.ms.dorbero.ui.calendar.ShowEventDetailsScreenKt;
import com.ms.dorbero.ui.calendar.ShowLoactionCalenderListUIKt;
import com.ms.dorbero.ui.calendar.ShowSetEditReminderScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Invokes one of several shimmer/loader composables, selected by {@code classId}.
 */
public final class UacShimmerLoaderInvoker implements Function2 {
    /**
     * Changed-flag bits captured when this object was built; invoke reuses them on every call
     * instead of the int it is passed as its second argument.
     */
    public final int changed;
    /**
     * Selects the branch in invoke: 0 to 28 map to fixed targets, and every other value, including
     * negatives, reaches the default.
     */
    public final int classId;

    /**
     * Parameter order differs from field declaration order: changed comes first, classId second,
     * so swapping the arguments at a call site silently selects a different branch.
     */
    public UacShimmerLoaderInvoker(int changed, int classId) {
        this.classId = classId;
        this.changed = changed;
    }

    /**
     * Casts p1 to Composer without a check, so a non-Composer first argument throws
     * ClassCastException; p2 is never read. Every branch computes updateChangedFlags(changed | 1),
     * so a stored 0 reaches the target as the result for 1, and a stored 6 as the result for 7.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        int changed = this.changed;
        int classId = this.classId;
        Composer composer = (Composer) p1;
        switch (classId) {
            case 0:
                // Whether a branch writes changed | 1 or 1 | changed, the OR gives the same value,
                // so every branch passes identical flags for the same stored changed.
                UnifiedActionCenterBottomSheetKt.UnifiedActionCenterShimmer(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 1:
                ApprovalsCommonUIKt.TeamRequestJoinShimmer(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 2:
                ApprovalsCommonUIKt.UACApprovalFeedDetailShimmer(composer, RecomposeScopeImplKt.updateChangedFlags(1 | changed));
                return Unit.INSTANCE;
            case 3:
                ApprovalsCommonUIKt.UACTeamsRequestJoinShimmer(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 4:
                ApprovalsComposeUIKt.ApprovalShimmerItem(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 5:
                ApprovalsComposeUIKt.UACApprovalsLoader(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 6:
                CoursesComposeUIKt.CourseShimmerItem(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 7:
                CoursesComposeUIKt.UATCourseLoader(composer, RecomposeScopeImplKt.updateChangedFlags(1 | changed));
                return Unit.INSTANCE;
            case 8:
                EventsComposeUIKt.EventShimmerItem(composer, RecomposeScopeImplKt.updateChangedFlags(1 | changed));
                return Unit.INSTANCE;
            case 9:
                EventsComposeUIKt.UACEventsLoader(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 10:
                PollsComposeUIKt.PollShimmerItem(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 11:
                PollsComposeUIKt.UACPollsLoader(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 12:
                PostsComposeUIKt.UATPostLoader(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 13:
                PostsComposeUIKt.PostShimmerItem(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 14:
                QuizzesComposeUIKt.QuizShimmerItem(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 15:
                QuizzesComposeUIKt.UACQuizLoader(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 16:
                SurveysComposeUIKt.SurveyShimmerItem(composer, RecomposeScopeImplKt.updateChangedFlags(1 | changed));
                return Unit.INSTANCE;
            case 17:
                SurveysComposeUIKt.UACSurveyLoader(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            // The braced cases compute the same flags as the others but through a local first; the
            // Tasks cases also read TasksComposeUIKt.itemShape before the call, which loads that
            // class if it is not yet initialized.
            case 18: {
                int flags = changed | 1;
                RoundedCornerShape shape = TasksComposeUIKt.itemShape;
                TasksComposeUIKt.ShimmerItem(composer, RecomposeScopeImplKt.updateChangedFlags(flags));
                return Unit.INSTANCE;
            }
            case 19: {
                int flags = changed | 1;
                RoundedCornerShape shape = TasksComposeUIKt.itemShape;
                TasksComposeUIKt.UATTaskLoader(composer, RecomposeScopeImplKt.updateChangedFlags(flags));
                return Unit.INSTANCE;
            }
            case 20:
                TodosComposeUIKt.TodoShimmerItem(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 21:
                TodosComposeUIKt.UACTodosLoader(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 22:
                FontAwesomeTextKt.FontAwesomeTextPre(composer, RecomposeScopeImplKt.updateChangedFlags(1 | changed));
                return Unit.INSTANCE;
            case 23: {
                int flags = changed | 1;
                NavigationBrandingColors colors = MenuBottomSheetKt.brandingColors;
                MenuBottomSheetKt.PreviewOvalShape(composer, RecomposeScopeImplKt.updateChangedFlags(flags));
                return Unit.INSTANCE;
            }
            case 24: {
                int flags = changed | 1;
                ShowAddEditEventScreenKt.ShimmerEventForm(composer, RecomposeScopeImplKt.updateChangedFlags(flags));
                return Unit.INSTANCE;
            }
            case 25: {
                int flags = changed | 1;
                ShowCalendarUIKt.ShimmerCalendarItem(composer, RecomposeScopeImplKt.updateChangedFlags(flags));
                return Unit.INSTANCE;
            }
            case 26: {
                int flags = changed | 1;
                ShowCalendarUIKt.ShimmerCalendarLoader(composer, RecomposeScopeImplKt.updateChangedFlags(flags));
                return Unit.INSTANCE;
            }
            case 27:
                ShowEventDetailsScreenKt.ShimmerEventDetailsItem(composer, RecomposeScopeImplKt.updateChangedFlags(1 | changed));
                return Unit.INSTANCE;
            case 28:
                ShowLoactionCalenderListUIKt.ShimmerHolidayItem(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            // Catches classId 29 and any other value not listed above, for example -1 or 100, so
            // an out-of-range id still calls the reminder form target rather than throwing.
            default:
                ShowSetEditReminderScreenKt.ShimmerReminderForm(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
        }
    }
}
