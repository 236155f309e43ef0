/*
 * Loads a week of actual hours, either from ShareCache or through CustomScheduleRepo, and
 * publishes the outcome as a CustomActualHoursState on stateExpose, while showProgress drives a
 * loading indicator. getCustomActualHoursList decides synchronously whether a network call is
 * needed and updates the cached week number, then does the work in viewModelScope. A successful
 * response is stored in ShareCache.customActualHoursDataCached, which the cache branch,
 * updateDayDataForActualHours and later calls read back. Each week entry of a response becomes a
 * display label, and setEVENT and furtherAction both reload past the cache using the week number
 * kept in ShareCache.
 */
package com.ms.dorbero.ui.schedule.viewmodel

import com.ms.dorbero.ui.schedule.scheduleTabRetry
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ms.dorbero.CustomScheduleRepo
import com.ms.dorbero.cache.ShareCache
import com.ms.dorbero.ui.utility.toWatFormat
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.datetime.LocalDate

class CustomActualHoursViewModel: ViewModel() {

    /**
     * Starts in Progress, so collectors see a loading state before the first result; it is
     * private, so only this class writes it.
     */
    private val mutableStateFlow = MutableStateFlow<CustomActualHoursState>(
        CustomActualHoursState.Progress
    )
    private val stateFlow: StateFlow<CustomActualHoursState> = mutableStateFlow.asStateFlow()

    val stateExpose: StateFlow<CustomActualHoursState> get() = stateFlow

    /**
     * Holds the latest formatted week labels; each load replaces it with a new list.
     */
    private var weekArray = mutableListOf("")

    /**
     * Compose state for the loading indicator. It is set true only when a network call is made for
     * a non-empty week, and every branch that emits a result sets it false.
     */
    val showProgress = mutableStateOf(false)

