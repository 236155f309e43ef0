/*
 * Wraps one of ten refresh-UI update functions as a callback. The callback launches that function
 * in the given scope with the shared refreshing flag and returns the launched Job.
 */
package com.ms.engage.ui.uac.composeui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// kind selects which screen's refresh indicator is updated
class RefreshUpdateAction(
    val scope: CoroutineScope,
    val refreshing: MutableState<Boolean>,
    val kind: Int,
) : () -> Job {
    override fun invoke(): Job = when (kind) {
        0 -> scope.launch { teamJoinRequestApprovalsUpdateRefreshUI(refreshing) }
        1 -> scope.launch { approvalsComposeUIUpdateRefreshUI(refreshing) }
        2 -> scope.launch { coursesComposeUIUpdateRefreshUI(refreshing) }
        3 -> scope.launch { eventsComposeUIUpdateRefreshUI(refreshing) }
        4 -> scope.launch { pollsComposeUIUpdateRefreshUI(refreshing) }
        5 -> scope.launch { postsComposeUIUpdateRefreshUI(refreshing) }
        6 -> scope.launch { quizzesComposeUIUpdateRefreshUI(refreshing) }
        7 -> scope.launch { surveysComposeUIUpdateRefreshUI(refreshing) }
        8 -> scope.launch { tasksComposeUIUpdateRefreshUI(refreshing) }
        else -> scope.launch { todosComposeUIUpdateRefreshUI(refreshing) }
    }
}
