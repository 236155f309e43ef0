package com.ms.engage.ui.task

import com.ms.engage.Cache.AdvancedTask
import java.util.Locale

/**
 * The colour ("#RRGGBB") of a task's status chip, for the status in upper case: grey before work
 * starts, blue while it runs, green once finished, teal once delivered, orange while the task still
 * waits for an assignee or a schedule; any other status is dark grey.
 */
fun getTaskStateColor(status: String): String = when (status) {
    AdvancedTask.NOT_YET_STARTED.uppercase(Locale.ROOT) -> "#9E9E9E"
    AdvancedTask.STARTED.uppercase(Locale.ROOT) -> "#2196F3"
    AdvancedTask.FINISHED.uppercase(Locale.ROOT) -> "#4CAF50"
    AdvancedTask.DELIVERED.uppercase(Locale.ROOT) -> "#009688"
    AdvancedTask.NOT_YET_ASSIGNED.uppercase(Locale.ROOT),
    AdvancedTask.NOT_YET_SCHEDULED.uppercase(Locale.ROOT) -> "#FF9800"
    else -> "#616161"
}
