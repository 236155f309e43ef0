/*
 * Click handler that flips the cached award-history order between "asc" and "desc", notifies the
 * reward view model, then reloads gift card history with the new order.
 */
package com.ms.engage.ui.reward

import android.view.View

import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.ui.reward.viewmodel.RewardPointHistoryViewModel

class SortOrderClickListener(private val activity: RewardActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Any value other than "desc" becomes "desc".
        ConfigurationCache.selectedAwardHistoryOrder =
            if (ConfigurationCache.selectedAwardHistoryOrder.equals("desc")) "asc" else "desc"
        activity.rewardViewModel.changeSortBy()
        activity.viewModel.getGiftCardHistory(
            true,
            ConfigurationCache.selectedAwardHistoryOrder,
        )
    }

}
