/*
 * Draws the RSVP block: a localized title, then the current values of the two states as text, one
 * line each, skipping any that are null.
 */
package com.ms.dorbero.ui.calendar

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import com.ms.dorbero.ui.common.ColorModel
import com.ms.dorbero.ui.common.toComposeColor
import com.ms.dorbero.ui.utility.StringUtil
import dorbero.shared.generated.resources.Res
import dorbero.shared.generated.resources.str_rsvp_settings

/**
 * The RSVP section (TableRecomposeLambda's RSVP redraw): its title and, as they stand, the chosen
 * RSVP option ([rsvpOption]) and its note ([rsvpNote]), [padding] in from the sides.
 */
@Composable
fun renderRSVPSection(rsvpOption: MutableState<Any?>, rsvpNote: MutableState<Any?>, colorModel: ColorModel, padding: Dp) {
    // The text color comes from the black_dark entry of the color settings.
    val textColor = colorModel.black_dark.toComposeColor()
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = padding)) {
        Text(
            StringUtil.getMAString(Res.string.str_rsvp_settings, colorModel.userLocale),
            color = textColor, fontSize = 16.sp, fontWeight = FontWeight.Bold,
        )
        // Each value is shown through toString(), and a null value drops its line. Reading .value
        // here redraws the section whenever either state changes.
        rsvpOption.value?.let { Text(it.toString(), color = textColor, fontSize = 14.sp) }
        rsvpNote.value?.let { Text(it.toString(), color = textColor, fontSize = 14.sp) }
    }
}
