/*
 * Draws one of twenty-nine composables picked by caseIndex, casting the two stored untyped
 * arguments to the parameter types that composable expects. The caller must pair caseIndex with
 * arguments of matching types, because no check happens until the composable is drawn. Most cases
 * pass firstArg then secondArg straight through. A few cases use firstArg as the receiver of a
 * member composable, and one case swaps the argument order. The fields are read-only, so one
 * instance always redraws the same composable with the same arguments.
 */
package app.ui.dialog

import android.app.Dialog
import android.content.Context

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController

import com.ms.assistantcore.nw.model.Assistant
import com.ms.assistantcore.nw.model.Prompt
import com.ms.assistantcore.nw.model.Session
import com.ms.assistantcore.ui.assistant.AssistantItems
import com.ms.assistantcore.ui.assistant.ShowAssistantDialog
import com.ms.assistantcore.ui.compose.ShowAckDialog
import com.ms.assistantcore.ui.compose.ShowImageFilterAsPrompt
import com.ms.assistantcore.ui.compose.ShopPromptDialog
import com.ms.assistantcore.ui.compose.MaGPTViewModel
import com.ms.assistantcore.ui.recent.ShowDeleteDialog
import com.ms.assistantcore.ui.recent.ShowSessionDialog
import com.ms.engage.Cache.EngageUser
import com.ms.engage.model.DistrictTaskSummary
import com.ms.engage.model.RegionTaskSummary
import com.ms.engage.ui.avatar.AvatarBottomSheet
import com.ms.engage.ui.avatar.AvatarBottomSheetContent
import com.ms.engage.ui.dashboard.ui.GovernanceListUi
import com.ms.engage.ui.enterpriseapp.ShowEnterpriseAppList
import com.ms.engage.ui.feed.recognition.ExcludedUserList
import com.ms.engage.ui.learns.ShowStaffTabLayout
import com.ms.engage.ui.oktaAuth.THForgotPassConnectingURLVM
import com.ms.engage.ui.oktaAuth.THForgotPasswordOTPUIVM
import com.ms.engage.ui.oktaAuth.ShowSMSUI
import com.ms.engage.ui.oktaAuth.ForgotPasswordOTPUI
import com.ms.engage.ui.post.AssistantListCallback
import com.ms.engage.ui.post.AssistantListDialogContent
import com.ms.engage.ui.post.ExecutiveUser
import com.ms.engage.ui.recognition.ShowRecognitionGiven
import com.ms.engage.ui.reward.WrapperText
import com.ms.engage.ui.reward.GiftCardHistoryViewModel
import com.ms.engage.ui.reward.ShowRewardTabs
import com.ms.engage.ui.reward.ShowRecognitionWidget
import com.ms.engage.ui.reward.PagerFromDocumentation
import com.ms.engage.ui.reward.EditShippingAddress
import com.ms.engage.ui.reward.ShowHistoryItem
import com.ms.engage.ui.reward.viewmodel.RecognitionEntry
import com.ms.engage.ui.reward.viewmodel.RewardPointHistoryViewModel
import com.ms.engage.ui.schedule.TeamSummaryListUI
import com.ms.engage.ui.schedule.TeamSummaryHeaderUI
import com.ms.engage.ui.schedule.TeamSummaryUserUI
import com.ms.engage.ui.schedule.ShowChatButton
import com.ms.engage.ui.schedule.AttendanceDetailsNotes
import com.ms.engage.ui.schedule.ShowTeamSummaryDetailsHeader
import com.ms.engage.ui.schedule.viewmodel.AddAttendanceViewModel
import com.ms.engage.ui.task.DistrictTaskItem
import com.ms.engage.ui.task.RegionTaskItem
import com.ms.dorbero.model.GiftCardHistory
import com.ms.dorbero.model.ShiftDetailsModel
import com.ms.dorbero.model.ShippingAddress
import com.ms.dorbero.model.TeamShiftSummary
import com.ms.dorbero.model.TeamSummaryUser

import java.util.ArrayList


