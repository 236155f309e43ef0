/*
 * Builds the rows of a store schedule entry and the rows of a shift's detail list.
 * ShowMyStoreScheduleDetails puts the photo beside a column of the Display parts, in the order
 * they appear. Minute counts are turned to text before stringToHrConversion formats them. Activity
 * lines and detail work-type rows share ColorDot, which leaves out the dot when a colour cannot be
 * parsed. The detail-row functions take both the shift and one detail item and fall back to the
 * shift's fields where the item has none.
 */
package com.ms.engage.ui.schedule

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ms.dorbero.model.MyScheduleModel
import com.ms.dorbero.model.MyStoreScheduleModel
import com.ms.dorbero.model.ShiftActivity
import com.ms.dorbero.model.ShiftDetailsListItem
import com.ms.engage.R
import com.ms.engage.ui.schedule.viewmodel.stringToHrConversion
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.fresco.FrescoImage

/* The parts of a store schedule row and of a shift's detail rows (times in minutes shown as h:mm). */

/** The shift's hours ("start - end") and its length. */
@Composable
fun DisplayMyStoreScheduleTime(listItem: MyStoreScheduleModel) {
    // Start and end times are shown as the model holds them; only the total goes through the
    // conversion.
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text("${listItem.shiftStartTime} - ${listItem.shiftEndTime}", fontSize = 15.sp, fontWeight = FontWeight.SemiBold, color = colorResource(R.color.black_dark))
        Spacer(Modifier.width(8.dp))
        // The total is made a String first because the conversion is an extension on String.
        Text(listItem.shiftTotalTime.toString().stringToHrConversion(), fontSize = 13.sp, color = colorResource(R.color.grey))
    }
}

/** The person's photo beside their name, role, hours, break and activities. */
@Composable
fun ShowMyStoreScheduleDetails(listItem: MyStoreScheduleModel) {
    // The photo sits to the left and the text column takes the rest of the row.
    Row(modifier = Modifier.padding(vertical = 6.dp)) {
        ShowMyStoreScheduleProfileImage(listItem)
        Spacer(Modifier.width(10.dp))
        Column {
            DisplayMyStoreScheduleUserName(listItem)
            DisplayMyStoreScheduleRole(listItem)
            DisplayMyStoreScheduleTime(listItem)
            DisplayMyStoreScheduleBreakTime(listItem)
            // The activity lines and the "+n" count share one row, so the count sits beside the
            // block of listed lines rather than under it.
            Row(verticalAlignment = Alignment.CenterVertically) {
                DisplayMyStoreScheduleActivityDetails(listItem)
                DisplayMoreActivityIfAny(listItem)
            }
        }
    }
}

@Composable
fun DisplayMyStoreScheduleUserName(listItem: MyStoreScheduleModel) {
    // A null name becomes an empty Text, which still takes up a line in the column.
    Text(listItem.userName.orEmpty(), fontSize = 16.sp, fontWeight = FontWeight.Bold, color = colorResource(R.color.black_dark))
}

/** The break of the shift, when it has one. */
@Composable
fun DisplayMyStoreScheduleBreakTime(listItem: MyStoreScheduleModel) {
    // A break of zero or less draws nothing, so the row is simply absent.
    if (listItem.shiftBreakTime > 0) {
        Text(stringResource(R.string.str_break_time, listItem.shiftBreakTime.toString().stringToHrConversion()), fontSize = 13.sp, color = colorResource(R.color.grey))
    }
}

@Composable
fun ShowMyStoreScheduleProfileImage(listItem: MyStoreScheduleModel) {
    // The clip comes before the background, so the background colour shows as a circle behind the
    // photo until it loads or when the URL gives nothing.
    FrescoImage(
        imageUrl = listItem.imageUrl,
        imageOptions = ImageOptions(contentScale = ContentScale.Crop),
        modifier = Modifier.size(40.dp).clip(CircleShape).background(colorResource(R.color.recentPplBg)),
        previewPlaceholder = R.drawable.placeholder_1
    )
}

