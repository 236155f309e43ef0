/*
 * Holds status colours as top-level Compose states, filled from each roll-up reply, and maps a
 * status name to its colour.
 */
package com.ms.engage.ui.task.siterollupsummary

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

const val CHILDREN:String = "childrens"
val pendingColor:MutableState<String> = mutableStateOf("")
val overDueColor:MutableState<String> = mutableStateOf("")
val completedColor:MutableState<String> = mutableStateOf("")
val delayedColor:MutableState<String> = mutableStateOf("")
val onTrackColor:MutableState<String> = mutableStateOf("")

/**
 * Matches exact, case-sensitive names. Any other status gets the fixed "298C29". Known statuses
 * return blank until a reply sets their colour.
 */
fun fetchColor(status:String): String{
    return when(status){
        "OVERDUE" -> overDueColor.value
        "PENDING" -> pendingColor.value
        "COMPLETED" -> completedColor.value
        "DELAYED" -> delayedColor.value
        "ON TRACK" -> onTrackColor.value
        else -> "298C29"
    }
}
