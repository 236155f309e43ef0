package com.ms.dorbero.ui.schedule

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ms.dorbero.CustomScheduleRepo
import com.ms.dorbero.ui.schedule.viewmodel.CustomScheduleState
import com.ms.dorbero.ui.schedule.viewmodel.CustomScheduleViewModel

/**
 * The schedule section of the schedule list (ScheduleListContent's item when it is not the error
 * item): shows the week picked last (from the cache, else loaded from [repo]) as its shifts, by
 * day, each with the employee and the shift's times.
 */
@Composable
fun ScheduleSectionContent(viewModel: CustomScheduleViewModel, repo: CustomScheduleRepo) {
    LaunchedEffect(Unit) { viewModel.getScheduleData(repo, 0) }
    val state = viewModel.state.value as? CustomScheduleState.Success ?: return
    val shifts = state.response?.storeScheduleResponse?.scheduleWeeksData?.employees ?: emptyList()
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 10.dp)) {
        shifts.sortedWith(compareBy({ it.shiftDate }, { it.userName ?: "" })).forEach { shift ->
            Row(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
                Text(shiftDayLabel(shift.shiftDate), fontSize = 14.sp, modifier = Modifier.weight(0.3f))
                Text(shift.userName ?: "", fontSize = 14.sp, modifier = Modifier.weight(0.3f))
                Text(shiftTimeLabel(shift), fontSize = 14.sp, modifier = Modifier.weight(0.4f))
            }
        }
    }
}
