/*
 * Loads one week of the user's store shift schedule from the schedule repository and publishes the
 * outcome as a MyStoreShiftListState through a state flow. refreshList turns the first visible
 * week of calendarState into a start and end date and calls getList, so calendarState must be set
 * before refreshList does anything. getList first emits a loading or cached state, then launches a
 * coroutine that fetches the list, keeps the returned shifts, summary and work hours for the next
 * quick refresh, and copies the time zone and persistent-text settings into ConfigurationCache.
 */
package com.ms.engage.ui.schedule.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.kizitonwose.calendar.compose.weekcalendar.WeekCalendarState
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.communication.RepoProvider
import com.ms.engage.storage.ConfigurationPreferencesManager
import com.ms.engage.ui.oktaAuth.BorderModifiers
import com.ms.dorbero.ScheduleRepo
import com.ms.dorbero.model.CalendarSummary
import com.ms.dorbero.model.MyStoreScheduleModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class MyStoreScheduleViewModel : ViewModel() {

    // Repo
    val repo: ScheduleRepo = RepoProvider.getScheduleRepo()

    // WeekCalendar state
    var calendarState: WeekCalendarState? = null

    // Copy of items for refreshing -- for quick refresh
    var myStoreScheduleModels: ArrayList<MyStoreScheduleModel>? = null
    /**
     * Both lists are replaced on every successful fetch and set to empty lists when the week has
     * no shifts, so a later refresh has something to show at once.
     */
    var calendarSummaryList: ArrayList<CalendarSummary>? = null

    //last time update
    var lastUpdatedTime: Int? = null

    // Refreshing
    var isRefreshing: Boolean = false

    // States
    var _state = MutableStateFlow<MyStoreShiftListState>(MyStoreShiftListState.Process(false))
    val state: MyStoreShiftListState = _state.value
    /**
     * Read-only view of _state that the UI observes; every state change in getList goes through
     * _state.value.
     */
    val stateExpose: StateFlow<MyStoreShiftListState> = _state.asStateFlow()

    /**
     * "-1" is what getList stores when the week has no shifts.
     */
    var workHoursThisWeek: String? = "-1"
    var locationTimeZone: String? = ""
    var convertToLocationTimeZone: Boolean? = false

    /**
     * Emits RefreshList with the cached data when isRefresh is set and a cached list exists,
     * otherwise Process(isRefresh), and then fetches. A server error gives Failed with its
     * message. A response with no shifts gives Empty, any other response gives ShowList, and a
     * missing response gives Failed.
     */
    fun getList(isRefresh: Boolean, startDate: String, endDate: String) {
        // Quick refresh: show the cached list while the fresh one loads
        val cachedModels = myStoreScheduleModels
        if (isRefresh && cachedModels != null) {
            _state.value = MyStoreShiftListState.RefreshList(
                cachedModels,
                calendarSummaryList ?: arrayListOf(),
                workHoursThisWeek ?: ""
            )
        } else {
            _state.value = MyStoreShiftListState.Process(isRefresh)
        }

        // When the repo returns null, no further state is emitted and isRefreshing keeps its
        // value.
        viewModelScope.launch {
            val intMyStoreSchedule = repo.getMyStoreScheduleList(
                isRefresh,
                startDate,
                endDate,
                ConfigurationCache.mylocationShiftFilterType,
                ConfigurationCache.mylocationShiftFilterOrder
            )

            intMyStoreSchedule?.let { intMain ->
                isRefreshing = false

                // The error check comes before the response check, so a reply carrying both an
                // error and a response ends in Failed.
                if (intMain.ms_errors != null && intMain.ms_errors!!.error != null) {
                    _state.value = MyStoreShiftListState.Failed(intMain.ms_errors!!.error!!.message)
                    isRefreshing = false
                    return@launch
                }
                // Response
                if (intMain.ms_response != null) {
                    // An empty week clears the cached lists but still applies the time zone and
                    // persistent-text settings before emitting Empty.
                    if (intMain.ms_response!!.shifts.isEmpty()) {
                        myStoreScheduleModels = ArrayList()
                        calendarSummaryList = ArrayList()
                        workHoursThisWeek = "-1"
                        lastUpdatedTime = intMain.ms_response!!.lastupdatedtime

                        if (intMain.ms_response!!.convert_to_location_time_zone != null) {
                            convertToLocationTimeZone = intMain.ms_response!!.convert_to_location_time_zone

                            // The cache and the stored preference are written only when the value
                            // differs. A null cached value compared with true counts as a change
                            // and is stored as true.
                            if (convertToLocationTimeZone != ConfigurationCache.convertToLocationTimeZone) {
                                ConfigurationCache.convertToLocationTimeZone = convertToLocationTimeZone == true
                                ConfigurationPreferencesManager.getInstance().setValue(
                                    "convert_to_location_time_zone",
                                    ConfigurationCache.convertToLocationTimeZone
                                )
                            }
                        }

                        // Location timezone
                        if (!intMain.ms_response!!.location_time_zone.isNullOrEmpty()) {
                            // An empty or null zone from the server leaves both the field and the
                            // cache as they were.
                            locationTimeZone = intMain.ms_response!!.location_time_zone

                            if (ConfigurationCache.locationTimeZone != locationTimeZone) {
                                ConfigurationCache.locationTimeZone = locationTimeZone

                                ConfigurationPreferencesManager.getInstance().setValue(
                                    "location_time_zone",
                                    ConfigurationCache.locationTimeZone
                                )
                            }
                        }

                        // text based on position
                        if (!intMain.ms_response!!.persistent_text_position.isNullOrEmpty()) {
                            // The comparison is case-sensitive, so a position of "0" sets true and
                            // any other non-empty value, such as "1", sets false.
                            ConfigurationCache.isPersistentTextBelowSchedule =
                                intMain.ms_response!!.persistent_text_position.equals("0", false)
                        }

                        // persistent text
                        if (!intMain.ms_response!!.persistent_text_schedule.isNullOrEmpty()) {
                            ConfigurationCache.schedule_advanced_setting_persistent_text =
                                intMain.ms_response!!.persistent_text_schedule
                        }

                        _state.value = MyStoreShiftListState.Empty
                    } else {
                        // The cast requires the repository to return an ArrayList. The same list
                        // object is both cached and passed to ShowList.
                        myStoreScheduleModels = intMain.ms_response!!.shifts as ArrayList<MyStoreScheduleModel>
                        calendarSummaryList = intMain.ms_response!!.calendarSummary as ArrayList<CalendarSummary>?
                        workHoursThisWeek = intMain.ms_response!!.workHoursThisWeek
                        lastUpdatedTime = intMain.ms_response!!.lastupdatedtime

                        if (intMain.ms_response!!.convert_to_location_time_zone != null) {
                            convertToLocationTimeZone = intMain.ms_response!!.convert_to_location_time_zone

                            if (convertToLocationTimeZone != ConfigurationCache.convertToLocationTimeZone) {
                                ConfigurationCache.convertToLocationTimeZone = convertToLocationTimeZone == true
                                ConfigurationPreferencesManager.getInstance().setValue(
                                    "convert_to_location_time_zone",
                                    ConfigurationCache.convertToLocationTimeZone
                                )
                            }
                        }

                        // Location timezone
                        if (!intMain.ms_response!!.location_time_zone.isNullOrEmpty()) {
                            locationTimeZone = intMain.ms_response!!.location_time_zone

                            if (ConfigurationCache.locationTimeZone != locationTimeZone) {
                                ConfigurationCache.locationTimeZone = locationTimeZone

                                ConfigurationPreferencesManager.getInstance().setValue(
                                    "location_time_zone",
                                    ConfigurationCache.locationTimeZone
                                )
                            }
                        }

                        // text based on position
                        if (!intMain.ms_response!!.persistent_text_position.isNullOrEmpty()) {
                            ConfigurationCache.isPersistentTextBelowSchedule =
                                intMain.ms_response!!.persistent_text_position.equals("0", false)
                        }

                        // persistent text
                        if (!intMain.ms_response!!.persistent_text_schedule.isNullOrEmpty()) {
                            ConfigurationCache.schedule_advanced_setting_persistent_text =
                                intMain.ms_response!!.persistent_text_schedule
                        }


                        // Calendar summary and work hours come straight from the response, with an
                        // empty list and "" used when they are null.
                        _state.value = MyStoreShiftListState.ShowList(
                            myStoreScheduleModels!!,
                            intMain.ms_response!!.calendarSummary ?: arrayListOf(),
                            intMain.ms_response!!.workHoursThisWeek ?: ""
                        )
                    }
                } else {
                    // Reached when the reply has neither an error nor a response.
                    _state.value = MyStoreShiftListState.Failed("Internal server Error")
                }
            }
        }
    }

    /**
     * Does nothing while calendarState is null. isRefreshing is set before the fetch and cleared
     * once a non-null result arrives.
     */
    fun refreshList(isRefresh: Boolean) {
        calendarState?.let {
            isRefreshing = isRefresh

            // days[0] and days[6] are the first and last day of the seven-day visible week. Each
            // is formatted as day-month-year joined by hyphens.
            val date = it.firstVisibleWeek.days[0]
            val weekFrom = "${BorderModifiers.dayOfWeekDay(date)}-${BorderModifiers.monthOfWeekDay(date)}-${BorderModifiers.yearOfWeekDay(date)}"

            val data = it.firstVisibleWeek.days[6]
            val weekTo = "${BorderModifiers.dayOfWeekDay(data)}-${BorderModifiers.monthOfWeekDay(data)}-${BorderModifiers.yearOfWeekDay(data)}"

            getList(isRefresh, weekFrom, weekTo)
        }
    }
}
