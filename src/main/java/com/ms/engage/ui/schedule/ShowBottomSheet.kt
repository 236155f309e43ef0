/*
 * Passes true to the callback, then sets the flag that marks the bottom sheet shown.
 */
package com.ms.engage.ui.schedule

import androidx.compose.runtime.MutableState

internal suspend fun showBottomSheet(composeState: (Boolean) -> Unit, isShowBottomSheet: MutableState<Boolean>) {
    composeState(true)
    isShowBottomSheet.value = true
}
