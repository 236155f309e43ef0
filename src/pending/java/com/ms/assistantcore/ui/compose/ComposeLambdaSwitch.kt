package com.ms.assistantcore.ui.compose

import android.content.Context

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import androidx.navigation.NavHostController

import com.ms.assistantcore.nw.model.Attachment
import com.ms.assistantcore.ui.recent.RecentListKt
import com.ms.assistantcore.ui.recent.RecentSessionViewModel
import com.ms.engage.Cache.Post
import com.ms.engage.ui.BaseActivity
import com.ms.engage.ui.consent.ShowConsentKt
import com.ms.engage.ui.dashboard.ui.GovernanceListUi
import com.ms.engage.ui.enterpriseapp.EnterpriseAppModel
import com.ms.engage.ui.enterpriseapp.EnterpriseAppsBottomSheet
import com.ms.engage.ui.enterpriseapp.EnterpriseAppsBottomSheetKt
import com.ms.engage.ui.learns.CourseRetakeHistoryListUIKt
import com.ms.engage.ui.learns.CourseRetakeHistoryModel
import com.ms.engage.ui.oktaAuth.THSetup2FAViaApiUIKt
import com.ms.engage.ui.oktaAuth.THSetup2FAViaApiViewModel
import com.ms.engage.ui.reward.GiftCardHistoryViewModel
import com.ms.engage.ui.reward.RewardCatlogKt
import com.ms.engage.ui.reward.ShowRedemptionHistoryKt
import com.ms.engage.ui.reward.ShowRewardHistoryKt
import com.ms.engage.ui.reward.viewmodel.RewardPointHistoryViewModel
import com.ms.engage.ui.schedule.CoworkerDialogUIKt
import com.ms.engage.ui.schedule.ShowMyScheduleListKt
import com.ms.engage.ui.schedule.ShowMyTeamAttendanceListKt
import com.ms.engage.ui.uac.composeui.ApprovalsCommonUIKt
import com.ms.engage.ui.uac.viewmodel.UACApprovalFeedDetails
import com.ms.dorbero.model.CoWorker
import com.ms.dorbero.model.Event
import com.ms.dorbero.model.RewardPointHistoryModel
import com.ms.dorbero.ui.calendar.ShowCalendarUIKt
import com.ms.dorbero.ui.calendar.ShowLoactionCalenderListUIKt
import com.ms.dorbero.ui.calendar.viewmodel.CalenderViewModel

import kotlin.jvm.functions.Function2

/**
 * Recomposition callback that re-invokes one of several composables with its captured argument,
 * chosen by [caseIndex].
 */
class ComposeLambdaSwitch(
    @JvmField val capturedValue: Any?,
    @JvmField val changedBits: Int,
    @JvmField val caseIndex: Int
) : Function2<Composer, Int, Unit> {

    /**
     * The second argument is ignored; the call always reuses changedBits, with bit 0 forced on so
     * the callee treats this as a forced recomposition, and updateChangedFlags adjusts the bits
     * before they are passed down.
     */
    override fun invoke(composer: Composer, p1: Int) {
        // Each index must match the composable that built this callback, because capturedValue is
        // cast blindly and a mismatch throws ClassCastException at recomposition time.
        when (caseIndex) {
            // Only this case calls a function from this package directly; every other case goes
            // through its file-level class or a receiver.
            0 -> ShowAttachmentUI(capturedValue as Attachment, composer, updateChangedFlags(changedBits or 1))
            1 -> RecentListKt.ShowRecentSessions(capturedValue as RecentSessionViewModel, composer, updateChangedFlags(changedBits or 1))
            2 -> ShowConsentKt.ShowConsentScreen(capturedValue as Context, composer, updateChangedFlags(changedBits or 1))
            // In cases 3 and 4 the captured value is the receiver of a member composable, not an
            // argument.
            3 -> (capturedValue as GovernanceListUi).ShimmerGovernanceItem(composer, updateChangedFlags(changedBits or 1))
            4 -> (capturedValue as EnterpriseAppsBottomSheet).ShowSheetContent(composer, updateChangedFlags(changedBits or 1))
            5 -> EnterpriseAppsBottomSheetKt.ShowAppItem(capturedValue as EnterpriseAppModel, composer, updateChangedFlags(changedBits or 1))
            6 -> CourseRetakeHistoryListUIKt.ShowHistory(capturedValue as CourseRetakeHistoryModel, composer, updateChangedFlags(changedBits or 1))
            7 -> THSetup2FAViaApiUIKt.OktaVerifySetupUI(capturedValue as THSetup2FAViaApiViewModel, composer, updateChangedFlags(changedBits or 1))
            8 -> RewardCatlogKt.GiftCardList(capturedValue as NavHostController, composer, updateChangedFlags(changedBits or 1))
            9 -> ShowRedemptionHistoryKt.ShowRedemptionHistory(capturedValue as GiftCardHistoryViewModel, composer, updateChangedFlags(changedBits or 1))
            10 -> ShowRewardHistoryKt.ShowRewardListItem(capturedValue as RewardPointHistoryModel, composer, updateChangedFlags(changedBits or 1))
            11 -> ShowRewardHistoryKt.ShowRewardHistory(capturedValue as RewardPointHistoryViewModel, composer, updateChangedFlags(changedBits or 1))
            12 -> CoworkerDialogUIKt.ShowCoworkerDialog(capturedValue as CoWorker, composer, updateChangedFlags(changedBits or 1))
            // Cases 13 and 14 cast to nullable types, so a null captured value is passed through;
            // every other case fails on null.
            13 -> ShowMyScheduleListKt.ShowEmptyListMessage(capturedValue as Int?, composer, updateChangedFlags(changedBits or 1))
            14 -> ShowMyTeamAttendanceListKt.ShowUserFilter(capturedValue as BaseActivity?, composer, updateChangedFlags(changedBits or 1))
            15 -> ApprovalsCommonUIKt.PostTitleLayout(capturedValue as Post, composer, updateChangedFlags(changedBits or 1))
            16 -> ApprovalsCommonUIKt.LinkTextView(capturedValue as MutableState<String>, composer, updateChangedFlags(changedBits or 1))
            17 -> ApprovalsCommonUIKt.AttachmentsUI(capturedValue as UACApprovalFeedDetails, composer, updateChangedFlags(changedBits or 1))
            // Any index outside 0..18, negative ones included, falls to the else branch and is
            // cast to CalenderViewModel.
            18 -> ShowCalendarUIKt.ShowCalendarColor(capturedValue as Event, composer, updateChangedFlags(changedBits or 1))
            
            else -> ShowLoactionCalenderListUIKt.ShowEmptyHolidayMessage(capturedValue as CalenderViewModel, composer, updateChangedFlags(changedBits or 1))
        }
    }
}
