/*
 * Builds one form-field label as a single Text whose annotated string holds the label and, for
 * mandatory fields, a separately styled marker.
 */
package com.ms.dorbero.ui.calendar

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ms.dorbero.ui.common.ColorModel
import com.ms.dorbero.ui.common.toComposeColor

/** A form field's label in the settings' text colour, followed by a red asterisk when [isMandatory]. */
@Composable
fun ShowLabel(label: String, colorModel: ColorModel, isMandatory: Boolean) {
    Text(
        text = buildAnnotatedString {
            append(label)
            // The leading space separates the marker from the label, and only this span is red.
            // The rest uses the settings colour, or the Text default when that setting is not a
            // valid hex colour.
            if (isMandatory) withStyle(SpanStyle(color = Color.Red)) { append(" *") }
        },
        modifier = Modifier.padding(top = 8.dp, bottom = 4.dp),
        fontSize = 14.sp,
        color = colorModel.black_dark.toComposeColor(),
    )
}
