/*
 * Draws a calendar header of fixed height that shows a localized month name and the year between
 * two arrow icons. Both arrows share one enabled flag and only call the navigation callbacks they
 * are given, so changing the shown month is left to the caller.
 */
package com.ms.dorbero.ui.calendar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ms.dorbero.ui.common.ColorModel
import com.ms.dorbero.ui.common.toComposeColor
import java.time.YearMonth
import java.time.format.TextStyle
import java.util.Locale

/**
 * The calendar's title row: the shown month and year between a previous and a next arrow. The
 * arrows do nothing while [isEnabled] is false.
 */
@Composable
fun SimpleCalendarTitle(
    CM: ColorModel,
    modifier: Modifier,
    currentMonth: YearMonth,
    isEnabled: Boolean = true,
    goToPrevious: () -> Unit,
    goToNext: () -> Unit,
    refreshUIOnClick: MutableState<Boolean>,
) {
    // The setting may use an underscore form such as "en_US", which becomes the language tag
    // "en-US". An empty setting falls back to the device locale.
    val locale = CM.userLocale.takeIf { it.isNotEmpty() }?.let { Locale.forLanguageTag(it.replace('_', '-')) }
        ?: Locale.getDefault()
    // Some locales return month names in lowercase, so the first character is title-cased in the
    // same locale; for example, French "janvier" becomes "Janvier".
    val monthName = currentMonth.month.getDisplayName(TextStyle.FULL, locale)
        .replaceFirstChar { it.titlecase(locale) }
    // The title text takes weight 1f, so it fills the space between the two arrows and they stay
    // pinned to the row's ends.
    Row(
        modifier = modifier.height(40.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Previous and next are enabled or disabled together; there is no separate limit on either
        // direction.
        TitleIconButton(CM, Icons.Filled.KeyboardArrowLeft, "Previous", isEnabled, goToPrevious)
        Text(
            modifier = Modifier.weight(1f),
            text = "$monthName ${currentMonth.year}",
            fontSize = 18.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center,
            color = CM.header_bar_title_txt_color.toComposeColor(),
        )
        TitleIconButton(CM, Icons.Filled.KeyboardArrowRight, "Next", isEnabled, goToNext)
    }
}

/** One arrow of the calendar title; a tap runs [onClick] when [isEnabled]. */
@Composable
fun TitleIconButton(
    colorUtil: ColorModel,
    imageVector: ImageVector,
    contentDescription: String,
    isEnabled: Boolean,
    onClick: () -> Unit,
) {
    // Clipping before clickable makes the ripple circular. Padding after clickable keeps the 8dp
    // inset inside the tappable area, and a disabled arrow is drawn at 40% alpha.
    Icon(
        imageVector = imageVector,
        contentDescription = contentDescription,
        tint = colorUtil.header_bar_title_txt_color.toComposeColor().copy(alpha = if (isEnabled) 1f else 0.4f),
        modifier = Modifier
            .fillMaxHeight()
            .clip(CircleShape)
            .clickable(enabled = isEnabled, onClick = onClick)
            .padding(8.dp),
    )
}
