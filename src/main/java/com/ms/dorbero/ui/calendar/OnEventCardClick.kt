/*
 * Handles a tap on an event card by storing the tapped event, then opening a detail screen or
 * showing a bottom sheet, depending on its type.
 */
package com.ms.dorbero.ui.calendar

import androidx.compose.runtime.MutableState
import com.ms.dorbero.model.Event
import com.ms.dorbero.ui.calendar.viewmodel.CalenderViewModel

suspend fun onEventCardClick(
    selectedEventModel: MutableState<Event?>,
    model: Event,
    viewModel: CalenderViewModel,
    selectedEventBottomSheet: MutableState<Boolean>
) {
    selectedEventModel.value = model
    if (model.type == "event" || model.type == "resource_reservation") {
        // Without a tab name, these types open nothing.
        model.event_tab_name?.let {
            viewModel.colorUtil?.showEventDetailScreen?.invoke(model.id.toString(), it)
        }
    } else {
        selectedEventBottomSheet.value = true
    }
}
