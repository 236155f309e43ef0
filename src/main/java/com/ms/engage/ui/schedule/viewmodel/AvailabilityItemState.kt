/*
 * States for loading one availability item: loading, empty, failure with a message, or success
 * carrying its details model.
 */
package com.ms.engage.ui.schedule.viewmodel

import com.ms.dorbero.model.AvailabilityItemDetailsModel

sealed class AvailabilityItemState {
    object Process : AvailabilityItemState()
    object Empty : AvailabilityItemState()
    class Failed(val msg: String) : AvailabilityItemState()
    class Success(val data: AvailabilityItemDetailsModel) : AvailabilityItemState()
}
