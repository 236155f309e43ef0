/*
 * Draws one full-width section label for a picker list, with the text upper-cased and set apart by
 * colour, size and weight.
 */
package com.ms.engage.ui.picker.locationpicker

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ms.engage.R

/**
 * Section header of the picker list ("All", "Selected" ...): the label in small grey capitals on
 * the list background.
 */
@Composable
fun HeaderUI(title: String) {
    // Kotlin's uppercase() uses locale-independent rules, so the label reads the same whatever the
    // device locale.
    Text(
        text = title.uppercase(),
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(id = R.color.white))
            .padding(horizontal = 16.dp, vertical = 8.dp),
        color = colorResource(id = R.color.gray_txt),
        fontSize = 13.sp,
        fontWeight = FontWeight.SemiBold
    )
}
