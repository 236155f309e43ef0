/*
 * Fills a CustomScheduleViewModel's state either from the cached schedule or from a repo call for
 * weekNumber. Both paths turn scheduleWeekArray into labels in weekArray, set updateEmployeeData
 * to true, and publish Success with showProgress cleared. The fetch path first sets
 * updateEmployeeData to false. It then maps an error or a missing body to Failed and missing or
 * empty employee data to EMPTY, and caches only successful responses. Being suspend, it runs
 * inside the caller's coroutine, and the caller decides whether to fetch.
 */
package com.ms.dorbero.ui.schedule.viewmodel

import android.annotation.SuppressLint
import com.ms.dorbero.CustomScheduleRepo
import com.ms.dorbero.cache.ShareCache
import com.ms.dorbero.model.CustomScheduleListResponse
import com.ms.dorbero.model.StoreScheduleListResponse
import com.ms.dorbero.ui.utility.toWatFormat

import kotlinx.datetime.LocalDate

@SuppressLint("SuspiciousIndentation")
internal suspend fun CustomScheduleViewModel.getCustomScheduleList(
    fetchLatestData: Boolean,
    repo: CustomScheduleRepo,
    weekNumber: String
) {
    // On the cache path a null cache does nothing: state, showProgress and updateEmployeeData keep
    // their values.
    if (!fetchLatestData) {
        var storeScheduleData =
            ShareCache.customScheduleDataCached
        if (storeScheduleData != null) {
            // A new list replaces the old one, so an earlier Success keeps its own labels; the
            // clear below removes the seed empty string.
            weekArray = mutableListOf("")
            // Fetch, process and set this list in some variable.
            weekArray?.clear()
            storeScheduleData?.storeScheduleResponse?.scheduleWeekArray
                ?.let { weekListArray ->
                    for ((index, scheduleItem) in weekListArray.withIndex()) {
                        var weekItem = ""
                        // Each week entry is read by position, and this inner index shadows the
                        // outer one. Position 0 is the start date, 1 the end date and 2 the week
                        // number, and later items are ignored. Start S, end E and 12 give "S - E
                        // (Week 12)", with both dates formatted as dd/MM/yyyy.
                        for ((index, value) in scheduleItem.withIndex()) {
                            when (index) {
                                0 -> {
                                    // LocalDate.parse needs ISO yyyy-MM-dd text and throws
                                    // otherwise, which ends the call before Success is published.
                                    weekItem = "${LocalDate.parse(value).toWatFormat("dd/MM/yyyy")}"
                                }

                                1 -> {
                                    weekItem += " - ${LocalDate.parse(value).toWatFormat("dd/MM/yyyy")}"
                                }

                                2 -> {
                                    weekItem += " (Week $value)"
                                }
                            }
                        }
                        // The outer index equals the list size at this point, so this appends.
                        weekArray?.add(index, weekItem)
                    }
                }
            updateEmployeeData.value = true
            state.value =
                CustomScheduleState.Success(
                    ShareCache.customScheduleDataCached,
                    weekArray!!
                )
            showProgress.value = false
        }
    } else {
        // Stays false while the request runs and on Failed or EMPTY outcomes; only Success sets it
        // back to true.
        updateEmployeeData.value = false
        var storeScheduleData: StoreScheduleListResponse? = null
        repo.getCustomStoreScheduleList(true, weekNumber)
            .let {
                // A null response sets no state, so state and showProgress keep their previous
                // values.
                val response = it as CustomScheduleListResponse?
                response?.let {
                    // Errors win over any ms_response that is also present.
                    if (response?.ms_errors?.error != null) {
                        state.value =
                            CustomScheduleState.Failed(response.ms_errors?.error!!.message)
                        showProgress.value = false
                    } else {
                        if (response?.ms_response != null) {
                            // A null employees list with weeks data present is not treated as
                            // empty, since isEmpty() == true is false for null.
                            if (response?.ms_response?.storeScheduleResponse?.scheduleWeeksData == null
                                || response?.ms_response?.storeScheduleResponse?.scheduleWeeksData?.employees?.isEmpty() == true
                            ) {
                                // EMPTY carries the message code as text, or an empty string if it
                                // is absent.
                                state.value =
                                    CustomScheduleState.EMPTY(response?.ms_response!!.storeScheduleResponse?.messagecode?.toString() ?: "")
                                showProgress.value = false
                            } else {
                                storeScheduleData = response?.ms_response!!.storeScheduleResponse
                                // The whole ms_response is cached, while storeScheduleData keeps
                                // only its storeScheduleResponse for building labels.
                                ShareCache.customScheduleDataCached =
                                    response?.ms_response!!
                                // The same fresh-list reasoning and position rules apply as on the
                                // cache path.
                                weekArray = mutableListOf("")
                                // Fetch, process and set this list in some variable.
                                weekArray?.clear()
                                storeScheduleData?.scheduleWeekArray
                                    ?.let { weekListArray ->
                                        for (
                                        (index, scheduleItem) in weekListArray.withIndex()
                                        ) {
                                            var weekItem = ""
                                            for (
                                            (index, value) in scheduleItem.withIndex()
                                            ) {
                                                when (index) {
                                                    0 -> {
                                                        weekItem =
                                                            "${
                                                                LocalDate.parse(value).toWatFormat("dd/MM/yyyy")
                                                            }"
                                                    }

                                                    1 -> {
                                                        weekItem += " - ${
                                                            LocalDate.parse(value).toWatFormat(
                                                                "dd/MM/yyyy"
                                                            )
                                                        }"
                                                    }

                                                    2 -> {
                                                        weekItem += " (Week $value)"
                                                    }
                                                }
                                            }
                                            weekArray?.add(index, weekItem)
                                        }
                                    }
                                updateEmployeeData.value = true
                                // storeScheduleData cannot be null here, because the emptiness
                                // check required storeScheduleResponse, so this passes the
                                // ms_response just cached.
                                state.value =
                                    CustomScheduleState.Success(
                                        storeScheduleData?.let { response?.ms_response!! }, weekArray!!
                                    )
                                showProgress.value = false
                            }
                        } else {
                            // A body with neither errors nor ms_response is reported as a failure.
                            state.value = CustomScheduleState.Failed("Response Null")
                            showProgress.value = false
                        }
                    }
                }

            }
    }
}
