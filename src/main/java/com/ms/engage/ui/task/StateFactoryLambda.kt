package com.ms.engage.ui.task

import androidx.compose.runtime.mutableStateOf

// Creates a MutableState holding the given string (due date filter, order by or user site id)
class StateFactoryLambda(
    private val value: String,
    private val actionType: Int
) : () -> Any? {

    /**
     * Every action type gives the same result, a new MutableState holding value.
     */
    override fun invoke(): Any? {
        when (actionType) {
            0 -> return mutableStateOf(value)
            1 -> return mutableStateOf(value)
            else -> return mutableStateOf(value)
        }
    }
}
