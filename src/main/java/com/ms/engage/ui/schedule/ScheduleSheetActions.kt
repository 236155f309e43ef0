package com.ms.engage.ui.schedule

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState

/*
 * What the schedule screen's header and its bottom sheet do when tapped or dismissed.
 */

/** The sheet was swiped or tapped away: it leaves the composition and the screen is shown again. */
@OptIn(ExperimentalMaterial3Api::class)
suspend fun dismissBottomSheet(
    sheetState: SheetState,
    composeState: (Boolean) -> Unit,
    showBottomSheetState: MutableState<Boolean>,
) {
    if (sheetState.isVisible) sheetState.hide()
    showBottomSheetState.value = false
    composeState(true)
}

/** The sheet's close action: it slides away, then leaves the composition. */
@OptIn(ExperimentalMaterial3Api::class)
suspend fun closeBottomSheet(
    sheetState: SheetState,
    composeState: (Boolean) -> Unit,
    showBottomSheetState: MutableState<Boolean>,
) {
    sheetState.hide()
    if (!sheetState.isVisible) {
        showBottomSheetState.value = false
        composeState(true)
    }
}

/** The header's action: runs what the screen opens from its header (its bottom sheet). */
suspend fun showHeaderAction(openSheet: () -> Unit) {
    openSheet()
}

/** The add action: shows the sheet with the add-availability options. */
suspend fun showAddMyAvailabilityAction(showBottomSheet: MutableState<Boolean>) {
    showBottomSheet.value = true
}
