/*
 * Wraps one of two pull-to-refresh reloads as a no-argument function, so a refresh indicator can
 * call it without knowing which screen it belongs to. The constructor only stores its arguments;
 * each invoke launches a new coroutine in the given scope and hands the shared refreshing and
 * selected-filter states to the reload chosen by kind.
 */
package com.ms.engage.ui.task.siterollupsummary

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Starts a pull-to-refresh reload: kind 0 for the division screen, anything else for the summary screen.
class PullRefreshAction : Function0<Unit> {
    /**
     * The roles of primary and secondary change with kind: for 0 they must be the division view
     * model and a String, otherwise a MutableState<String> and the country view model.
     */
    constructor(refreshScope: CoroutineScope, refreshing: MutableState<Boolean>, selectedState: MutableState<String>, primary: Any, secondary: Any, kind: Int) {
        this.kind = kind
        this.refreshScope = refreshScope
        this.refreshing = refreshing
        this.selectedState = selectedState
        this.primary = primary
        this.secondary = secondary
    }
    /**
     * The casts run inside the launched coroutine, so a type that does not match kind throws
     * ClassCastException there, not at construction.
     */
    override fun invoke() {
        when (kind) {
        0 ->
            refreshScope.launch {
                siteTaskRollUpDivisionPullRefresh(
                    refreshing,
                    selectedState,
                    primary as SiteRollupDivisionViewModel,
                    secondary as String,
                )
            }
        else ->
            refreshScope.launch {
                siteTaskRollUpSummaryPullRefresh(
                    refreshing,
                    selectedState,
                    primary as MutableState<String>,
                    secondary as SiteRollupCountryViewModel,
                )
            }
        }
    }
    private val kind: Int
    private val refreshScope: kotlinx.coroutines.CoroutineScope
    private val refreshing: androidx.compose.runtime.MutableState<Boolean>
    private val selectedState: androidx.compose.runtime.MutableState<String>
    private val primary: Any
    private val secondary: Any
}
