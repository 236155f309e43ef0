/*
 * Renders one of nine Compose bodies from a single class, chosen by caseId, with the three untyped
 * captures cast to whatever that branch needs. Case 0 shows a user message bubble and case 1 shows
 * two dropdown menu items. Cases 2 and 3 show gift card and availability period views. Every other
 * value, from 4 up or negative, shows a FilterUi with a toggle object built over a different view
 * model. The caller must pass, for each caseId, captures of the types that branch casts to, or
 * invoke fails with ClassCastException.
 */
package com.ms.assistantcore.ui.compose

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.ms.assistantcore.R
import com.ms.assistantcore.nw.model.Assistant
import com.ms.assistantcore.nw.model.Message
import com.ms.assistantcore.ui.recent.MenuToggleAction
import com.ms.engage.ui.reward.DialogStateSetter
import com.ms.engage.ui.reward.GiftCardHistoryViewModel
import com.ms.engage.ui.reward.ShowSelectedCard
import com.ms.engage.ui.schedule.AvailabilityPeriodCallback
import com.ms.engage.ui.schedule.PeriodDialogUI
import com.ms.engage.ui.schedule.viewmodel.AddAvailabilityViewModel
import com.ms.engage.ui.task.FilterDialogToggleAction
import com.ms.engage.ui.task.FilterUi
import com.ms.engage.ui.task.siterollupsummary.DivisionFilterDialogToggle
import com.ms.engage.ui.task.siterollupsummary.CountryFilterDialogToggle
import com.ms.engage.ui.task.siterollupsummary.FilterDialogToggle
import com.ms.engage.ui.task.siterollupsummary.RegionFilterDialogToggle
import com.ms.engage.ui.task.siterollupsummary.SiteRollupAreaViewModel
import com.ms.engage.ui.task.siterollupsummary.SiteRollupCountryViewModel
import com.ms.engage.ui.task.siterollupsummary.SiteRollupDivisionViewModel
import com.ms.engage.ui.task.siterollupsummary.SiteRollupRegionViewModel
import com.ms.engage.ui.task.viewmodel.MyTaskSummaryViewModel
import com.ms.dorbero.model.AvailabilityResponse
import com.ms.dorbero.model.GiftCardHistory
import com.ms.dorbero.model.WeekDayItem
import com.ms.engage.ui.task.StateToggleAction
import java.util.ArrayList

/** Compose lambda whose content is chosen by [caseId]. */
class ComposeBranchLambda(
    private val capture0: Any?,
    private val caseId: Int,
    private val capture1: Any?,
    private val capture2: Any?
) {
    /**
     * caseId is fixed at construction, so each instance always takes the same branch, and
     * recomposition only reruns that branch.
     */
    @Composable
    fun invoke() {
        when (caseId) {
            0 -> {
                // When user_msg is null this case emits nothing. Otherwise the non-null text goes
                // in as answerResponse, the whole Message goes alongside it, and isMine is fixed
                // to true.
                val userMsg = capture0 as Message
                userMsg.user_msg?.let { message ->
                    MessageBubble(
                        answerResponse = message,
                        message = userMsg,
                        assistant = capture1 as Assistant,
                        isMine = true,
                        viewModel = capture2 as MaGPTViewModel,
                        onShowImage = false
                    )
                }
            }
            1 -> {
                val expandedState = capture0 as MutableState<Boolean>
                // Edit comes first and delete second. Both items share expandedState and differ
                // only in the second state and the trailing int (0 and 1). remember has no keys,
                // so the actions built in the first composition are reused later.
                DropdownMenuItem(
                    text = { Text(stringResource(R.string.assistant_edit)) },
                    onClick =
                        remember {
                            MenuToggleAction(
                                expandedState,
                                capture1 as MutableState<Boolean>,
                                0
                            )
                        }
                )
                DropdownMenuItem(
                    text = { Text(stringResource(R.string.delete)) },
                    onClick =
                        remember {
                            MenuToggleAction(
                                expandedState,
                                capture2 as MutableState<Boolean>,
                                1
                            )
                        }
                )
            }
            2 -> {
                // Reading .value here subscribes this branch to the selected card state, so a new
                // card recomposes ShowSelectedCard. The closeDialog setter is remembered once and
                // reused.
                val selectedCard = (capture0 as MutableState<GiftCardHistory>).value
                ShowSelectedCard(
                    selectedCard = selectedCard,
                    viewModel = capture1 as GiftCardHistoryViewModel,
                    closeDialog = remember { DialogStateSetter(capture2 as MutableState<Boolean>, 8) }
                )
            }
            3 -> {
                // The view model's selected card is cast to WeekDayItem, so it must hold one when
                // this branch runs. The toggle is remembered, while AvailabilityPeriodCallback is
                // built anew on each recomposition.
                val viewModelAddAvailability = capture0 as AddAvailabilityViewModel
                PeriodDialogUI(
                    (viewModelAddAvailability.selectedCard.value) as WeekDayItem,
                    capture1 as ArrayList<AvailabilityResponse>,
                    remember { StateToggleAction(capture2 as MutableState<Boolean>, 23) },
                    AvailabilityPeriodCallback(
                        2,
                        viewModelAddAvailability,
                        capture2 as MutableState<WeekDayItem>
                    )
                )
            }
            4 -> {
                // Cases 4 to 7 and else share this shape: the current filter text from capture0
                // and a toggle over capture1 plus a case-specific view model. None of these
                // toggles is remembered, so every recomposition hands FilterUi a new instance.
                FilterUi(
                    (capture0 as MutableState<String>).value,
                    FilterDialogToggleAction(
                        capture1 as MutableState<Boolean>,
                        capture2 as MyTaskSummaryViewModel,
                        1
                    )
                )
            }
            5 -> {
                FilterUi(
                    (capture0 as MutableState<String>).value,
                    FilterDialogToggle(
                        capture1 as MutableState<Boolean>,
                        capture2 as SiteRollupAreaViewModel,
                        1
                    )
                )
            }
            6 -> {
                FilterUi(
                    (capture0 as MutableState<String>).value,
                    DivisionFilterDialogToggle(
                        capture1 as MutableState<Boolean>,
                        capture2 as SiteRollupDivisionViewModel,
                        1
                    )
                )
            }
            7 -> {
                FilterUi(
                    (capture0 as MutableState<String>).value,
                    RegionFilterDialogToggle(
                        capture1 as MutableState<Boolean>,
                        capture2 as SiteRollupRegionViewModel,
                        1
                    )
                )
            }
            else -> {
                // Reached for any caseId outside 0 to 7, including negative values, so an
                // unexpected id lands here and throws on the casts unless the captures happen to
                // match.
                FilterUi(
                    (capture0 as MutableState<String>).value,
                    CountryFilterDialogToggle(
                        capture1 as MutableState<Boolean>,
                        capture2 as SiteRollupCountryViewModel,
                        1
                    )
                )
            }
        }
    }
}
