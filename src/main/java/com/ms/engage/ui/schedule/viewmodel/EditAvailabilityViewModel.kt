/*
 * Loads a user's availability configuration and the previous week's availability, and sends edited
 * availability entries back to the server. Load results go to _state and are read through
 * stateExpose, while save results go to _confirmState and are read through confirmStateExpose.
 * getAvailabilityConfigData fetches the configuration, stores it in Cache and then fetches the
 * week's data. getLastWeekData reads that cached configuration with !!, so the configuration must
 * be in Cache first. setAvailabilityItemArray maps fetched entries to row indexes in a
 * time-interval list, and editAvailabilityData turns entries into day, date and time strings and
 * posts them in a single request.
 */
package com.ms.engage.ui.schedule.viewmodel

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ms.engage.Cache.Cache
import com.ms.engage.R
import com.ms.engage.communication.RepoProvider
import com.ms.engage.ui.BaseActivity
import com.ms.engage.ui.schedule.getFormattedTime
import com.ms.engage.utils.TimeUtility
import com.ms.dorbero.AvailabilityRepo
import com.ms.dorbero.model.EditAvailabilityDataModel
import com.ms.dorbero.model.LastWeekAvailabilityItem
import com.ms.dorbero.model.LastWeekAvailabilityResponse
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class EditAvailabilityViewModel : ViewModel() {

    var isRefreshing: Boolean = false
    var _state: MutableStateFlow<EditAvailabilityState> = MutableStateFlow(EditAvailabilityState.Process(false))
    /**
     * Evaluated once at construction, so it holds the initial Process(false) and does not follow
     * later assignments to _state.
     */
    var state = _state.value
    var stateExpose = _state.asStateFlow()

    private val _confirmState = MutableStateFlow<EditAvailabilityConfirmState>(EditAvailabilityConfirmState.Empty)
    val confirmStateExpose: StateFlow<EditAvailabilityConfirmState> = _confirmState.asStateFlow()

    var showTranslatedText = mutableStateOf(false)
    val repo: AvailabilityRepo = RepoProvider.getAvailabilityRepo()
    private val addItems: ArrayList<LastWeekAvailabilityItem> = ArrayList()

    /**
     * Returns addItems itself, typed as read-only List, so callers see later changes to that list.
     */
    val addAvailabilityItemArray: List<LastWeekAvailabilityItem>
        get() = addItems

    // ── Edit Availability API (single batched call) ───────────────────────────
    fun editAvailabilityData(editAvailabilityItemArray: List<LastWeekAvailabilityItem>) {
        viewModelScope.launch {
            // Set before the payload is built, so collectors see progress at once; every path
            // below except one where ms_request is null replaces it.
            _confirmState.value = EditAvailabilityConfirmState.EditProcess(true)

            val addPayload = editAvailabilityItemArray.map { item ->
                val id = item.id ?: ""
                val availabilityTypeId = item.type_id ?: ""
                val day: String
                val availabilityDate: String
                val availabilityStartTime: String
                val availabilityEndTime: String

                val startDateStr = item.start_date
                // A start_date of "0" or null means no date, and the entry is sent with an empty
                // day and times and a date of "0".
                if (startDateStr != "0" && startDateStr != null) {
                    // 10-digit values are seconds; pad to milliseconds
                    val value = if (startDateStr.length == 10) startDateStr + "000" else startDateStr
                    // Each formatter uses TimeUtility's time zone, not the device default, so the
                    // day and date come out for that zone; the English locale keeps day names in
                    // English, such as "Monday".
                    day = SimpleDateFormat("EEEE", Locale.ENGLISH).run {
                        timeZone = TimeUtility.getTimeZoneObject()
                        format(value.toLong()).toString()
                    }
                    availabilityDate = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).run {
                        timeZone = TimeUtility.getTimeZoneObject()
                        format(value.toLong()).toString()
                    }
                    // Only type_id "1" sends a time range; every other type sends empty start and
                    // end times even when dates exist.
                    if (item.type_id == "1") {
                        // One formatter serves both ends, so start and end come out in the same
                        // HH:mm:ss form and zone.
                        val timeFormat = SimpleDateFormat("HH:mm:ss", Locale.ENGLISH).apply {
                            timeZone = TimeUtility.getTimeZoneObject()
                        }
                        availabilityStartTime = timeFormat.format(value.toLong()).toString()
                        val endDateStr = item.end_date
                        // A missing or "0" end_date gives an empty end time while the start time
                        // is still sent.
                        availabilityEndTime = if (endDateStr != "0" && endDateStr != null) {
                            val endVal = if (endDateStr.length == 10) endDateStr + "000" else endDateStr
                            timeFormat.format(endVal.toLong()).toString()
                        } else ""
                    } else {
                        availabilityStartTime = ""
                        availabilityEndTime = ""
                    }
                } else {
                    day = ""
                    availabilityDate = "0"
                    availabilityStartTime = ""
                    availabilityEndTime = ""
                }

                EditAvailabilityDataModel(
                    id = id,
                    day = day,
                    date = availabilityDate,
                    type_id = availabilityTypeId,
                    startTime = availabilityStartTime,
                    endTime = availabilityEndTime
                )
            }.toCollection(ArrayList())

            // With nothing to send, no request is made and the confirm state returns to
            // Empty.
            if (addPayload.isEmpty()) {
                _confirmState.value = EditAvailabilityConfirmState.Empty
                return@launch
            }

            // Suspends inside viewModelScope; a null result is treated as an unreachable server in
            // the else branch below.
            val response = repo.editUserAvailability(addPayload)
            if (response != null) {
                // A server error is checked before ms_request, so an error wins even if request
                // data is also present.
                val error = response.ms_errors?.error
                if (error != null) {
                    _confirmState.value = EditAvailabilityConfirmState.EditFailed(error.message)
                    return@launch
                }
                val request = response.ms_request
                // If there is neither an error nor ms_request, no new confirm state is emitted and
                // EditProcess(true) remains.
                if (request != null) {
                    val editAvailabilityPostResponse = request.availability_details
                    _confirmState.value = EditAvailabilityConfirmState.ShowEditSuccessData(
                        true, editAvailabilityPostResponse.message
                    )
                }
            } else {
                // Uses the string resource of the activity held in baseIntsance when there is one;
                // otherwise it falls back to a fixed English text.
                val errorMsg =
                    if (BaseActivity.baseIntsance.get() != null) {
                        BaseActivity.baseIntsance.get()?.getString(R.string.EXP_MALFORMED_URL) ?: ""
                    } else "Server is not reachable"
                _confirmState.value = EditAvailabilityConfirmState.EditFailed(errorMsg)
            }
        }
    }

    // ── API Calls ─────────────────────────────────────────────────────────────

    fun getAvailabilityConfigData(activity: Context, weekStartDate: String, weekEndDate: String) {
        // Set synchronously before the coroutine starts, so collectors see loading before any
        // request is made.
        _state.value = EditAvailabilityState.Process(isRefresh = false)
        viewModelScope.launch {
            val getAvailabilityConfigResponse = repo.getScheduleAvailability()
            if (getAvailabilityConfigResponse == null) {
                _state.value = EditAvailabilityState.Failed(activity.getString(R.string.EXP_MALFORMED_URL))
                return@launch
            }
            val error = getAvailabilityConfigResponse.ms_errors?.error
            if (error != null) {
                _state.value = EditAvailabilityState.Failed(error.message)
                return@launch
            }
            // With no ms_response, it returns without a new state, so _state stays Process.
            if (getAvailabilityConfigResponse.ms_response == null) {
                return@launch
            }
            // A missing configuration clears the cached one and emits Empty; the last-week request
            // is then skipped.
            if (getAvailabilityConfigResponse.ms_response!!.availabilityResponse == null) {
                Cache.mAvailabilityConfigDataCache = null
                _state.value = EditAvailabilityState.Empty
                return@launch
            }
            // Kept in Cache so getLastWeekData can show a different week without fetching the
            // configuration again.
            Cache.mAvailabilityConfigDataCache =
                getAvailabilityConfigResponse.ms_response!!.availabilityResponse

            // then call previous week's data
            val getLastWeekAvailabilityResponse =
                repo.getLastWeekAvailability(weekStartDate, weekEndDate, "edit")
            // Runs only after the configuration has been cached; the "edit" argument is passed the
            // same way in getLastWeekData.
            if (getLastWeekAvailabilityResponse != null) {
                val err = getLastWeekAvailabilityResponse.ms_errors?.error
                if (err != null) {
                    _state.value = EditAvailabilityState.Failed(err.message)
                    return@launch
                }
                if (getLastWeekAvailabilityResponse.ms_response != null) {
                    if (getLastWeekAvailabilityResponse.ms_response!!.last_week_availability == null) {
                        _state.value = EditAvailabilityState.Empty
                        return@launch
                    }
                    val availabilityData = getLastWeekAvailabilityResponse.ms_response!!
                    _state.value = EditAvailabilityState.ShowData(Cache.mAvailabilityConfigDataCache!!, availabilityData)
                }
            } else {
                _state.value = EditAvailabilityState.Failed(activity.getString(R.string.EXP_MALFORMED_URL))
            }
        }
    }

    /**
     * Fetches only the week's entries and pairs them with Cache.mAvailabilityConfigDataCache
     * through !!, so that cache must be non-null, for example after getAvailabilityConfigData
     * succeeded; otherwise ShowData construction throws inside the coroutine.
     */
    fun getLastWeekData(activity: Context, weekStartDate: String, weekEndDate: String) {
        _state.value = EditAvailabilityState.Process(isRefresh = false)
        viewModelScope.launch {
            val getLastWeekAvailabilityResponse =
                repo.getLastWeekAvailability(weekStartDate, weekEndDate, "edit")
            if (getLastWeekAvailabilityResponse != null) {
                val err = getLastWeekAvailabilityResponse.ms_errors?.error
                if (err != null) {
                    _state.value = EditAvailabilityState.Failed(err.message)
                    return@launch
                }
                if (getLastWeekAvailabilityResponse.ms_response != null) {
                    if (getLastWeekAvailabilityResponse.ms_response!!.last_week_availability == null) {
                        _state.value = EditAvailabilityState.Empty
                        return@launch
                    }
                    val availabilityData = getLastWeekAvailabilityResponse.ms_response!!
                    _state.value = EditAvailabilityState.ShowData(Cache.mAvailabilityConfigDataCache!!, availabilityData)
                }
            } else {
                _state.value = EditAvailabilityState.Failed(activity.getString(R.string.EXP_MALFORMED_URL))
            }
        }
    }

    // ── Business Logic ────────────────────────────────────────────────────────

    fun setAvailabilityItemArray(
        addAvailabilityItemArray: MutableList<LastWeekAvailabilityItem>,
        lastWeekAvailabilityData: LastWeekAvailabilityResponse?,
        timeIntervalArray: List<String>
    ) {
        // Appends to the caller's list without clearing it, so calling twice with the same data
        // duplicates entries; null data or a null list leaves it unchanged.
        val lastWeekAvailability = lastWeekAvailabilityData?.last_week_availability
        if (lastWeekAvailability != null) {
            for (lastWeekAvailabilityItemData in lastWeekAvailability) {
                // The start timestamp is formatted and looked up as text in timeIntervalArray; "0"
                // becomes an empty string, and a null start_date is passed on as "".
                val calendarValue: String = if (lastWeekAvailabilityItemData.start_date != "0") {
                    getFormattedTime(lastWeekAvailabilityItemData.start_date ?: "")
                } else ""
                // indexOf gives -1 when the formatted time is not one of the intervals; with
                // intervals ["a","b","c"], "c" gives 2 and a missing value gives -1.
                val rowOcc = timeIntervalArray.indexOf(calendarValue)
                val endTime = if (lastWeekAvailabilityItemData.end_date != "0") {
                    getFormattedTime(lastWeekAvailabilityItemData.end_date ?: "")
                } else ""
                val rowOccEndTime = timeIntervalArray.indexOf(endTime)
                // Copies the fetched fields and adds the row indexes, mapping -1 to 0, so an
                // unmatched time selects the first interval.
                val lastWeekAvailabilityItem = LastWeekAvailabilityItem(
                    end_date = lastWeekAvailabilityItemData.end_date,
                    id = lastWeekAvailabilityItemData.id,
                    show_time = lastWeekAvailabilityItemData.show_time,
                    start_date = lastWeekAvailabilityItemData.start_date,
                    title = lastWeekAvailabilityItemData.title,
                    type_id = lastWeekAvailabilityItemData.type_id,
                    selectedEndTime = if (rowOccEndTime == -1) 0 else rowOccEndTime,
                    selectedStartTime = if (rowOcc == -1) 0 else rowOcc
                )
                addAvailabilityItemArray.add(lastWeekAvailabilityItem)
            }
        }
    }

    /**
     * Puts the confirm state back to Empty, its initial value, outside of any edit coroutine.
     */
    fun setEditProcessEmptyState() {
        _confirmState.value = EditAvailabilityConfirmState.Empty
    }
}
