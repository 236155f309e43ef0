/*
 * Renders one entry of a lazy list as a team-join request card. It takes the item at the given
 * index from the ShowData list and passes it to TeamJoinRequestCard. The callback it attaches
 * writes to the two shared dialog states.
 */
package com.ms.engage.ui.uac.composeui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.ms.engage.ui.uac.viewmodel.UACApprovalModuleState
import com.ms.engage.ui.uac.viewmodel.UACTeamJoinModel
import com.ms.engage.ui.uac.viewmodel.UacApprovalsViewModel

internal class ApprovalItemRenderer(private val showData: UACApprovalModuleState.ShowData, private val viewModel: UacApprovalsViewModel, private val approveDialogState: MutableState<String>, private val dialogShowState: MutableState<Boolean>) :
    @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The list item is cast without a check. An item that is not a UACTeamJoinModel throws
        // ClassCastException, and an index outside dataList throws an out-of-bounds error.
        val model = showData.dataList[index] as UACTeamJoinModel
        // A new callback is created on each recomposition, but every one of them writes to the
        // same two MutableState objects the caller owns.
        TeamJoinRequestCard(model = model, listener = TeamJoinActionCallback(approveDialogState, dialogShowState, viewModel))
    }
}
