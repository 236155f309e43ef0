/*
 * Loads team shift summaries for a date from the schedule repository and publishes each outcome
 * through one shared state flow. A request first sets Process, then sets Success, SuccessDetails
 * or Failed. The plain list call keeps its last successful result per date. The filtered total
 * call bypasses that cache and reports SuccessDetails. Observers of stateExpose see the outcome of
 * whichever call wrote last.
 */
package com.ms.engage.ui.schedule.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ms.engage.communication.RepoProvider
import com.ms.dorbero.ScheduleRepo
import com.ms.dorbero.model.TeamShiftSummary

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class TeamShiftSummaryViewModel: ViewModel() {

    var interState = MutableStateFlow<TeamShiftSummaryState>(TeamShiftSummaryState.Process)
    /**
     * Read once at construction, so this holds Process and does not follow later updates to
     * interState.
     */
    val state: TeamShiftSummaryState = interState.value
    val stateExpose: StateFlow<TeamShiftSummaryState> = interState.asStateFlow()
    val repo: ScheduleRepo = RepoProvider.getScheduleRepo()

    // Cached result of the last successful list request, with the date it was loaded for
    private var teamSummaries : List<TeamShiftSummary>? = null
    private var teamSummariesDate: String? = null

    fun getTeamSummaryList(shiftDate: String) {
        // A cached list for the same shiftDate is sent as Success at once and no request is made.
        teamSummaries?.takeIf { teamSummariesDate == shiftDate }?.also {
            interState.value =TeamShiftSummaryState.Success(it)
            return
        }

        interState.value =TeamShiftSummaryState.Process
        // The request runs after a 100 ms delay inside viewModelScope, which cancels it when the
        // ViewModel is cleared.
        viewModelScope.launch {
            delay(100)
            (repo.getTeamShiftSummary(shiftDate))?.also {
                // An error wins over any msResponse. A null result, or one with neither field,
                // leaves the state at Process.
                if (it.ms_errors?.error != null) {
                    interState.value =
                        TeamShiftSummaryState.Failed(it.ms_errors!!.error!!.message)
                    return@launch
                }
                if (it.msResponse != null) {
                    // The cache is set only on success, so a failed call keeps the previous date's
                    // list.
                    teamSummaries = it.msResponse!!
                    teamSummariesDate = shiftDate
                    interState.value =
                        TeamShiftSummaryState.Success(it.msResponse!!)
                    return@launch
                }
            }
        }
    }

    /**
     * Its result is never read from or stored in the list cache.
     */
    fun getTeamSummaryListTotal(shiftDate: String, activityName: String, total: String) {
        interState.value =TeamShiftSummaryState.Process
        viewModelScope.launch {
            (repo.getTeamShiftSummary(shiftDate, activityName = activityName, total = total))?.also {
                if (it.ms_errors?.error != null) {
                    interState.value =
                        TeamShiftSummaryState.Failed(it.ms_errors!!.error!!.message)
                    return@launch
                }
                if (it.msResponse != null) {
                    interState.value =
                        TeamShiftSummaryState.SuccessDetails(it.msResponse!!)
                    return@launch
                }
            }
        }
    }
}
