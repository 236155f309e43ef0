/*
 * Bundles text values with four Boolean flags; every field except name and useID is var, so
 * holders can edit entries in place.
 */
package com.ms.dorbero.model

/**
 * Equality, hashing and copy() cover every constructor field, mutable ones included.
 */
data class EmployeeDataToShow(
    val name: String,
    var nonProductiveHours: String,
    var nonProductiveCode: String,
    var nonProductiveCodeChangedDateTime: String,
    var schedule: String,
    var scheduleBreakTime: String,
    var scheduleChangedDateTime: String,
    var otherStoreSchedule: String,
    var otherStoreScheduleBreakTime: String,
    var otherStoreScheduleChangedDateTime: String,
    var storeNumber: String,
    var date:String,
    var dayName: String,
    var showToolTip: Boolean,
    var scheduleShowNewIndicator: Boolean,
    var otherStoreScheduleShowNewIndicator: Boolean,
    var nonProductiveShowNewIndicator: Boolean,
    val useID: String = ""
)