    /**
     * Skips the network only when cached data exists, it belongs to weekNumber, and refreshing is
     * false. For example, a second call for the same week with refreshing false reuses the cache,
     * while refreshing true or a different week goes to the repo.
     */
    fun getCustomActualHoursList(repo: CustomScheduleRepo, weekNumber: String, refreshing: Boolean) {
        val isNetworkCall = when {
            (ShareCache.customActualHoursDataCached != null)
                    && (ShareCache.selectedActualHoursWeekNumber == weekNumber) && !refreshing -> {
                false
            }
            else -> {
                // Remember the requested week for the cache check above; data cached for another
                // week is dropped so it cannot be served for this one.
                if (ShareCache.selectedActualHoursWeekNumber != weekNumber) {
                    ShareCache.customActualHoursDataCached = null
                }
                ShareCache.selectedActualHoursWeekNumber = weekNumber
                // An empty week number still makes the network call, but without showing progress.
                if (weekNumber.isNotEmpty()) {
                    showProgress.value = true
                }
                true
            }
        }

        viewModelScope.launch {
            if (isNetworkCall) {
                val repoResponse = repo.getCustomActualHourList(true, weekNumber)
                // A null response is reported as Failed and clears showProgress.
                if (repoResponse != null) {
                    // An error block takes priority over any response body, and its message
                    // becomes the Failed text.
                    if (repoResponse.ms_errors?.error != null) {
                        mutableStateFlow.value =
                            CustomActualHoursState.Failed(repoResponse.ms_errors?.error?.message!!)
                        showProgress.value = false
                    } else if (repoResponse.ms_response != null) {
                        // A response without week data becomes EMPTY, carrying message_code as its
                        // text, or an empty string when there is none.
                        if (repoResponse.ms_response.actualHoursResponse?.actualHoursWeeksData == null) {
                            var msg = ""
                            if (repoResponse.ms_response.actualHoursResponse?.message_code.isNullOrEmpty().not()) {
                                msg =
                                    "" + repoResponse.ms_response.actualHoursResponse?.message_code
                            }
                            mutableStateFlow.value =
                                CustomActualHoursState.EMPTY(msg)
                            showProgress.value = false
                        } else {
                            // Cached before the labels are built, so a later call for the same
                            // week can be served from ShareCache.
                            ShareCache.customActualHoursDataCached = repoResponse.ms_response
                            val list = mutableListOf("")
                            // The list is cleared so that it starts empty, like the cache branch
                            // below.
                            list.clear()
                            // Each entry of scheduleWeekArray becomes one label. Elements 0 and 1
                            // are parsed as ISO dates and formatted as dd/MM/yyyy, element 2 is
                            // appended as the week number, and any further elements are ignored.
                            // An entry of start S, end E and week 5 gives "S' - E' (Week 5)",
                            // where S' and E' are the formatted dates.
                            if (repoResponse.ms_response.actualHoursResponse.scheduleWeekArray != null) {
                                var i = 0
                                repoResponse.ms_response.actualHoursResponse.scheduleWeekArray?.forEach {
                                    var data = ""
                                    // Each entry must be an ArrayList of strings, or the cast
                                    // throws; LocalDate.parse below likewise throws on a string
                                    // that is not an ISO date.
                                    val arrayList: ArrayList<String> = it as ArrayList<String>
                                    var j = 0
                                    arrayList.forEach { startEndWeek ->
                                        when (j) {
                                            0 -> {
                                                data = LocalDate.parse(startEndWeek)
                                                    .toWatFormat("dd/MM/yyyy")
                                            }

                                            1 -> {
                                                data += " - ${
                                                    LocalDate.parse(startEndWeek)
                                                        .toWatFormat("dd/MM/yyyy")
                                                }"
                                            }

                                            2 -> {
                                                data += " (Week $startEndWeek)"
                                            }

                                            else -> {
                                                //Nothing
                                            }
                                        }
                                        j++
                                    }
                                    // i always equals the list size here, so this appends and the
                                    // labels keep the order of scheduleWeekArray.
                                    list.add(i, data)
                                    i++
                                }
                            }
                            weekArray = list
                            mutableStateFlow.value =
                                CustomActualHoursState.Success(repoResponse.ms_response, list)
                            showProgress.value = false
                        }
                    } else {
                        // A body with neither errors nor ms_response is reported the same way as a
                        // null response.
                        mutableStateFlow.value =
                            CustomActualHoursState.Failed("Response Null")
                        showProgress.value = false
                    }
                } else {
                    mutableStateFlow.value =
                        CustomActualHoursState.Failed("Response Null")
                    showProgress.value = false
                }
            } else {
                // Checked again inside the coroutine; if the cache was emptied after the decision
                // above, nothing is emitted and the previous state stays.
                if (ShareCache.customActualHoursDataCached != null) {
                    // This list starts empty, so the week labels start at index 0 as in the
                    // network branch.
                    val list = mutableListOf<String>()
                    if (ShareCache.customActualHoursDataCached?.actualHoursResponse?.scheduleWeekArray != null) {
                        var i = 0
                        // Builds the labels the same way as the network branch, applied to the
                        // cached response.
                        ShareCache.customActualHoursDataCached?.actualHoursResponse?.scheduleWeekArray?.forEach {
                            var data = ""
                            val arrayList: ArrayList<String> = it as ArrayList<String>
                            var j = 0
                            arrayList.forEach { startEndWeek ->
                                when (j) {
                                    0 -> {
                                        data = LocalDate.parse(startEndWeek)
                                            .toWatFormat("dd/MM/yyyy")
                                    }

                                    1 -> {
                                        data += " - ${
                                            LocalDate.parse(startEndWeek)
                                                .toWatFormat("dd/MM/yyyy")
                                        }"
                                    }

                                    2 -> {
                                        data += " (Week $startEndWeek)"
                                    }

                                    else -> {
                                        //Nothing
                                    }
                                }
                                j++
                            }
                            list.add(i, data)
                            i++
                        }
                    }
                    weekArray = list

                    mutableStateFlow.value =
                        CustomActualHoursState.Success(
                            ShareCache.customActualHoursDataCached,
                            weekArray
                        )
                    showProgress.value = false
                }
            }
        }
    }

    /**
     * Records how the actual-hours tab loads again from its retry item: [viewModel]'s list of the
     * chosen week from [scheduleRepo].
     */
    fun setEVENT(viewModel: CustomActualHoursViewModel, scheduleRepo: CustomScheduleRepo) {
        // The lambda reads ShareCache.selectedActualHoursWeekNumber when it runs, not when it is
        // set, so a retry follows the week chosen last and forces the load with refreshing true.
        // It calls the passed viewModel, not this instance.
        scheduleTabRetry = { viewModel.getCustomActualHoursList(scheduleRepo, ShareCache.selectedActualHoursWeekNumber, true) }
    }

    /** What the actual-hours items ask the view model to do. */
    enum class Action { Retry }

    /** Retry loads the chosen week again from [repo], past the cache. */
    fun furtherAction(action: Action, repo: CustomScheduleRepo) {
        when (action) {
            Action.Retry -> getCustomActualHoursList(repo, ShareCache.selectedActualHoursWeekNumber, true)
        }
    }

    /**
     * Copies the name, id and contract hours from the cached response into the given Compose
     * states. With no cache, the states keep their values, and a missing field shows as the text
     * null because of the string template.
     */
    fun updateDayDataForActualHours(
        employeeName: MutableState<String>,
        employeeID: MutableState<String>,
        contractHours: MutableState<String>
    ) {
        if (ShareCache.customActualHoursDataCached != null) {
            employeeName.value = "${ShareCache.customActualHoursDataCached?.actualHoursResponse?.user_name}"
            employeeID.value = "${ShareCache.customActualHoursDataCached?.actualHoursResponse?.employees_id}"
            contractHours.value = "${ShareCache.customActualHoursDataCached?.actualHoursResponse?.contract_hours}"
        }
    }
}
