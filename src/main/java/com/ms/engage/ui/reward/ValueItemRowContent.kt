package com.ms.engage.ui.reward

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.ms.engage.R

/**
 * One row of a list of plain strings: a radio button, checked when the row's string is the
 * selected value, and the string itself; tapping the row or its button hands the string to
 * onPositiveClick. color tints the checked button.
 */
@Composable
fun ValueItemRowContent(
    index: Int,
    list: List<String>,
    onPositiveClick: (String) -> Unit,
    value: String,
    color: Color
) {
    val item = list[index]
    Row(
        modifier = Modifier.clickable { onPositiveClick(item) }.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        RadioButton(
            selected = item == value,
            onClick = { onPositiveClick(item) },
            colors = RadioButtonDefaults.colors(
                selectedColor = color,
                unselectedColor = colorResource(R.color.black)
            )
        )
        Text(
            item,
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 5.dp),
            color = colorResource(R.color.black)
        )
    }
}
