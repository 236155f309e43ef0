/*
 * Handles approve or decline on a team-join card. It records the chosen model in the view model,
 * sets the dialog mode to "approve" or "decline", and then opens the confirmation dialog through
 * the shared state.
 */
package com.ms.engage.ui.uac.composeui

import androidx.compose.runtime.MutableState
import com.ms.engage.ui.uac.viewmodel.UACTeamJoinModel
import com.ms.engage.ui.uac.viewmodel.UacApprovalsViewModel

internal class TeamJoinActionCallback(private val approveDialogState: MutableState<String>, private val dialogShowState: MutableState<Boolean>, private val viewModel: UacApprovalsViewModel) :
    (Boolean, UACTeamJoinModel) -> Unit {
    override fun invoke(stat: Boolean, model: UACTeamJoinModel) {
        // The model is stored first, so the selection is already in place when dialogShowState
        // changes and the dialog is shown.
        viewModel.modelSelected =  model
        // A stat of true maps to "approve", and false maps to "decline".
        approveDialogState.value = if (stat) "approve" else "decline"
        dialogShowState.value = true

    }


}
