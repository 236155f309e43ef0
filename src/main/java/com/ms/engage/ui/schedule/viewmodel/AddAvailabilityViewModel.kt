/*
 * Loads the schedule availability configuration, fetches the previous week's entries, builds one
 * row per day and submits rows back through AvailabilityRepo. Progress of the configuration load
 * goes to _state, and progress of the confirm/add step goes to confirmStateFlow. Compose mutable
 * states carry the progress spinner, the checkbox values and enabled flags, and the success
 * message. getAvailabilityConfigData fills Cache.mAvailabilityConfigDataCache, and
 * getLastWeekAvailabilityData and updateConfirmStateToShowAddAvailability only emit a state when
 * that cache is non-null, so the configuration should be loaded first. setAvailabilityItemArray
 * turns the configuration or last-week data into LastWeekAvailabilityItem rows, which
 * addAvailabilityData converts to DayAvailabilityDataModel for repo.addUserAvailability.
 */
package com.ms.engage.ui.schedule.viewmodel

import android.annotation.SuppressLint
import android.content.Context

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ms.engage.Cache.Cache
import com.ms.engage.Engage
import com.ms.engage.R
import com.ms.engage.communication.RepoProvider
import com.ms.engage.ui.BaseActivity
import com.ms.engage.ui.schedule.getFormattedTime
import com.ms.engage.utils.TimeUtility
import com.ms.dorbero.AvailabilityRepo
import com.ms.dorbero.model.AvailabilityResponse
import com.ms.dorbero.model.DayAvailabilityDataModel
import com.ms.dorbero.model.LastWeekAvailabilityItem
import com.ms.dorbero.model.LastWeekAvailabilityResponse
import com.ms.dorbero.model.WeekDayItem

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class AddAvailabilityViewModel : ViewModel() {
    /**
     * Status of the configuration load; it starts as Process(false) and getAvailabilityConfigData
     * resets it to Process(false) before each request.
     */
    var _state = MutableStateFlow<AddAvailabilityState>(AddAvailabilityState.Process(false))
    /**
     * This is read once when the view model is created, so it keeps that first value; later
     * emissions reach observers only through stateExpose.
     */
    var state = _state.value
    var isRefreshing = false

    var stateExpose : StateFlow<AddAvailabilityState> = _state.asStateFlow()


    /**
     * A second flow, separate from _state, for the confirm/add step; it starts Empty. A successful
     * add does not emit here; it is reported through strAddSuccessMessage and
     * showAddSuccessMessage instead.
     */
    private val confirmStateFlow = MutableStateFlow<ConfirmAddAvailabilityState>(ConfirmAddAvailabilityState.Empty)
    val confirmStateExpose : StateFlow<ConfirmAddAvailabilityState> = confirmStateFlow.asStateFlow()


    var showTranslatedText = mutableStateOf(false)
    val repo: AvailabilityRepo = RepoProvider.getAvailabilityRepo()
    var strAddSuccessMessage = mutableStateOf("")
    var showAddSuccessMessage = mutableStateOf(false)
    /**
     * Set to true at the start of addAvailabilityData and getLastWeekAvailabilityData, and set
     * back to false on each response branch of those requests.
     */
    val showProgress = mutableStateOf(false)
    /**
     * After a successful load this holds the first week of the cached configuration, or null when
     * weeksArray is null or empty.
     */
    var selectedCard = mutableStateOf<WeekDayItem?>(null)
    val mLastWeekAvailability = mutableStateOf(false)
    /**
     * Enabled flags for the two checkboxes; getAvailabilityConfigData recomputes them from the
     * selected week each time the configuration loads.
     */
    val mLastWeekAvailabilityEnabledState = mutableStateOf(true)
    val isAvailabilityPresentForWeek = mutableStateOf(false)
    val mNotForWholeWeek = mutableStateOf(false)
    val mNotForWholeWeekEnabledState = mutableStateOf(true)
    var strDataToPassNextScreen = mutableStateOf("")
    /**
     * A numeric string that setAvailabilityItemArray parses with toLong and offsets by 86400 per
     * day, so it must be set before that call; the default empty string would throw there.
     */
    val startWeekDate = mutableStateOf("")
    val endWeekDate = mutableStateOf("")
    /**
     * Chooses the branch of setAvailabilityItemArray: false builds seven fresh days, true copies
     * the last-week entries.
     */
    val isLastWeekDataFlagSelected = mutableStateOf(false)
    val isNotAvailableForWholeWeekFlagSelected = mutableStateOf(false)
    /**
     * Cleared by updateConfirmStateToShowAddAvailability each time the add screen is shown again,
     * so rows from an earlier visit do not pile up.
     */
    val addAvailabilityItemArray: MutableList<LastWeekAvailabilityItem> = ArrayList()

    /**
     * Requests the availability configuration and maps the response to one _state value: Failed on
     * a server error, a missing payload or a null response; Empty when there is no configuration;
     * otherwise ShowData, after caching the result and resetting the checkbox flags.
     */
    fun getAvailabilityConfigData(activity: Context?) {
        // With a null context the call does nothing and leaves _state unchanged, because the
        // failure text is read from the context's resources.
        if (activity != null) {
            _state.value = AddAvailabilityState.Process(false)
            viewModelScope.launch {
                val response = repo.getScheduleAvailability()

                response?.let { res->

                    if(res.ms_errors?.error != null) {
                        _state.value = AddAvailabilityState.Failed(res.ms_errors?.error?.message ?: "")
                        return@launch
                    }

                    res.ms_response?.let {
                        // No configuration in the payload clears the cache, so later calls that
                        // check the cache emit nothing.
                        if(it.availabilityResponse == null){
                            Cache.mAvailabilityConfigDataCache = null
                            _state.value = AddAvailabilityState.Empty
                        } else{
                            it.availabilityResponse.let {
                                //Cached availability response object
                                Cache.mAvailabilityConfigDataCache = res.ms_response?.availabilityResponse!!
                                selectedCard.value = Cache.mAvailabilityConfigDataCache.weeksArray?.firstOrNull()
                                mLastWeekAvailability.value = false
                                // When selectedCard is null, the safe-call comparison yields false
                                // and the week is treated as having no availability.
                                isAvailabilityPresentForWeek.value = selectedCard.value?.is_availability_present == true
                                // A week that already has availability disables both checkboxes.
                                // Otherwise "not for whole week" is enabled, and "last week" is
                                // enabled only if the week's last_week flag is true.
                                if(selectedCard.value?.is_availability_present == true){
                                    mLastWeekAvailability.value = false
                                    mNotForWholeWeekEnabledState.value =  false
                                    mLastWeekAvailabilityEnabledState.value = false
                                }else {
                                    mNotForWholeWeekEnabledState.value =  true
                                    mLastWeekAvailabilityEnabledState.value = selectedCard.value?.last_week == true
                                }
                                mNotForWholeWeek.value = false
                                _state.value = AddAvailabilityState.ShowData(Cache.mAvailabilityConfigDataCache!!)
                            }
                        }
                    } ?: run {
                        // A response that carries neither an error nor ms_response also clears the
                        // cache and is reported as a failure.
                        Cache.mAvailabilityConfigDataCache = null
                        _state.value = AddAvailabilityState.Failed(activity.getString(R.string.EXP_MALFORMED_URL))
                    }
                }?: run {
                    // A null response from the repo is shown with the same failure text as a
                    // missing payload.
                    _state.value = AddAvailabilityState.Failed(activity.getString(R.string.EXP_MALFORMED_URL))
                }
            }
        }
    }

    /**
     * Converts each row into a DayAvailabilityDataModel with a day name, a yyyy-MM-dd date and,
     * for type "1" only, HH:mm:ss start and end times. All values are formatted in TimeUtility's
     * time zone, and the whole list is sent in a single addUserAvailability request.
     */
    @SuppressLint("SimpleDateFormat")
    fun addAvailabilityData(addAvailabilityItemArray: List<LastWeekAvailabilityItem>) {
        viewModelScope.launch {
            val availabilityDataModelArray: MutableList<DayAvailabilityDataModel> = ArrayList()
            showProgress.value = true
            for (availabilityItems in addAvailabilityItemArray) {
                val type_id = availabilityItems.type_id
                var time = ""
                var endTime = ""
                // These defaults are sent unchanged when start_date is "0" or null: date "0",
                // empty day and empty times.
                var date = "0"
                var day = ""
                if (availabilityItems.start_date != "0") {
                    val startDate = availabilityItems.start_date
                    // A 10-digit value is read as seconds and turned into milliseconds by
                    // appending three zeros; for example "1234567890" becomes "1234567890000".
                    // Other lengths are used as milliseconds, and a non-numeric value makes toLong
                    // throw inside the coroutine.
                    val endDate = if (startDate != null && startDate.length == 10) {
                        startDate.plus("000")
                    } else {
                        startDate
                    }
                    val format = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                    format.timeZone = TimeUtility.getTimeZoneObject()
                    val dateFormat = SimpleDateFormat("EEEE", Locale.ENGLISH)
                    dateFormat.timeZone = TimeUtility.getTimeZoneObject()
                    if (endDate != null) {
                        date = format.format(endDate.toLong())
                        day = dateFormat.format(endDate.toLong())
                        // Only type "1" carries a time range; rows of any other type send just the
                        // date and the day name.
                        if (type_id == "1") {
                            val dateFormatTime = SimpleDateFormat("HH:mm:ss", Locale.ENGLISH)
                            dateFormatTime.timeZone = TimeUtility.getTimeZoneObject()
                            time = dateFormatTime.format(endDate.toLong())
                            val strEndDate = availabilityItems.end_date
                            // The end time follows the same seconds-to-milliseconds rule as the
                            // start; an end_date of "0" or null gives an empty end time.
                            endTime = if (strEndDate != "0" && strEndDate != null) {
                                if (strEndDate.length == 10) {
                                    dateFormatTime.format(strEndDate.plus("000").toLong())
                                } else {
                                    dateFormatTime.format(strEndDate.toLong())
                                }
                            } else {
                                ""
                            }
                        }
                    }
                }
                // A null type_id is sent as an empty string.
                val availabilityDataModel = DayAvailabilityDataModel(day, date, type_id?:"", time, endTime)
                availabilityDataModelArray.add(availabilityDataModel)
            }
            // An empty input list returns here, so no request is made.
            if (availabilityDataModelArray.isEmpty())
                return@launch


            val response = repo.addUserAvailability(availabilityDataModelArray)
            if (response != null) {

                // A server error becomes a Failed confirm state carrying the server message, or an
                // empty message if none is given.
                if (response.ms_errors?.error != null) {
                    confirmStateFlow.value =
                        ConfirmAddAvailabilityState.Failed(response.ms_errors?.error?.message ?: "")
                    showProgress.value = false
                    return@launch
                }

                // Success is read from the echoed ms_request's availability_details message and
                // shown through the success flags, not through confirmStateFlow.
                response.ms_request?.let {
                    it.availability_details.let { str ->
                        strAddSuccessMessage.value = response.ms_request!!.availability_details.message
                        showAddSuccessMessage.value = true
                        showProgress.value = false
                    }
                } ?: run {
                    // A response with neither an error nor ms_request is reported as a failure
                    // with an empty message.
                    confirmStateFlow.value = ConfirmAddAvailabilityState.Failed("")
                    showProgress.value = false
                }
            } else {
                // With no live BaseActivity instance, the resource string cannot be read, so a
                // literal fallback message is used.
                val strError = if (BaseActivity.baseIntsance.get() != null) BaseActivity.baseIntsance.get()?.getString(
                    R.string.EXP_MALFORMED_URL
                ) ?: "" else "Server is not reachable"
                confirmStateFlow.value =
                    ConfirmAddAvailabilityState.Failed(strError)
                showProgress.value = false
            }
        }
    }

    /**
     * Fetches the entries of the previous week for the given range, always in "edit" mode. It
     * emits Failed on errors or a missing payload, Empty when there are no entries, and otherwise
     * the cached configuration together with the payload.
     */
    fun getLastWeekAvailabilityData(activity: Context, weekStartDate: String,weekEndDate: String){
        confirmStateFlow.value = ConfirmAddAvailabilityState.Process(false)
        showProgress.value = true
        viewModelScope.launch{
            val response = repo.getLastWeekAvailability(weekStartDate,weekEndDate,"edit")
            if (response != null) {

                if(response.ms_errors?.error != null) {
                    confirmStateFlow.value = ConfirmAddAvailabilityState.Failed(response.ms_errors?.error?.message ?: "")
                    showProgress.value = false
                    return@launch
                }

                response.ms_response?.let {
                    if(it.last_week_availability == null){
                        confirmStateFlow.value = ConfirmAddAvailabilityState.Empty
                        showProgress.value = false
                    } else{
                        // If the configuration cache is null, no state is emitted and
                        // confirmStateFlow stays at Process(false), while the progress flag is
                        // still cleared.
                        Cache.mAvailabilityConfigDataCache?.let { str ->
                            confirmStateFlow.value = ConfirmAddAvailabilityState.ShowAddAvailabilityWeekDataWithLastWeek(str,response.ms_response!!)
                        }
                        showProgress.value = false
                    }
                } ?: run {
                    confirmStateFlow.value = ConfirmAddAvailabilityState.Failed(activity.getString(R.string.EXP_MALFORMED_URL))
                    showProgress.value = false
                }
            } else {
                confirmStateFlow.value = ConfirmAddAvailabilityState.Failed(activity.getString(R.string.EXP_MALFORMED_URL))
                showProgress.value = false
            }
        }
    }


    /**
     * Shows the add screen again with the cached configuration, after emptying the view model's
     * own item list; nothing happens if the configuration has not been cached.
     */
    fun updateConfirmStateToShowAddAvailability(){
        if(Cache.mAvailabilityConfigDataCache != null) {
            addAvailabilityItemArray.clear()
            confirmStateFlow.value = ConfirmAddAvailabilityState.ShowAddAvailabilityWeekData(Cache.mAvailabilityConfigDataCache!!)
        }
    }

    /**
     * Appends rows to the given list, which is never cleared here, so repeated calls with the same
     * list add duplicates. It builds seven placeholder days from startWeekDate, or, when the
     * last-week flag is set, one row per last-week entry moved onto the same weekday of the
     * current week.
     */
    @SuppressLint("SimpleDateFormat")
    fun setAvailabilityItemArray(
        addAvailabilityItemArray: MutableList<LastWeekAvailabilityItem>?,
        configData: AvailabilityResponse,
        lastWeekAvailabilityData: LastWeekAvailabilityResponse?,
        timeIntervalArray: List<String>
    ) {
        if (!isLastWeekDataFlagSelected.value) {
            // week data
            for (availabilityDay in 0 until 7) {
                // Each day is offset by 86400 from the week start; for example, a start of 1000
                // gives 260200 for day 3.
                val startDateOfTheWeek: Long =
                    startWeekDate.value.toLong() + (availabilityDay * (24 * 60 * 60)).toLong()
                val typeId: String?
                val title: String
                // With "not available for whole week" checked, every day gets type "2" and the
                // title of option index 2. Otherwise every day gets type "-1", which is never "1",
                // so addAvailabilityData sends these days without times.
                if (isNotAvailableForWholeWeekFlagSelected.value) {
                    typeId = "2"
                    // If the option or its title is absent, toString on the null value yields the
                    // text "null".
                    title = configData?.availabilityOptions?.get(2)?.title.toString()
                } else {
                    typeId = "-1"
                    title = ""
                }
                // Both indexes are looked up from the same day timestamp, so a new row starts with
                // equal start and end positions in timeIntervalArray.
                val startTimeIndex: Int = timeIntervalArray.indexOf(
                    if (startDateOfTheWeek.toString() != "0") getFormattedTime(
                        startDateOfTheWeek.toString()
                    ) else ""
                )
                var endTimeIndex: Int = timeIntervalArray.indexOf(
                    if (startDateOfTheWeek.toString() != "0") getFormattedTime(
                        startDateOfTheWeek.toString()
                    ) else ""
                )
                // A time that is not found in timeIntervalArray falls back to index 0, the first
                // interval.
                if (endTimeIndex == -1) {
                    endTimeIndex = 0
                }
                val nstw: Int = if (startTimeIndex == -1) {
                    0
                } else {
                    startTimeIndex
                }
                // The same day timestamp fills both the first and the fourth arguments, and
                // show_time is false.
                val addAvailabilityItem = LastWeekAvailabilityItem(
                    startDateOfTheWeek.toString(),
                    "",
                    false,
                    startDateOfTheWeek.toString(),
                    title,
                    typeId,
                    endTimeIndex,
                    nstw
                )
                addAvailabilityItemArray?.add(addAvailabilityItem)
            }
        } else {
            if (lastWeekAvailabilityData != null) {
                // A null or empty last-week list adds no rows at all, rather than falling back to
                // placeholders.
                if (lastWeekAvailabilityData.last_week_availability != null && lastWeekAvailabilityData.last_week_availability!!.isNotEmpty()) {
                    var endTime: Long?
                    for (i in 0 until lastWeekAvailabilityData.last_week_availability?.size!!) {
                        val availabilityItem = lastWeekAvailabilityData.last_week_availability!![i]
                        // The entry at position i is placed on day i of the target week, so
                        // entries are expected in weekday order starting at the week start.
                        var startTime: Long = (startWeekDate.value.toLong()
                                + (i*(24 * 60 * 60L)))
                        // This is the time of day taken from last week's start_date, which is
                        // combined below with this week's calendar day.
                        val date: String =
                            getFormattedTime(availabilityItem.start_date?:"")

                        if (availabilityItem.start_date != null && availabilityItem.start_date!!.isNotEmpty()
                            && startTime.toString().isNotEmpty()
                        ) {
                            // The same seconds-to-milliseconds rule as in addAvailabilityData is
                            // applied before the day is formatted with Engage.dateFormat.
                            val endDate = if (startTime.toString().length == 10) {
                                startTime.toString().plus("000")
                            } else {
                                startTime.toString()
                            }
                            val dateFormat = SimpleDateFormat(Engage.dateFormat, Locale.ENGLISH)
                            dateFormat.timeZone = TimeUtility.getTimeZoneObject()
                            val datString: String = dateFormat.format(endDate.toLong())

                            if (datString.isNotEmpty() && date.isNotEmpty()) {
                                val formatter: DateFormat = SimpleDateFormat(
                                    Engage.dateFormat + " " + Engage.timeFormat, Locale.ENGLISH
                                )
                                formatter.timeZone = TimeUtility.getTimeZoneObject()
                                // The day string and the time string are joined with a space,
                                // matching the pattern "dateFormat timeFormat" of the parser.
                                val strDate = "$datString $date"
                                val date1: Date? = formatter.parse(strDate)

                                val timelong: String? = date1?.time.toString()
                                if(timelong?.isNotBlank() == true) {
                                    // After parsing, startTime is in milliseconds rather than the
                                    // seconds used by the day offset above.
                                    startTime = timelong.toLong()
                                }
                            }
                        }
                        // A start time not found in timeIntervalArray gives -1 here, which is
                        // replaced with 0 below.
                        val startTimeIndex: Int = timeIntervalArray.indexOf(if (startTime.toString() != "0") getFormattedTime(startTime.toString()) else "")
                        endTime = if (availabilityItem.end_date != null && availabilityItem.end_date!!.isNotEmpty()) {
                            if (availabilityItem.end_date != "0") {
                                // A real end_date is shifted by i days, counted in seconds, from
                                // its own value. A missing, empty or "0" end_date reuses the
                                // adjusted start time, so the row gets a zero-length range.
                                availabilityItem.end_date?.toLong()?.plus((i*(24 * 60 * 60)))
                            } else {
                                startTime
                            }
                        } else {
                            startTime
                        }
                        var endTimeIndex: Int = timeIntervalArray.indexOf(if (endTime.toString() != "0") getFormattedTime(endTime.toString()) else "")
                        if (endTimeIndex == -1) {
                            endTimeIndex = 0
                        }
                        val newStartTimeIndex = if (startTimeIndex == -1) {
                            0
                        } else {
                            startTimeIndex
                        }
                        // Title, type and show_time are copied from last week's entry, while the
                        // start and end values are the shifted ones.
                        val addAvailabilityItem = LastWeekAvailabilityItem(
                            endTime.toString(),
                            "",
                            availabilityItem.show_time,
                            startTime.toString(),
                            availabilityItem.title,
                            availabilityItem.type_id,
                            endTimeIndex,
                            newStartTimeIndex
                        )
                        addAvailabilityItemArray?.add(addAvailabilityItem)
                    }
                }
            }
        }
    }

}
