/*
 * Holds the route strings for the attendance flow's four screens; every route except the notes one
 * ends in a slash.
 */
package com.ms.engage.ui.schedule

sealed class AttendanceNavList(val route: String) {
    data object AttendanceTypeList : AttendanceNavList("AttendanceTypeList/")
    data object AttendanceDetailsNotes : AttendanceNavList("AttendanceDetailsNotes")
    data object AttendanceConfirmScreen : AttendanceNavList("AttendanceConfirmScreen/")
    data object AttendanceSubmittedScreen : AttendanceNavList("AttendanceSubmittedScreen/")
}
