/*
 * Draws one filter entry as a row: the filter's name on a single line, then a downward arrow. Both
 * use the app text colour, and the row sizes itself to its content.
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

/**
 * The caller's modifier comes first, so the 8 dp padding and wrap-content sizing are added on top
 * of whatever it already sets.
 */
public val FilterItemLayout: @Composable (Modifier, ImageFilterModel) -> Unit = { modifier, item ->
    Row(
      modifier = modifier.padding(8.dp).wrapContentSize(),
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.Top,
    ) { // this: RowScope
        // maxLines = 1 keeps a long name to one line, so it cannot make the row taller.
        Text(
          text = item.name,
          modifier = Modifier.wrapContentSize().padding(start = 10.dp, end = 5.dp),
          color = colorResource(R.color.textColor),
          fontSize = 15.sp,
          maxLines = 1,
        )
        // The arrow has a content description, so accessibility services can announce it.
        Icon(
          imageVector = Icons.Default.KeyboardArrowDown,
          contentDescription = "drop down arrow",
          tint = colorResource(R.color.textColor),
        )
    }
}
