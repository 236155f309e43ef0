package com.ms.dorbero.ui.utility

import androidx.compose.ui.graphics.Color
import com.ms.dorbero.ui.common.toComposeColor
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalTime
import kotlinx.datetime.toJavaLocalDate
import kotlinx.datetime.toKotlinLocalTime

/**
 * The time picker's steps: the day in quarters of an hour.
 */
private const val SLOT_MINUTES = 15

private val slots: List<java.time.LocalTime> =
    (0 until 24 * 60 / SLOT_MINUTES).map { java.time.LocalTime.of(0, 0).plusMinutes((it * SLOT_MINUTES).toLong()) }

/**
 * The user's time setting is "hh:mm A" for a 12 hour clock, anything else means 24 hours.
 */
private fun timePattern(timeformat: String): DateTimeFormatter =
    if (timeformat == "hh:mm A") DateTimeFormatter.ofPattern("hh:mm a", Locale.US)
    else DateTimeFormatter.ofPattern("HH:mm", Locale.US)

/**
 * The app's date settings are written with YYYY, MM, DD (and MMM, Do style tokens); java.time
 * wants yyyy and dd.
 */
private fun datePattern(format: String): DateTimeFormatter =
    DateTimeFormatter.ofPattern(
        format.replace("YYYY", "yyyy").replace("YY", "yy").replace("DD", "dd").replace("Do", "d"),
        Locale.US
    )

private fun zone(timeZone: String): ZoneId =
    runCatching { ZoneId.of(timeZone) }.getOrDefault(ZoneId.systemDefault())

private val isoDate: DateTimeFormatter = DateTimeFormatter.ISO_LOCAL_DATE

/**
 * Reads a date the way the server or the pickers write it: yyyy-MM-dd, MM/dd/yyyy, or an ISO date
 * with a time.
 */
private fun parseDate(date: String): java.time.LocalDate {
    val text = date.trim()
    return runCatching { java.time.LocalDate.parse(text.take(10), isoDate) }
        .recoverCatching { java.time.LocalDate.parse(text, DateTimeFormatter.ofPattern("MM/dd/yyyy", Locale.US)) }
        .recoverCatching { ZonedDateTime.parse(text).toLocalDate() }
        .getOrThrow()
}

fun LocalDate.toWatFormat(pattern: String): String =
    toJavaLocalDate().format(DateTimeFormatter.ofPattern(pattern, Locale.US))

/**
 * Today in [timeZone], as yyyy-MM-dd.
 */
fun getTodayDateFormatted(timeZone: String): String =
    java.time.LocalDate.now(zone(timeZone)).format(isoDate)

/**
 * Today in [timeZone], as yyyy-MM-dd: the earliest date the picker offers.
 */
fun getTodayDateInFormate(timeformat: String, timeZone: String): String =
    getTodayDateFormatted(timeZone)

/**
 * The start of the day [date] (yyyy-MM-dd) in UTC, in epoch milliseconds.
 */
fun getEpochMillisFromDate(date: String): Long =
    parseDate(date).atStartOfDay(ZoneId.of("UTC")).toInstant().toEpochMilli()

/**
 * A reminder's date from the server, written in [format] (e.g. "YYYY-MM-DD").
 */
fun parseReminderDateToFormattedDate(date: String, timeZone: String, format: String): String =
    runCatching { parseDate(date).format(datePattern(format)) }.getOrDefault(getTodayDateFormatted(timeZone))

/**
 * A picked date (yyyy-MM-dd) written in [format] (e.g. "MM/DD/YYYY") for the server.
 */
fun formatToCustomDate(date: String, timeZone: String, format: String): String =
    runCatching { parseDate(date).format(datePattern(format)) }
        .getOrDefault(java.time.LocalDate.now(zone(timeZone)).format(datePattern(format)))

/**
 * A picked date (yyyy-MM-dd) written in the user's date setting.
 */
fun formatToUserFormattedDate(date: String, dateformat: String): String =
    runCatching { parseDate(date).format(datePattern(dateformat)) }.getOrDefault(date)

/**
 * Now in [timeZone], moved on to the next quarter of an hour.
 */
fun getRoundedTime(timeZone: String): LocalTime {
    val now = java.time.LocalTime.now(zone(timeZone)).withSecond(0).withNano(0)
    val minutes = now.hour * 60 + now.minute
    val next = ((minutes + SLOT_MINUTES - 1) / SLOT_MINUTES * SLOT_MINUTES) % (24 * 60)
    return java.time.LocalTime.of(next / 60, next % 60).toKotlinLocalTime()
}

/**
 * The picker's index of [time] (written in the user's time setting), or -1 when it is no step.
 */
fun getTimeIndex(time: String, timeformat: String): Int {
    val parsed = runCatching { java.time.LocalTime.parse(time.trim().uppercase(Locale.US), timePattern(timeformat)) }
        .getOrNull() ?: return -1
    return slots.indexOf(parsed)
}

/**
 * The picker's step [index] written in the user's time setting.
 */
fun getEventTimeObject(index: Int, timeformat: String): String =
    slots[index.coerceIn(0, slots.size - 1)].format(timePattern(timeformat))

/**
 * A reminder's hour and minute from the server written in the user's time setting.
 */
fun getFormattedTime(hour: String, min: String, timeformat: String): String {
    val time = java.time.LocalTime.of(hour.trim().toIntOrNull()?.coerceIn(0, 23) ?: 0, min.trim().toIntOrNull()?.coerceIn(0, 59) ?: 0)
    return time.format(timePattern(timeformat))
}

/**
 * A time written in the user's time setting as HH:mm.
 */
fun convertTo24HourFormat(time: String, timeformat: String): String =
    runCatching {
        java.time.LocalTime.parse(time.trim().uppercase(Locale.US), timePattern(timeformat))
            .format(DateTimeFormatter.ofPattern("HH:mm", Locale.US))
    }.getOrDefault(time)

/**
 * A reminder title made safe to send: &, <, > and quotes as HTML entities.
 */
fun encodeReminderTitle(title: String): String =
    title.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")
        .replace("'", "&#39;")

/**
 * The text of a title as the server sends it, HTML entities turned back into characters.
 */
fun decodeTags(text: String): String =
    text.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&#39;", "'")
        .replace("&#039;", "'").replace("&nbsp;", " ").replace("&amp;", "&")

/**
 * [html] without its tags, entities decoded.
 */
fun stripHtmlTagsRegex(html: String): String =
    decodeTags(html.replace(Regex("<br\\s*/?>", RegexOption.IGNORE_CASE), "\n").replace(Regex("<[^>]*>"), ""))

/**
 * The Font Awesome glyph of an icon name, for a Text set in a Font Awesome font; an unknown name
 * gives the circle-question glyph.
 */
fun getFontAwesomeIconName(name: String): String = when (name) {
    "calendar" -> "\uf133"
    else -> "\uf059"
}

fun hexToComposeColor(hex: String): Color = hex.toComposeColor()
