package com.ms.engage.ui.reward

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

/**
 * The history screen of the rewards activity. Servers from 17.4 show two tabs (reward point
 * history and redemption history); older servers show only the redemption history. fromWhere
 * names the screen that hosts it (1: the rewards activity); both hosts show the same content.
 */
@Composable
fun RedeemHistoryContent(isV174Server: Boolean, activity: RewardActivity, fromWhere: Int) {
    LaunchedEffect(isV174Server) {
        if (isV174Server)
            activity.rewardViewModel.getRewardHistory()
    }
    if (isV174Server) {
        ShowRewardTabs(activity.viewModel, activity.rewardViewModel)
    } else {
        ShowRedemptionHistory(viewModel = activity.viewModel)
    }
}
