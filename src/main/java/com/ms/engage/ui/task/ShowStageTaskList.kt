package com.ms.engage.ui.task

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The tasks of an onboarding stage, one card each (a tap opens the task's page), shown under the
 * stage when it is unfolded.
 */
@Composable
fun ShowStageTaskList(tasks: ArrayList<StageTask>) {
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 6.dp)) {
        tasks.forEach { task -> StaffItemsUI(task) }
    }
}