/** "+n" for the activities beyond the [DISPLAYACTIVITYCOUNT] the row lists. */
@Composable
fun DisplayMoreActivityIfAny(listItem: MyStoreScheduleModel) {
    // A null list counts as 0, so the difference is negative and no count shows. For example, five
    // activities under a limit of three give 2 and show "+2".
    val more = (listItem.activityList?.size ?: 0) - DISPLAYACTIVITYCOUNT
    if (more > 0) {
        Text("+$more", fontSize = 12.sp, color = colorResource(R.color.grey), modifier = Modifier.padding(start = 6.dp))
    }
}

@Composable
fun DisplayMyStoreScheduleRole(listItem: MyStoreScheduleModel) {
    listItem.role?.takeIf { it.isNotEmpty() }?.let { Text(it, fontSize = 14.sp, color = colorResource(R.color.black_dark)) }
}

/** The shift's first [DISPLAYACTIVITYCOUNT] activities: each one's colour, title and time. */
@Composable
fun DisplayMyStoreScheduleActivityDetails(listItem: MyStoreScheduleModel) {
    Column {
        // take uses the same limit as the "+n" count, so the listed lines and the count add up to
        // the whole list; a null list draws an empty column.
        listItem.activityList?.take(DISPLAYACTIVITYCOUNT)?.forEach { ActivityLine(it) }
    }
}

@Composable
private fun ActivityLine(activity: ShiftActivity) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        ColorDot(activity.color)
        Text("${activity.title} ${activity.time}", fontSize = 13.sp, color = colorResource(R.color.black_dark))
    }
}

@Composable
private fun ColorDot(hex: String?) {
    // The prefix is stripped and one "#" added back, so "ff8800" and "#ff8800" both parse.
    // parseColor throws on text it cannot read, and runCatching turns that into null.
    val color = hex?.let { runCatching { Color(android.graphics.Color.parseColor("#" + it.removePrefix("#"))) }.getOrNull() }
    // With no colour, both the dot and its gap are left out, so the text starts at the row's edge.
    if (color != null) {
        Spacer(Modifier.size(8.dp).background(color, CircleShape))
        Spacer(Modifier.width(6.dp))
    }
}

/** The shift's break, for a detail row of [item]. */
@Composable
fun DisplayScheduleDetailsListItemBreakTime(model: MyScheduleModel, item: ShiftDetailsListItem) {
    // The break comes from the shift, not the detail item, so every detail row of one shift shows
    // the same break.
    if (model.shiftBreakTime > 0) {
        Text(stringResource(R.string.str_break_time, model.shiftBreakTime.toString().stringToHrConversion()), fontSize = 13.sp, color = colorResource(R.color.grey))
    }
}

/** Where the shift is. */
@Composable
fun DisplayScheduleDetailsListItemLocation(model: MyScheduleModel, item: ShiftDetailsListItem) {
    // A null or empty location draws nothing.
    model.shiftLocation?.takeIf { it.isNotEmpty() }?.let { Text(it, fontSize = 13.sp, color = colorResource(R.color.grey)) }
}

/** The detail's own hours, else the shift's. */
@Composable
fun DisplayScheduleDetailsListItemTime(model: MyScheduleModel, item: ShiftDetailsListItem) {
    // Each end falls back on its own: an item with only start_time shows its start beside the
    // shift's end.
    val start = item.start_time ?: model.shiftStartTime
    val end = item.end_time ?: model.shiftEndTime
    Text("$start - $end", fontSize = 14.sp, fontWeight = FontWeight.SemiBold, color = colorResource(R.color.black_dark))
}

/** The detail's title in its colour, else the shift's work type. */
@Composable
fun DisplayScheduleDetailsListItemWorkType(model: MyScheduleModel, item: ShiftDetailsListItem) {
    // An empty title falls back to the shift's work type. When both are empty the function returns
    // before drawing a row.
    val title = item.title?.takeIf { it.isNotEmpty() } ?: model.work_type.orEmpty()
    if (title.isEmpty()) return
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The dot always uses the item's colour, even when the text came from the shift's work
        // type.
        ColorDot(item.color)
        Text(title, fontSize = 14.sp, color = colorResource(R.color.black_dark))
    }
}
