package com.ms.engage.widget

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.R
import com.ms.engage.utils.Constants

/**
 * Font awesome text composable with an option for individual font style
 * @param modifier
 * @param textResId string res
 * @param fontSize as sp
 * @param color set text color
 * @param iconStyle int as per Constants value
 */
@Composable
fun FontAwesomeText(
    modifier: Modifier,
    @StringRes textResId: Int,
    fontSize: TextUnit,
    color: Color,
    iconStyle: Int
) {
    // The string resource holds the glyph text for the icon, which only shows up correctly in a
    // Font Awesome font.
    val text = stringResource(id = textResId)

    // The style is chosen by the caller here, not taken from ConfigurationCache.
    val fontType = getFontType(iconStyle)

    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        fontFamily = fontType
    )
}

/**
 * Font awesome text composable
 * @param modifier
 * @param textResId string res
 * @param fontSize as sp
 * @param color set text color
 */
@Composable
fun FontAwesomeText(
    modifier: Modifier,
    @StringRes textResId: Int,
    fontSize: TextUnit,
    color: Color,
) {
    val text = stringResource(id = textResId)

    // Uses the style from ConfigurationCache.fontAwesomeIconStyle, so icons follow the app-wide
    // setting. This overload also centers the text, which the other one does not.
    val fontType = getFontType()

    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        fontFamily = fontType,
        textAlign = TextAlign.Center
    )
}

/**
 * Font awesome glyph given by its code point
 * @param modifier
 * @param iconCode the glyph's code point (for example 0xf015)
 * @param tint background colour behind the glyph
 * @param textColor glyph colour
 * @param textSize as sp
 */
@Composable
fun FontAwesomeText(
    modifier: Modifier,
    iconCode: Int,
    tint: Color,
    textColor: Color,
    textSize: Int = 16,
) {
    Text(
        text = String(Character.toChars(iconCode)),
        modifier = modifier.background(tint),
        color = textColor,
        fontSize = textSize.sp,
        fontFamily = getFontType(),
        textAlign = TextAlign.Center
    )
}

@Preview(showBackground = true)
@Composable
fun FontAwesomeTextPre() {
    FontAwesomeText(
        modifier = Modifier.padding(10.dp),
        textResId = R.string.far_fa_book,
        fontSize = 50.sp,
        color = Color.Red,
    )
}

/**
 * Maps a Constants style value to its font. Any value not listed, including unknown ones, falls
 * back to fontawesome_webfont, so a glyph that exists only in the newer fonts can render wrongly.
 */
fun getFontType(iconStyle: Int): FontFamily{
    return when (iconStyle) {
        Constants.FA_ICON_STYLE_SOLID_INT -> FontFamily(Font(R.font.fa_solid_900))
        Constants.FA_ICON_STYLE_REGULAR_INT -> FontFamily(Font(R.font.fa_regular_400))
        Constants.FA_ICON_STYLE_LIGHT_INT -> FontFamily(Font(R.font.fa_light_300))
        else -> FontFamily(Font(R.font.fontawesome_webfont))
    }
}

/**
 * Same mapping as getFontType(iconStyle), read from ConfigurationCache. Keep the two when branches
 * in sync.
 */
fun getFontType(): FontFamily {
    return when (ConfigurationCache.fontAwesomeIconStyle) {
        Constants.FA_ICON_STYLE_SOLID_INT -> FontFamily(Font(R.font.fa_solid_900))
        Constants.FA_ICON_STYLE_REGULAR_INT -> FontFamily(Font(R.font.fa_regular_400))
        Constants.FA_ICON_STYLE_LIGHT_INT -> FontFamily(Font(R.font.fa_light_300))
        else -> FontFamily(Font(R.font.fontawesome_webfont))
    }
}
