/*
 * Shows a tab strip with two tabs over either reward point history or redemption history. The
 * selected index is one remembered state that the tab row, its indicator, the tab builder and the
 * content switch below all read. It starts at tab 0.
 */
@file:JvmName("RewardActivityKt")

package com.ms.engage.ui.reward

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.TabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource

import com.ms.assistantcore.ui.recent.RecentDialogContent
import com.ms.engage.R
import com.ms.engage.ui.reward.viewmodel.RewardPointHistoryViewModel

@Composable
fun ShowRewardTabs(
    viewModel: GiftCardHistoryViewModel,
    rewardViewModel: RewardPointHistoryViewModel
) {
    // Title order must match the indices the when block below switches on: 0 for reward points, 1
    // for redemption.
    val titles = listOf(stringResource(R.string.str_reward_point_history), stringResource(R.string.str_redemption_history_tab))
    // remember keeps the selection across recompositions but not across a configuration change, so
    // it goes back to 0 then.
    val selectedTabIndex = remember { mutableIntStateOf(0) }
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart

        ) {

            // The same state object goes to both the indicator and the tab builder, so both follow
            // one selection.
            TabRow(
                selectedTabIndex = selectedTabIndex.intValue,
                containerColor = colorResource(id = R.color.theme_color_dark),
                indicator = rewardTabIndicator(selectedTabIndex),
                divider = {},
                tabs = { RecentDialogContent(9, titles, selectedTabIndex)()
                    }
            )


        }

        // Any index other than 0 or 1 shows no content below the tabs.
        when (selectedTabIndex.intValue) {
            0 -> { // Reward History
                ShowRewardHistory(rewardViewModel)
            }
            1 -> { // Redemption History

                ShowRedemptionHistory(viewModel = viewModel)

            }

        }


    }
}
