package com.ms.dorbero.ui.schedule

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import com.ms.dorbero.CustomScheduleRepo
import com.ms.dorbero.ui.common.ColorModel
import com.ms.dorbero.ui.schedule.viewmodel.CustomScheduleViewModel

/**
 * Deferred call to a schedule screen: kind 0 shows the custom My Schedule screen, any other value
 * the store one.
 */
class ScheduleScreenFunction(
    private val colorModel: ColorModel,
    private val repo: CustomScheduleRepo,
    private val viewModel: CustomScheduleViewModel,
    private val changedFlags: Int,
    private val changedFlags1: Int,
    private val kind: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        when (kind) {
            0 -> {
                // Both branches set bit 0 of the stored flags before passing them on; the changed
                // argument of invoke is never used.
                ShowCustomMyScheduleScreen(
                    colorModel = colorModel,
                    repo = repo,
                    viewModel = viewModel,
                    composer = composer,
                    changed = updateChangedFlags(changedFlags or 1),
                    changed1 = changedFlags1,
                )
            }
            else -> {
                ShowCustomStoreScheduleScreen(
                    colorModel = colorModel,
                    repo = repo,
                    viewModel = viewModel,
                    composer = composer,
                    changed = updateChangedFlags(changedFlags or 1),
                    changed1 = changedFlags1,
                )
            }
        }
    }
}
