package com.ms.engage.ui.schedule

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * The day last picked for a shift (epoch milliseconds), shared by the schedule screens; null until
 * one is picked.
 */
val selectedShiftDate: MutableState<Long?> = mutableStateOf(null)
