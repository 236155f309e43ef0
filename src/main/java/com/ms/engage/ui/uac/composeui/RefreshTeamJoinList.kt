/*
 * Turns the pull-to-refresh flag on, then asks the view model to fetch team join requests again
 * for the module's id.
 */
package com.ms.engage.ui.uac.composeui

import androidx.compose.runtime.MutableState
import com.ms.engage.ui.uac.viewmodel.UACModuleModel
import com.ms.engage.ui.uac.viewmodel.UacApprovalsViewModel

suspend fun refreshTeamJoinList(
    refreshing: MutableState<Boolean>,
    vModel: UacApprovalsViewModel,
    model: UACModuleModel
) {
    refreshing.value = true;
    vModel.fetchTeamJoinList(model.id)
}
