/*
 * Lists the add-attendance confirmation states: processing, data with a reference number, reminder
 * and requestRaisedOn, empty, or failed.
 */
package com.ms.engage.ui.schedule.viewmodel

sealed class ConfirmAddAttendanceState{

    class Process:ConfirmAddAttendanceState()

    class ShowData(val refNumber:String,val reminder:String,val requestRaisedOn:Int) : ConfirmAddAttendanceState()

    class Empty:ConfirmAddAttendanceState()

    class Failed(val msg : String):ConfirmAddAttendanceState()

}
