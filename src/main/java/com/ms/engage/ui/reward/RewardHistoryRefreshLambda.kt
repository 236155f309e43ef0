/*
 * A no-argument callback that asks the history view model for reward history, choosing the call
 * form by variant.
 */
package com.ms.engage.ui.reward

import com.ms.engage.ui.reward.viewmodel.RewardPointHistoryViewModel

class RewardHistoryRefreshLambda : Function0<Unit> {
    val viewModel: RewardPointHistoryViewModel
    val variant: Int

    constructor(viewModel: RewardPointHistoryViewModel, variant: Int) {
        this.viewModel = viewModel
        this.variant = variant
    }

    override fun invoke() {
        // Variant 0 passes true positionally, and every other variant passes true by the name
        // isForMore.
        when (variant) {
            0 -> viewModel.getRewardHistory(true)
            else -> viewModel.getRewardHistory(isForMore = true)
        }
    }
}
