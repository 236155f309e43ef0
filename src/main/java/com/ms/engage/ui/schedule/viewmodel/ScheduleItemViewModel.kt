/*
 * Fetches a user's shift details for a date on the view model's coroutine scope and publishes the
 * result through a state flow that goes from Process to Failed or Success. Along the way it copies
 * the response's location time zone, time zone conversion flag and persistent text settings into
 * ConfigurationCache. It writes the two time zone values to preferences only when they change, and
 * later screens read all these settings from the cache.
 */
package com.ms.engage.ui.schedule.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.communication.RepoProvider
import com.ms.engage.storage.ConfigurationPreferencesManager
import com.ms.dorbero.ScheduleRepo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ScheduleItemViewModel : ViewModel() {

    var _state = MutableStateFlow<ScheduleItemState>(ScheduleItemState.Empty)
    val state = _state.value
    val stateExpose = _state.asStateFlow()
    /**
     * These hold the latest values from a response and keep their initial empty string and false
     * until a response supplies them.
     */
    var locationTimeZone: String? = ""
    var convertToLocationTimeZone: Boolean? = false

    val repo: ScheduleRepo = RepoProvider.getScheduleRepo()

    fun getShiftDetails(user_id: String, shift_date: String, shiftIds: String?) {
        _state.value = ScheduleItemState.Process
        viewModelScope.launch {
            // A null response, or one with neither an error nor an msResponse, leaves the state at
            // Process.
            repo.getShiftDetails(user_id, shift_date, shiftIds)?.let { response ->
                response.ms_errors?.error?.let {
                    _state.value = ScheduleItemState.Failed(it.message)
                    return@launch
                }
                response.msResponse?.let {
                    if (!it.location_time_zone.isNullOrEmpty()) {
                        locationTimeZone = it.location_time_zone!!
                        // The zone is compared with the cache first, so preferences are written
                        // only when it actually changes.
                        if (ConfigurationCache.locationTimeZone != locationTimeZone) {
                            ConfigurationCache.locationTimeZone = locationTimeZone
                            ConfigurationPreferencesManager.getInstance().setValue(
                                "location_time_zone", ConfigurationCache.locationTimeZone
                            )
                        }
                    }

                    if (it.convert_to_location_time_zone != null) {
                        convertToLocationTimeZone = it.convert_to_location_time_zone
                        if (convertToLocationTimeZone != null && convertToLocationTimeZone != ConfigurationCache.convertToLocationTimeZone) {
                            ConfigurationCache.convertToLocationTimeZone = convertToLocationTimeZone == true
                            ConfigurationPreferencesManager.getInstance().setValue(
                                "convert_to_location_time_zone",
                                ConfigurationCache.convertToLocationTimeZone
                            )
                        }
                    }

                    if (!it.persistent_text_position.isNullOrEmpty()) {
                        // This is true only for exactly "0"; a value such as "1" sets false, while
                        // a null or empty value keeps the previous setting.
                        ConfigurationCache.isPersistentTextBelowSchedule = it.persistent_text_position.equals("0", ignoreCase = false)
                    }
                    if (!it.persistent_text_schedule.isNullOrEmpty()) {
                        ConfigurationCache.schedule_advanced_setting_persistent_text = it.persistent_text_schedule
                    }

                    _state.value = ScheduleItemState.Success(it)
                }
            }
        }
    }
}
