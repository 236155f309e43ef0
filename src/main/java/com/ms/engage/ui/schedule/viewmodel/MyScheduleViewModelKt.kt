@file:JvmName("MyScheduleViewModelKt")

package com.ms.engage.ui.schedule.viewmodel

// Converts a number of minutes into an "h:mm" string
fun String?.stringToHrConversion(): String {
    this?.let {
        val hr = "${it.toInt() / 60}"
        val minutes = "${it.toInt() % 60}"
        // Minutes are padded to two digits, so 125 gives "2:05".
        val min = if (minutes.length == 1) "0$minutes" else "$minutes"
        return "$hr:$min"
    }
    // Null gives "0", not "0:00".
    return "0"
}
