/*
 * Draws one card per shift of the user's schedule, and its tap requests that shift's details from
 * ScheduleItemViewModel before handing control to the caller's onClick.
 */
package com.ms.engage.ui.schedule

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ms.engage.Engage
import com.ms.engage.R
import com.ms.engage.ui.schedule.viewmodel.ScheduleItemViewModel
import com.ms.engage.ui.schedule.viewmodel.stringToHrConversion
import com.ms.dorbero.model.MyScheduleModel

/**
 * One shift of the user's schedule: its times, length, role and location. A tap asks for the
 * shift's details ([viewModel]) and then runs [onClick], which shows them.
 */
@Composable
fun ShowScheduleItem(onClick: () -> Unit, model: MyScheduleModel, viewModel: ScheduleItemViewModel) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 6.dp)
            .clickable {
                // Sends the user's id, the shift date as a string and the shift ids, with a null
                // Engage.felixId sent as an empty string. onClick is called right after this call
                // in the same tap handler, whatever the request's outcome.
                viewModel.getShiftDetails(Engage.felixId ?: "", model.shiftDate.toString(), model.shiftIds)
                onClick()
            },
        shape = RoundedCornerShape(8.dp),
        elevation = 2.dp,
    ) {
        Column(Modifier.padding(12.dp)) {
            Row(Modifier.fillMaxWidth()) {
                Text(
                    "${model.shiftStartTime} - ${model.shiftEndTime}",
                    modifier = Modifier.weight(1f),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.SemiBold,
                    color = colorResource(R.color.black_dark),
                )
                // shiftTotalTime is converted to a string first, and stringToHrConversion then
                // formats it for display.
                Text(model.shiftTotalTime.toString().stringToHrConversion(), fontSize = 14.sp, color = colorResource(R.color.grey))
            }
            // Null and empty parts are dropped before joining. A role of "Cashier" with an empty
            // work_type gives "Cashier", both set give "Cashier • Stock", and neither gives an
            // empty string, so no line is drawn.
            val role = listOfNotNull(model.role, model.work_type).filter { it.isNotEmpty() }.joinToString(" • ")
            if (role.isNotEmpty()) {
                Text(role, fontSize = 14.sp, color = colorResource(R.color.black_dark))
            }
            // There is no location line at all when the location is null or empty, so the card
            // shrinks instead of showing a blank line.
            if (!model.shiftLocation.isNullOrEmpty()) {
                Text(model.shiftLocation, fontSize = 13.sp, color = colorResource(R.color.grey))
            }
        }
    }
}
