/*
 * Holds one captured value and a case number, and when invoked during composition calls the single
 * composable that the case number selects, casting the value to the type that composable takes.
 * Control goes from the caller's invoke straight into one when branch, and nothing is stored
 * between calls. The case number and the value's type must match, because each branch casts
 * without checking first.
 */
package com.ms.assistantcore.ui.compose

import android.content.Context

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController

import com.ms.assistantcore.nw.model.Attachment
import com.ms.assistantcore.ui.recent.RecentSessionViewModel
import com.ms.engage.Cache.Post
import com.ms.engage.ui.BaseActivity
import com.ms.engage.ui.dashboard.ui.GovernanceListUi
import com.ms.engage.ui.enterpriseapp.EnterpriseAppModel
import com.ms.engage.ui.enterpriseapp.EnterpriseAppsBottomSheet
import com.ms.engage.ui.learns.CourseRetakeHistoryModel
import com.ms.engage.ui.oktaAuth.THSetup2FAViaApiViewModel
import com.ms.engage.ui.reward.GiftCardHistoryViewModel
import com.ms.engage.ui.reward.viewmodel.RewardPointHistoryViewModel
import com.ms.engage.ui.uac.viewmodel.UACApprovalFeedDetails
import com.ms.dorbero.model.CoWorker
import com.ms.dorbero.model.Event
import com.ms.dorbero.model.RewardPointHistoryModel
import com.ms.dorbero.ui.calendar.viewmodel.CalenderViewModel
import com.ms.assistantcore.ui.recent.ShowRecentSessions
import com.ms.engage.ui.consent.ShowConsentScreen
import com.ms.engage.ui.enterpriseapp.EnterpriseAppsSurfaceLambda
import com.ms.engage.ui.enterpriseapp.ShowInitialAvatar
import com.ms.engage.ui.learns.ShowHistory
import com.ms.engage.ui.oktaAuth.OktaVerifySetupUI
import com.ms.engage.ui.reward.GiftCardList
import com.ms.engage.ui.reward.ShowRedemptionHistory
import com.ms.engage.ui.reward.ShowRewardHistory
import com.ms.engage.ui.reward.ShowRewardListItem
import com.ms.engage.ui.schedule.ShowCoworkerDialog
import com.ms.engage.ui.schedule.ShowEmptyListMessage
import com.ms.engage.ui.schedule.ShowUserFilter
import com.ms.engage.ui.uac.composeui.AttachmentsUI
import com.ms.engage.ui.uac.composeui.LinkTextView
import com.ms.engage.ui.uac.composeui.PostTitleLayout
import com.ms.dorbero.ui.calendar.ShowCalendarColor
import com.ms.dorbero.ui.calendar.ShowEmptyHolidayMessage


/**
 * Recomposition callback that re-invokes one of several composables with its captured argument,
 * chosen by [caseIndex].
 */
class ComposeLambdaSwitch(
    @JvmField val capturedValue: Any?,
    @JvmField val changedBits: Int,
    @JvmField val caseIndex: Int
) {

    /**
     * Must be called from a composable context; each call emits only the composable for the
     * current caseIndex, so the same instance draws the same content every time.
     */
    @Composable
    operator fun invoke() {
        // Each branch uses a plain as cast, so a value whose type does not match its case throws
        // ClassCastException during composition instead of drawing anything; for example caseIndex
        // 8 with a Context fails, because GiftCardList is given a NavHostController.
        when (caseIndex) {
            0 -> ShowAttachmentUI(capturedValue as Attachment)
            1 -> ShowRecentSessions(capturedValue as RecentSessionViewModel)
            2 -> ShowConsentScreen(capturedValue as Context)
            // In case 3 the captured value is the receiver of a member composable, not an
            // argument; in case 4 it is the sheet whose surface content is drawn.
            3 -> (capturedValue as GovernanceListUi).ShimmerGovernanceItem()
            4 -> EnterpriseAppsSurfaceLambda(capturedValue as EnterpriseAppsBottomSheet)()
            5 -> ShowInitialAvatar(capturedValue as EnterpriseAppModel)
            6 -> ShowHistory(capturedValue as CourseRetakeHistoryModel)
            7 -> OktaVerifySetupUI(capturedValue as THSetup2FAViaApiViewModel)
            8 -> GiftCardList(capturedValue as NavHostController)
            9 -> ShowRedemptionHistory(capturedValue as GiftCardHistoryViewModel)
            10 -> ShowRewardListItem(capturedValue as RewardPointHistoryModel)
            11 -> ShowRewardHistory(capturedValue as RewardPointHistoryViewModel)
            12 -> ShowCoworkerDialog(capturedValue as CoWorker)
            // Case 13 casts to a nullable type, so a null captured value is passed through; every
            // other case fails on null (ShowUserFilter needs its activity).
            13 -> ShowEmptyListMessage(capturedValue as Int?)
            14 -> ShowUserFilter(capturedValue as BaseActivity)
            15 -> PostTitleLayout(capturedValue as Post)
            // Only the MutableState class is checked at runtime; the String type argument is
            // erased, so a state holding another type is not caught by this cast.
            16 -> LinkTextView(capturedValue as MutableState<String>)
            17 -> AttachmentsUI(capturedValue as UACApprovalFeedDetails)
            // Cases 0 to 18 are listed one by one; any other caseIndex, including negative numbers
            // or 19 and above, falls to the final branch and is cast to CalenderViewModel.
            18 -> ShowCalendarColor(capturedValue as Event)
            
            else -> ShowEmptyHolidayMessage(capturedValue as CalenderViewModel)
        }
    }
}
