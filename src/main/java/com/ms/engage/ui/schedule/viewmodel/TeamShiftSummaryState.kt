/*
 * Sealed set of UI states for team shift summaries: loading, list result, detail result, failure
 * message, or empty.
 */
package com.ms.engage.ui.schedule.viewmodel

import com.ms.dorbero.model.TeamShiftSummary

sealed class TeamShiftSummaryState {
    object Process : TeamShiftSummaryState()
    class Success(val data: List<TeamShiftSummary>) : TeamShiftSummaryState()
    class SuccessDetails(val data: List<TeamShiftSummary>) : TeamShiftSummaryState()
    class Failed(val msg: String) : TeamShiftSummaryState()
    object Empty : TeamShiftSummaryState()
}
