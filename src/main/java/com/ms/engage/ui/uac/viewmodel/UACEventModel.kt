/*
 * Mutable event date fields, all held as strings, plus an all-day flag defaulting to false.
 */
package com.ms.engage.ui.uac.viewmodel

data class UACEventModel(
    var eventDate : String,
    var eventDay : String,
    var eventMonth: String,
    var startDate : String,
    var endDate : String,
    var allDay : Boolean = false
) {
}