// Restarts one of several composables with its two captured arguments, chosen by caseIndex.
class ComposeDispatcher(
    val firstArg: Any?,
    val secondArg: Any?,
    val changedFlags: Int,
    val caseIndex: Int,
) {

    /**
     * Composes the chosen composable with the two captured arguments; changedFlags is kept from
     * construction but the compiler tracks recomposition itself.
     */
    @Composable
    operator fun invoke() {
        // Each value from 0 to 28 selects its own branch; any other value, including negatives,
        // falls through to the final RegionTaskItem branch.
        when (caseIndex) {
            // A plain `as` to a non-nullable type throws ClassCastException if the argument is
            // null or of another class. Most branches below have that failure mode.
            0 -> AvatarBottomSheetContent(
                firstArg as Dialog,
                secondArg as AvatarBottomSheet,
            )
            // For a function type, the runtime check only confirms a one-parameter function; the
            // Assistant parameter type is erased, so a lambda taking another type fails only when
            // it is invoked.
            1 -> AssistantItems(
                firstArg as Assistant,
                secondArg as (Assistant) -> Unit,
            )
            2 -> ShowAssistantDialog(
                firstArg as Assistant,
                secondArg as () -> Unit,
            )
            3 -> ShowImageFilterAsPrompt(
                firstArg as MaGPTViewModel,
                secondArg as Modifier,
            )
            // As with other lambda casts, only the arity is checked here, not the Int parameter.
            4 -> ShowAckDialog(
                firstArg as MaGPTViewModel,
                secondArg as (Int) -> Unit,
            )
            5 -> ShopPromptDialog(
                firstArg as Prompt,
                secondArg as () -> Unit,
            )
            6 -> ShowSessionDialog(
                firstArg as Session,
                secondArg as () -> Unit,
            )
            // Both arguments are no-argument callbacks, so no cast can detect them being supplied
            // in the wrong order.
            7 -> ShowDeleteDialog(
                firstArg as () -> Unit,
                secondArg as () -> Unit,
            )
            // EmptyView is a member of GovernanceListUi, so firstArg carries the receiver instance
            // rather than an ordinary parameter.
            8 -> {
                val self = firstArg as GovernanceListUi
                val title = secondArg as String
                self.EmptyView(title)
            }
            // Only the ArrayList class is verified; the element type is erased and goes unchecked
            // until an element is read.
            9 -> ShowEnterpriseAppList(
                firstArg as ArrayList<com.ms.engage.ui.enterpriseapp.EnterpriseAppModel>,
                secondArg as () -> Unit,
            )
            // Same receiver pattern as case 8: ExcludedUser is called on the ExcludedUserList held
            // in firstArg.
            10 -> {
                val self = firstArg as ExcludedUserList
                self.ExcludedUser(
                    secondArg as EngageUser,
                )
            }
            11 -> ShowStaffTabLayout(
                firstArg as Context,
                secondArg as String,
            )
            // The callback is typed to accept Any?, so any one-parameter lambda passes this cast.
            12 -> ShowSMSUI(
                firstArg as String,
                secondArg as (Any?) -> Unit,
            )
            13 -> ForgotPasswordOTPUI(
                firstArg as THForgotPasswordOTPUIVM,
                secondArg as THForgotPassConnectingURLVM,
            )
            // This is the only case where the argument roles are swapped: secondArg supplies the
            // list, and the no-argument callback in firstArg is wrapped in AssistantListCallback.
            14 -> AssistantListDialogContent(
                secondArg as List<ExecutiveUser>,
                AssistantListCallback(firstArg as () -> Unit),
            )
            // secondArg must be the very LazyListState the caller holds, so its scroll position
            // carries over to the list.
            15 -> ShowRecognitionGiven(
                firstArg as String,
                secondArg as LazyListState,
            )
            16 -> {
                val modifier = firstArg as Modifier
                val text = secondArg as String
                WrapperText(modifier, text)
            }
            17 -> ShowRewardTabs(
                firstArg as GiftCardHistoryViewModel,
                secondArg as RewardPointHistoryViewModel,
            )
            18 -> ShowRecognitionWidget(
                firstArg as Context,
                secondArg as RecognitionEntry,
            )
            19 -> {
                // firstArg must be a java.util.ArrayList specifically; an immutable Kotlin list
                // from listOf fails this cast.
                val documentationList = firstArg as java.util.ArrayList<String>
                val documentName = secondArg as String
                PagerFromDocumentation(documentationList, documentName)
            }
            20 -> EditShippingAddress(
                firstArg as ShippingAddress,
                secondArg as () -> Unit,
            )
            // Because this cast targets a nullable type, a null secondArg passes here, unlike in
            // the other branches.
            21 -> ShowHistoryItem(
                firstArg as GiftCardHistory,
                secondArg as GiftCardHistoryViewModel?,
            )
            22 -> {
                // Only the List interface is checked; a list holding other element types fails
                // later, when TeamSummaryListUI reads its items.
                val summary = firstArg as List<TeamShiftSummary>
                val navController = secondArg as NavHostController
                TeamSummaryListUI(summary, navController)
            }
            23 -> TeamSummaryHeaderUI(
                firstArg as TeamShiftSummary,
                secondArg as NavHostController,
            )
            24 -> {
                val summary = firstArg as TeamSummaryUser
                // A general Shape is not enough here; secondArg must be a RoundedCornerShape
                // instance.
                val shape = secondArg as RoundedCornerShape
                TeamSummaryUserUI(summary, shape)
            }
            25 -> ShowChatButton(
                firstArg as Context,
                secondArg as ShiftDetailsModel,
            )
            // Receives the caller's NavHostController and AddAttendanceViewModel instances as they
            // are.
            26 -> AttendanceDetailsNotes(
                firstArg as androidx.navigation.NavHostController,
                secondArg as AddAttendanceViewModel,
            )
            27 -> ShowTeamSummaryDetailsHeader(
                firstArg as androidx.navigation.NavHostController,
                secondArg as String,
            )
            28 -> {
                val summary = firstArg as DistrictTaskSummary
                // The click callback is invoked with a DistrictTaskSummary, matching the summary
                // passed alongside it.
                val onChevronClick = secondArg as (DistrictTaskSummary) -> Unit
                DistrictTaskItem(summary, onChevronClick)
            }
            else -> {
                // This default branch serves every caseIndex outside 0 to 28, so 29 or -1 both end
                // up here and require a RegionTaskSummary in firstArg.
                val summary = firstArg as RegionTaskSummary
                val onSectionClick = secondArg as (RegionTaskSummary) -> Unit
                RegionTaskItem(summary, onSectionClick)
            }
        }
    }
}
