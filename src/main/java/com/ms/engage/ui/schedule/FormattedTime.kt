package com.ms.engage.ui.schedule

import com.ms.engage.utils.TimeUtility
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The time of day of an availability time stamp, as the availability time pickers list it
 * ("09:30 AM"), in the account's time zone. A 10-digit value is in seconds, a longer one in
 * milliseconds; a value that is not a number gives "".
 */
fun getFormattedTime(timeStamp: String): String {
    val value = timeStamp.trim().toLongOrNull() ?: return ""
    val millis = if (timeStamp.trim().length == 10) value * 1000 else value
    val format = SimpleDateFormat("hh:mm a", Locale.ENGLISH)
    format.timeZone = TimeUtility.getTimeZoneObject()
    return format.format(millis)
}
