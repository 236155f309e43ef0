/*
 * Chooses which schedule screen to compose based on kind and passes that screen the same color
 * model, repository and view model.
 */
package com.ms.dorbero.ui.schedule

import androidx.compose.runtime.Composable

import com.ms.dorbero.CustomScheduleRepo
import com.ms.dorbero.ui.common.ColorModel
import com.ms.dorbero.ui.schedule.viewmodel.CustomScheduleViewModel

class ScheduleScreenFunction(
    private val colorModel: ColorModel,
    private val repo: CustomScheduleRepo,
    private val viewModel: CustomScheduleViewModel,
    private val changedFlags: Int,
    private val changedFlags1: Int,
    private val kind: Int,
) {
    @Composable
    operator fun invoke() {
        // Only kind 0 composes ShowCustomMyScheduleScreen. Every other value, negatives included,
        // composes ShowCustomStoreScheduleScreen.
        when (kind) {
            0 -> {
                ShowCustomMyScheduleScreen(
                    colorModel = colorModel,
                    repo = repo,
                    viewModel = viewModel,
                )
            }
            else -> {
                ShowCustomStoreScheduleScreen(
                    colorModel = colorModel,
                    repo = repo,
                    viewModel = viewModel,
                )
            }
        }
    }
}
