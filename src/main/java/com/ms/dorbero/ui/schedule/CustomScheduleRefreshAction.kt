/*
 * Acts as a no-argument callback that asks the view model to reload the custom schedule list for
 * the week held in ShareCache.
 */
package com.ms.dorbero.ui.schedule

import com.ms.dorbero.CustomScheduleRepo
import com.ms.dorbero.cache.ShareCache
import com.ms.dorbero.ui.schedule.viewmodel.CustomScheduleViewModel

class CustomScheduleRefreshAction(
    private val viewModel: CustomScheduleViewModel,
    private val repo: CustomScheduleRepo,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // Both branches make the same call, so kind does not change what is reloaded.
        when (kind) {
            0 ->
                viewModel.getCustomScheduleList(repo, ShareCache.selectedScheduleWeekNumber, true)

            else ->
                viewModel.getCustomScheduleList(repo, ShareCache.selectedScheduleWeekNumber, true)
        }
    }
}
