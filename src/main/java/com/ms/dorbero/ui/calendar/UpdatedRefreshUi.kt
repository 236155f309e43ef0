/*
 * Suspends for 500 ms, then sets the view model's refreshing value to false.
 */
package com.ms.dorbero.ui.calendar

import com.ms.dorbero.ui.calendar.viewmodel.CalenderViewModel
import kotlinx.coroutines.delay

suspend fun updatedRefreshUi(viewModel: CalenderViewModel) {
    // The delay can be cancelled, and if it is, the line below never runs and refreshing keeps its
    // current value.
    delay(500)
    viewModel.refreshing.value = false
}
