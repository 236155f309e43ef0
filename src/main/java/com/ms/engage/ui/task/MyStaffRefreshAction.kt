/*
 * Starts a pull-to-refresh: it clears the filter flag, raises the refreshing flag, and refetches
 * the staff list for the current stage and status with refresh true.
 */
package com.ms.engage.ui.task

import androidx.compose.runtime.MutableState
import com.ms.engage.ui.task.viewmodel.MyStaffJourneyViewModel

internal suspend fun refreshMyStaffList(
    isSortingIconShown: MutableState<Boolean>,
    isRefreshing: MutableState<Boolean>,
    vModel: MyStaffJourneyViewModel,
    remStage: MutableState<OnBoardingItemStage>,
    remStatus: MutableState<OnBoardingItemStage>,
) {
    isSortingIconShown.value = false
    isRefreshing.value = true
    vModel.fetchMyStaffList(true, remStage.value, remStatus.value, false)
}
