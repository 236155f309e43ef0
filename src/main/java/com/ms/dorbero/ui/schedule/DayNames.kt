package com.ms.dorbero.ui.schedule

import com.ms.dorbero.ui.common.ColorModel
import java.time.DayOfWeek
import java.time.format.TextStyle
import java.util.Locale

/**
 * An English day name ("Monday" or "Mon") in the user's language, full or short as it was given;
 * text that is no day name stays as it is.
 */
fun getDayNameInUserLanguage(dayName: String, colorModel: ColorModel): String {
    val name = dayName.trim()
    val day = DayOfWeek.entries.firstOrNull {
        it.name.equals(name, true) || it.getDisplayName(TextStyle.SHORT, Locale.ENGLISH).equals(name, true)
    } ?: return dayName
    val style = if (name.length <= 3) TextStyle.SHORT else TextStyle.FULL
    val locale = Locale.forLanguageTag(colorModel.userLocale.replace('_', '-').ifEmpty { "en" })
    return day.getDisplayName(style, locale).replaceFirstChar { it.titlecase(locale) }
}

@JvmName("dayNameInUserLanguage")
fun String.getDayNameInUserLanguage(colorModel: ColorModel): String = getDayNameInUserLanguage(this, colorModel)
