/*
 * Sets a shared refreshing flag, then asks CustomScheduleViewModel to reload the schedule list for
 * the week held in ShareCache.selectedScheduleWeekNumber. The instance is itself a no-argument
 * function, so it can be passed wherever a callback is expected.
 */
package com.ms.dorbero.ui.schedule

import androidx.compose.runtime.MutableState
import com.ms.dorbero.CustomScheduleRepo
import com.ms.dorbero.cache.ShareCache
import com.ms.dorbero.ui.schedule.viewmodel.CustomScheduleViewModel

class RefreshScheduleAction(
    private val viewModel: CustomScheduleViewModel,
    private val repo: CustomScheduleRepo,
    private val refreshingState: MutableState<Boolean>,
    private val branch:Int
): () -> Unit {

    override fun invoke() {
        when(branch){
            0 -> {
                // The flag is set first, so the call below receives true as its refreshing
                // argument.
                refreshingState.value = true
                viewModel.getCustomScheduleList(
                    repo, ShareCache.selectedScheduleWeekNumber, refreshingState.value
                )
            }
            else -> {
                refreshingState.value = true
                viewModel.getCustomScheduleList(
                    repo, ShareCache.selectedScheduleWeekNumber, refreshingState.value
                )
            }
        }
    }
}
