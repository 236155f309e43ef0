/*
 * Holds one task's title, status, dates, overdue flag, link, reportee and stage, each empty or
 * false by default.
 */
package com.ms.engage.ui.task

data class StageTask(
    var title: String = "",
    var status: String = "",
    var startDate: String = "",
    var endDate: String = "",
    val isOverDue: Boolean = false,
    var mLink: String = "",
    var reportee: String = "",
    var stage: String = ""
)
