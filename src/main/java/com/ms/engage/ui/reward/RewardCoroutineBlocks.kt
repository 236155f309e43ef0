package com.ms.engage.ui.reward

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The catalog's refresh-indicator reset: the spinner stays at least 500 ms after the list
 * arrives, so a fast reload does not flash it, then turns off.
 */
fun GiftCardListUpdatedRefreshUi(refreshing: MutableState<Boolean>): suspend CoroutineScope.() -> Unit = {
    delay(500)
    refreshing.value = false
}

/** Opens the details bottom sheet from a coroutine (the sheet's show call runs on the scope). */
fun DetailsUiBottomSheetBlock(showBottomSheet: () -> Unit): suspend CoroutineScope.() -> Unit = {
    showBottomSheet()
}
