/*
 * Lists the reward point history states; Success carries the rows and whether a load-more footer
 * shows.
 */
package com.ms.engage.ui.reward.viewmodel

import com.ms.dorbero.model.RewardPointHistoryModel

sealed class RewardPointHistoryState {
    data object Progress : RewardPointHistoryState()
    data object EMPTY : RewardPointHistoryState()
    class Success(val model: List<RewardPointHistoryModel>,val showFooter:Boolean) : RewardPointHistoryState()
    class Failed(val msg:String) : RewardPointHistoryState()
}
