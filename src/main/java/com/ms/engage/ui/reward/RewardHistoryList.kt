package com.ms.engage.ui.reward

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.ms.dorbero.model.RewardPointHistoryModel
import com.ms.engage.ui.reward.viewmodel.RewardPointHistoryState
import com.ms.engage.ui.reward.viewmodel.RewardPointHistoryViewModel

/**
 * The loaded reward point history: one row per entry and, while more pages may exist, the
 * load-more footer (the list RewardScreenLambda2 fills).
 */
@Composable
fun ShowRewardList(model: List<RewardPointHistoryModel>, showFooter: Boolean, viewModel: RewardPointHistoryViewModel) {
    LazyColumn {
        RewardScreenLambda2(model, showFooter, viewModel).invoke(this)
    }
}

/**
 * A failed history load written into the screen's states: no entries, the failure's message and
 * no load-more footer.
 */
fun showRewardHistoryEffect(
    modelState: MutableState<Any?>,
    messageState: MutableState<Any?>,
    failed: RewardPointHistoryState.Failed,
    showFooterState: MutableState<Any?>
) {
    modelState.value = null
    messageState.value = failed.msg
    showFooterState.value = false
}
