/*
 * Draws a compact one-line row with a filter model's name followed by a down-arrow icon, both
 * tinted with textColor, for use as the closed face of a dropdown. The caller's modifier comes
 * first in the chain, so its own size or click handling applies before the row's padding and
 * wrap-content sizing.
 */
package com.ms.assistantcore.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ms.assistantcore.R

object ModelDropdownRow {
    
    @Composable
    operator fun invoke(
        modifier: Modifier,
        model: ImageFilterModel
    ) {
        // Top alignment keeps the text and the icon flush at the top when their heights differ.
        Row(
            modifier = modifier
                .padding(8.dp)
                .wrapContentSize(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // maxLines = 1 keeps a long name from wrapping and pushing the arrow onto a second
            // line.
            Text(
                text = model.name,
                modifier = Modifier
                    .wrapContentSize()
                    .padding(start = 10.dp, top = 0.dp, end = 5.dp, bottom = 0.dp),
                color = colorResource(id = R.color.textColor),
                fontSize = 15.sp,
                maxLines = 1
            )
            // The icon has no padding of its own; the text's 5dp end padding is what separates the
            // two.
            Icon(
                imageVector = Icons.Default.KeyboardArrowDown,
                contentDescription = "drop down arrow",
                tint = colorResource(id = R.color.textColor)
            )
        }
    }
}
