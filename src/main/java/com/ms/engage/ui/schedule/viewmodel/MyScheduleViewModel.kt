/*
 * Loads the user's shifts for a date range through the schedule repo and publishes each stage as a
 * ShiftListState through _state, which the UI reads via stateExpose. getList first sets a loading
 * or refresh state, then starts a coroutine whose result becomes Failed, Empty or ShowList.
 * Shifts, calendar summaries and the last-updated time are kept in fields, so a later refresh can
 * show them while new data loads. Time-zone and persistent-text settings from the response are
 * copied into ConfigurationCache, and some are also saved to preferences.
 */
package com.ms.engage.ui.schedule.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.communication.RepoProvider
import com.ms.engage.storage.ConfigurationPreferencesManager
import com.ms.dorbero.ScheduleRepo
import com.ms.dorbero.model.CalendarSummary
import com.ms.dorbero.model.MyScheduleModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
class MyScheduleViewModel : ViewModel() {

    val repo: ScheduleRepo = RepoProvider.getScheduleRepo()

    /**
     * Passed to the repo on every getList call, so it must be set before loading.
     */
    var isServerVersion19: Boolean = false
    var isRefreshing: Boolean = false

    /**
     * Starts as a non-refresh Process state, and is written only by getList.
     */
    var _state = MutableStateFlow<ShiftListState>(ShiftListState.Process(false))

    var state: ShiftListState = _state.value

    /**
     * Read-only view of _state for collectors, so only this ViewModel can change the state.
     */
    val stateExpose: StateFlow<ShiftListState> = _state.asStateFlow()

    /**
     * Null until the first successful response and an empty list after an empty one; being
     * non-null is what lets a refresh reuse cached data.
     */
    var myScheduleModels: ArrayList<MyScheduleModel>? = null

    var calendarSummaryList: ArrayList<CalendarSummary>? = null

    var lastUpdatedTime: Int? = null

    var convertToLocationTimeZone: Boolean? = false

    var locationTimeZone: String? = ""

