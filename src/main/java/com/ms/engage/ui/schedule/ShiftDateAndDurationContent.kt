package com.ms.engage.ui.schedule

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.ms.dorbero.model.ShiftDetailsModel
import com.ms.engage.R
import com.ms.engage.ui.schedule.viewmodel.stringToHrConversion
import com.ms.engage.utils.TimeUtility
import kotlin.jvm.internal.Ref

/**
 * The shift's day ([shiftDate], seconds since the epoch as text) and its length in hours; the
 * length text is also left in [durationRef] for the sheet around it.
 */
@Composable
fun ShiftDateAndDurationContent(shiftDetails: ShiftDetailsModel, context: Context, shiftDate: String, durationRef: Ref.ObjectRef<String>) {
    durationRef.element = shiftDetails.shiftTotalTime.toString().stringToHrConversion()
    val day = shiftDate.toLongOrNull()?.let { TimeUtility.formatDate(it * 1000L) } ?: shiftDate
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(day, fontSize = 15.sp, fontWeight = FontWeight.SemiBold, color = colorResource(R.color.black_dark))
        Text(durationRef.element, fontSize = 14.sp, color = colorResource(R.color.grey))
    }
}
