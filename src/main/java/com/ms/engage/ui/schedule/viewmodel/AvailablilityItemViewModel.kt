/*
 * Holds an AvailabilityItemState flow that starts as Empty; state is read once, so observers
 * collect stateExpose.
 */
package com.ms.engage.ui.schedule.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class AvailablilityItemViewModel : ViewModel() {

    var _state = MutableStateFlow<AvailabilityItemState>(value = AvailabilityItemState.Empty)
    val state = _state.value
    val stateExpose = _state.asStateFlow()

}
