/*
 * Renders the attendance-type choices as a vertical column inside a no-argument composable lambda,
 * with one AttendanceTypeOptionItem for each entry in attendanceConfig.attendance_type. Every item
 * receives the same selectedState instance and the same activity, and the column has 5dp of
 * padding above and below.
 */
package com.ms.engage.ui.schedule

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ms.dorbero.model.AttendanceConfig

internal class AttendanceTypeListContent(
    private val attendanceConfig: AttendanceConfig?,
    private val selectedState: MutableState<String>,
    private val editableState: MutableState<Boolean>,
    private val activity: CreateAttendanceActivity,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 0.dp, top = 5.dp, end = 0.dp, bottom = 5.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // A null config or a null type list gives an empty column. editableState.value is read
            // here during composition, so a change to it recomposes the items with the new flag.
            attendanceConfig?.attendance_type?.forEach { attendanceType ->
                AttendanceTypeOptionItem(attendanceType,selectedState, cacheOptionTypeId, editableState.value, activity)
            }
        }
    }
}