    /**
     * Runs synchronously up to the launch, so the loading state is emitted before any network work
     * starts; each call starts its own coroutine.
     */
    fun getList(isRefresh: Boolean, startDate: String, endDate: String) {
        // On refresh, keep showing the already loaded shifts while the new ones are fetched
        if (isRefresh && myScheduleModels != null) {
            // Both lists are assigned together in every success branch, so calendarSummaryList is
            // non-null whenever myScheduleModels is.
            _state.value = ShiftListState.RefreshList(myScheduleModels!!, calendarSummaryList!!, lastUpdatedTime)
        } else {
            // Used on first load, or on a refresh when nothing has been cached yet.
            _state.value = ShiftListState.Process(isRefresh)
        }
        viewModelScope.launch {
            // The call runs in viewModelScope, so it is cancelled when the ViewModel is cleared;
            // if the response or its ms_response is null, no further state is emitted.
            val response = repo.getMyScheduleList(isRefresh, startDate, endDate, isServerVersion19)

            if (response != null) {

                // A reported error takes precedence, even if a payload is also present.
                if (response.ms_errors?.error != null) {

                    _state.value = ShiftListState.Failed(response.ms_errors!!.error!!.message)
                } else {
                    if (response.ms_response != null) {
                        // An empty result still updates the cached fields and settings before
                        // Empty is emitted.
                        if (response.ms_response!!.shifts.isEmpty()) {

                            myScheduleModels = arrayListOf()
                            calendarSummaryList = arrayListOf()
                            lastUpdatedTime = response.ms_response!!.lastupdatedtime
                            if (response.ms_response!!.convert_to_location_time_zone != null){
                                convertToLocationTimeZone = response.ms_response!!.convert_to_location_time_zone
                                // Writes to the cache and preferences only when the value differs;
                                // for example, a response of true with a cached false stores true
                                // in both.
                                if (convertToLocationTimeZone != ConfigurationCache.convertToLocationTimeZone){
                                    ConfigurationCache.convertToLocationTimeZone = convertToLocationTimeZone == true
                                    ConfigurationPreferencesManager.getInstance().setValue("convert_to_location_time_zone", ConfigurationCache.convertToLocationTimeZone)
                                }
                            }
                            if (!response.ms_response!!.location_time_zone.isNullOrEmpty()){
                                locationTimeZone = response.ms_response!!.location_time_zone
                                if (ConfigurationCache.locationTimeZone != locationTimeZone){
                                    ConfigurationCache.locationTimeZone = locationTimeZone
                                    ConfigurationPreferencesManager.getInstance().setValue("location_time_zone", ConfigurationCache.locationTimeZone)
                                }
                            }
                            if (!response.ms_response!!.persistent_text_position.isNullOrEmpty()){
                                // True only when the position is exactly "0"; any other non-empty
                                // value sets it to false.
                                ConfigurationCache.isPersistentTextBelowSchedule = (response.ms_response!!.persistent_text_position.equals("0"))
                            }
                            if (!response.ms_response!!.persistent_text_schedule.isNullOrEmpty()) {
                                ConfigurationCache.schedule_advanced_setting_persistent_text = response.ms_response!!.persistent_text_schedule
                            }
                            _state.value = ShiftListState.Empty
                        } else {
                            response.ms_response!!.shifts
                            // The cast requires the parsed list to be an ArrayList at runtime.
                            myScheduleModels = response.ms_response!!.shifts as ArrayList<MyScheduleModel>
                            // A missing summary becomes an empty list, so later reads of this
                            // field never see null.
                            calendarSummaryList = (response.ms_response!!.calendarSummary as ArrayList<CalendarSummary>?) ?: arrayListOf()
                            lastUpdatedTime = response.ms_response!!.lastupdatedtime
                            if (response.ms_response!!.convert_to_location_time_zone != null){
                                convertToLocationTimeZone = response.ms_response!!.convert_to_location_time_zone
                                if (convertToLocationTimeZone != ConfigurationCache.convertToLocationTimeZone){
                                    ConfigurationCache.convertToLocationTimeZone = convertToLocationTimeZone == true
                                    ConfigurationPreferencesManager.getInstance().setValue("convert_to_location_time_zone", ConfigurationCache.convertToLocationTimeZone)
                                }
                            }
                            if (!response.ms_response!!.location_time_zone.isNullOrEmpty()){
                                locationTimeZone = response.ms_response!!.location_time_zone
                                if (ConfigurationCache.locationTimeZone != locationTimeZone){
                                    ConfigurationCache.locationTimeZone = locationTimeZone
                                    ConfigurationPreferencesManager.getInstance().setValue("location_time_zone", ConfigurationCache.locationTimeZone)
                                }
                            }
                            if (!response.ms_response!!.persistent_text_position.isNullOrEmpty()){
                                ConfigurationCache.isPersistentTextBelowSchedule = (response.ms_response!!.persistent_text_position.equals("0"))
                            }
                            if (!response.ms_response!!.persistent_text_schedule.isNullOrEmpty()) {
                                ConfigurationCache.schedule_advanced_setting_persistent_text = response.ms_response!!.persistent_text_schedule
                            }

                            val list = myScheduleModels!!
                            // The minute total is turned into text and formatted as hours and
                            // minutes; for example, 450 becomes "7:30" and 65 becomes "1:05".
                            val workingHours = "${response.ms_response!!.week_wroking_hours}".stringToHrConversion()
                            val summaryList  = calendarSummaryList!!
                            val updateTime   = response.ms_response!!.lastupdatedtime
                            // Built from the values just cached, so a later refresh shows exactly
                            // this data.
                            _state.value = ShiftListState.ShowList(list, workingHours, summaryList, updateTime)
                        }
                    }
                }
            }
        }
    }
}
