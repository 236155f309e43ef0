package com.ms.engage.ui.task

import androidx.compose.runtime.mutableStateOf

// Creates a MutableState holding the initial boolean
class BooleanStateFactory(
    private val initialValue: Boolean
) : () -> Any? {

    /**
     * A new MutableState is made on each call, so callers must remember the result to keep the
     * state.
     */
    override fun invoke(): Any? = mutableStateOf(initialValue)
}
