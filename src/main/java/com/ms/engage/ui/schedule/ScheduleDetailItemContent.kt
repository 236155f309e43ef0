/*
 * Picks which schedule-detail row to draw for one shift item, inside a no-argument composable
 * lambda. The lambda carries the model, the item and an integer kind that selects the row
 * renderer.
 */
package com.ms.engage.ui.schedule

import androidx.compose.runtime.Composable
import com.ms.dorbero.model.MyScheduleModel
import com.ms.dorbero.model.ShiftDetailsListItem

internal class ScheduleDetailItemContent(
    private val model: MyScheduleModel,
    private val item: ShiftDetailsListItem,
    private val changedFlags: Int,
    private val kind: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Kind 0 draws the break time, 1 the location and 2 the time. Any other value, such as 3
        // or -1, falls through to the work-type row.
        when (kind) {
            0 -> com.ms.engage.ui.schedule.DisplayScheduleDetailsListItemBreakTime(
                model,
                item
            )

            1 -> com.ms.engage.ui.schedule.DisplayScheduleDetailsListItemLocation(
                model,
                item
            )

            2 -> com.ms.engage.ui.schedule.DisplayScheduleDetailsListItemTime(
                model,
                item
            )

            else -> com.ms.engage.ui.schedule.DisplayScheduleDetailsListItemWorkType(
                model,
                item
            )
        }
    }
}
