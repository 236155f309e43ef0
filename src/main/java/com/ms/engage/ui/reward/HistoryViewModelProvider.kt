/*
 * Returns the history view model for a type: 0 gives GiftCardHistoryViewModel, any other value
 * gives RewardPointHistoryViewModel, both scoped to the activity.
 */
package com.ms.engage.ui.reward

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.ms.engage.ui.reward.viewmodel.RewardPointHistoryViewModel

class HistoryViewModelProvider(
    private val activity: RewardActivity,
    private val type: Int
) : () -> ViewModel {

    override fun invoke(): ViewModel {
        return when (type) {
            0 -> ViewModelProvider(activity).get(GiftCardHistoryViewModel::class.java)
            else -> ViewModelProvider(activity).get(RewardPointHistoryViewModel::class.java)
        }
    }
}
