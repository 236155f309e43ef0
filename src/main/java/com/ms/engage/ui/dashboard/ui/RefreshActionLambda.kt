package com.ms.engage.ui.dashboard.ui

import androidx.compose.runtime.MutableState

/**
 * Run by the governance list content whenever a list state arrives: the pull-to-refresh indicator
 * stops and the host is told the list is loaded (it refreshes its title).
 */
class RefreshActionLambda(
    private val isRefreshing: MutableState<Boolean>,
    private val onLoaded: () -> Unit
) : () -> Unit {
    override fun invoke() {
        isRefreshing.value = false
        onLoaded()
    }
}
