package com.ms.dorbero.ui.schedule.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ms.dorbero.CustomScheduleRepo
import com.ms.dorbero.cache.ShareCache
import com.ms.dorbero.model.EmployeeDataToShow
import kotlinx.coroutines.launch

/**
 * The store schedule screen's state: the week's schedule, the weeks one may pick, and the day
 * whose employees are shown.
 */
class CustomScheduleViewModel : ViewModel() {

    val state: MutableState<CustomScheduleState> = mutableStateOf(CustomScheduleState.Progress)

    val showProgress = mutableStateOf(false)

    /**
     * Set when a new schedule arrived, so the screen builds its employee rows again.
     */
    val updateEmployeeData = mutableStateOf(false)

    /**
     * The weeks one may pick, as "dd/MM/yyyy - dd/MM/yyyy (Week n)".
     */
    var weekArray: MutableList<String>? = null

    val selectedDay = mutableStateOf("")

    val dayEmployeeData: MutableState<List<EmployeeDataToShow>> = mutableStateOf(emptyList())

    /**
     * Loads the schedule of [weekNumber] (the current week when empty); the cached one is shown
     * when it is of the same week and no refresh is asked.
     */
    fun getCustomScheduleList(repo: CustomScheduleRepo, weekNumber: String, refreshing: Boolean) {
        val fetchLatestData = ShareCache.customScheduleDataCached == null ||
            ShareCache.selectedScheduleWeekNumber != weekNumber || refreshing
        if (fetchLatestData) {
            ShareCache.selectedScheduleWeekNumber = weekNumber
            if (weekNumber.isNotEmpty()) showProgress.value = true
        }
        viewModelScope.launch {
            getCustomScheduleList(fetchLatestData, repo, weekNumber)
        }
    }

    /**
     * Shows the schedule of the week picked last: with [kind] 0 from the cache when it holds that
     * week, with another kind from the server.
     */
    fun getScheduleData(repo: CustomScheduleRepo, kind: Int) {
        getCustomScheduleList(repo, ShareCache.selectedScheduleWeekNumber, kind != 0)
    }

    /**
     * Shows the employees of [day]: the rows of [employeeData] whose day is that day.
     */
    fun updateDayData(day: String, employeeData: ArrayList<*>) {
        selectedDay.value = day
        dayEmployeeData.value = employeeData.filterIsInstance<EmployeeDataToShow>()
            .filter { it.dayName == day || it.date == day }
    }
}
