package com.ms.dorbero.ui.calendar.viewmodel

import androidx.lifecycle.viewModelScope
import com.ms.dorbero.CalendarRepo
import kotlinx.coroutines.launch

/**
 * Called from the View‑model to load the list of location holidays.
 *
 * @param showShimmerEffect  true → emit Progress first
 * @param locationID         ID of the office location to query
 */
fun calenderViewModelGetLocationHolidayList(
    showShimmerEffect: Boolean,
    viewModel: CalenderViewModel,
    repo: CalendarRepo,
    locationID: String
) {
    // Progress is set synchronously before the launch, so the shimmer shows before any network
    // work starts.
    if (showShimmerEffect) {
        viewModel.locationListState.value = CalendarLocationListState.Progress
    }

    // The request is tied to viewModelScope and is cancelled when the view-model is cleared.
    viewModel.viewModelScope.launch {

        val response = repo.getLocationHolidayList(locationID)

        if (response.ms_errors?.error != null) {
            viewModel.locationListState.value =
                CalendarLocationListState.Failed(response.ms_errors.error.message)
            // return@launch leaves only the coroutine, not the enclosing function, which has
            // already returned.
            return@launch
        }

        val officeLocations = response.ms_response?.office_locations

        // A null or empty list shows as an empty list, so the placeholder rows of Progress end.
        if (!officeLocations.isNullOrEmpty()) {
            viewModel.locationListState.value =
                CalendarLocationListState.ShowUI(
                    officeLocations
                )
        } else {
            viewModel.locationListState.value = CalendarLocationListState.ShowUI(emptyList())
        }
    }
}
