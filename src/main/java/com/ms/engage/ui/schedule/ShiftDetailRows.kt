/*
 * Builds the rows of a shift's details sheet from a ShiftDetailsModel and its ShiftDetailItem
 * parts: the day and length, a payable mark, one row per part, and a chat button. The day and
 * length are delegated to ShiftDateAndDurationContent, and every hour value goes through
 * stringToHrConversion, the same conversion the sheet's other rows use. The rows read only the
 * model they are given and keep no state between calls, except the remembered duration holder.
 */
package com.ms.engage.ui.schedule

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ms.dorbero.model.ShiftDetailItem
import com.ms.dorbero.model.ShiftDetailsModel
import com.ms.engage.Engage
import com.ms.engage.R
import com.ms.engage.ui.MAComposeScreen
import com.ms.engage.ui.schedule.viewmodel.stringToHrConversion
import com.ms.engage.utils.Constants
import com.ms.engage.widget.FontAwesomeText
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

/* Rows of a shift's details sheet. */

/** The shift's day and its length. */
@Composable
fun ShowDateAndShiftDuration(context: Context, shiftDetails: ShiftDetailsModel, coroutineScope: CoroutineScope) {
    // The holder is remembered per shiftDetails, so a new shift gets a fresh one;
    // ShiftDateAndDurationContent overwrites its element with the length text on every
    // composition.
    val duration = remember(shiftDetails) { Ref.ObjectRef<String>().apply { element = "" } }
    // shiftDate is passed as text; the content parses it as epoch seconds and shows it unchanged
    // when it is not a number.
    ShiftDateAndDurationContent(shiftDetails, context, shiftDetails.shiftDate.toString(), duration)
}

/** A mark that the shift is paid, shown only for a payable shift. */
@Composable
fun ShowPayableIconRow(shiftDetails: ShiftDetailsModel, modifier: Modifier, context: Context) {
    // Only an explicit true shows the row; a null or false isPayable composes nothing.
    if (shiftDetails.isPayable != true) return
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        FontAwesomeText(
            modifier = Modifier,
            textResId = R.string.fas_fa_dollar_sign,
            fontSize = 13.sp,
            color = colorResource(R.color.theme_color),
            iconStyle = Constants.FA_ICON_STYLE_SOLID_INT
        )
        Spacer(Modifier.width(6.dp))
        Text(stringResource(R.string.str_payable), fontSize = 13.sp, color = colorResource(R.color.black_dark))
    }
}

/** One part of the shift ([item]): its hours and length; a break is named as such, other parts by their work type. */
@Composable
fun ShowScheduleItemBreakTime(context: Context, item: ShiftDetailItem, coroutineScope: CoroutineScope) {
    // For a part that is not a break, a null or empty workType falls back to item.type.
    val title = if (item.isBreak) stringResource(R.string.str_break) else (item.workType?.takeIf { it.isNotEmpty() } ?: item.type)
    Row(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(title, fontSize = 14.sp, color = colorResource(R.color.black_dark), modifier = Modifier.weight(1f))
        Text("${item.start} - ${item.end}", fontSize = 13.sp, color = colorResource(R.color.grey))
        Spacer(Modifier.width(8.dp))
        // The part's length goes through the same hour conversion as the whole shift's length, so
        // both read alike.
        Text(item.totalDuration.toString().stringToHrConversion(), fontSize = 13.sp, color = colorResource(R.color.grey))
    }
}

/**
 * A chat button for the shift's person (not shown on the user's own shift): it opens a
 * conversation with them.
 */
@Composable
fun ShowChatButton(context: Context, shiftDetails: ShiftDetailsModel) {
    // The id is compared as text with the signed-in user's id, so the button is left out on the
    // user's own shift.
    val userId = shiftDetails.userId.toString()
    if (userId == Engage.felixId) return
    Row(
        modifier = Modifier
            .clickable {
                // The extras open the conversation screen on a new conversation with this
                // colleague, marked as not started from a notification.
                val intent = Intent(context, MAComposeScreen::class.java)
                intent.putExtra("colleague_felix_id", userId)
                intent.putExtra("isNewConversation", true)
                intent.putExtra("FROM_NOTIFICATION", false)
                context.startActivity(intent)
            }
            .padding(vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        FontAwesomeText(
            modifier = Modifier,
            textResId = R.string.far_fa_comment,
            fontSize = 15.sp,
            color = colorResource(R.color.theme_color),
            iconStyle = Constants.FA_ICON_STYLE_LIGHT_INT
        )
        Spacer(Modifier.width(6.dp))
        Text(stringResource(R.string.str_chat), fontSize = 14.sp, color = colorResource(R.color.theme_color))
    }
}
