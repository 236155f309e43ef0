package com.ms.engage.utils

import kotlinx.coroutines.flow.MutableStateFlow

/** What the side menu's user row shows: its status and status icon, after the user changed them. */
sealed class MenuAdapterState {
    object Idle : MenuAdapterState()
    data class UPDATE(val status: String, val icon: String) : MenuAdapterState()
}

/** Carries changes of the user's status to the side menu, which collects the same flow. */
object MenuAdapterViewModel {

    private val userState = MutableStateFlow<MenuAdapterState>(MenuAdapterState.Idle)

    /** The flow status screens write to and the menu collects. */
    fun get_userFlow(): MutableStateFlow<MenuAdapterState> = userState
}
