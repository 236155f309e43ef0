/*
 * Holds a schedule tab's id, label, sequence and source as mutable values.
 */
package com.ms.engage.ui.schedule

data class ScheduleTabModel(
    var id: Int, var label: String, var sequence: String, var source: String
)
