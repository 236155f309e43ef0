package com.ms.engage.ui.schedule

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ms.engage.R
import com.ms.engage.widget.getFontType

/**
 * An availability option's icon: [icon] is the option's Font Awesome icon name, drawn as a glyph
 * of the icon font in [iconColor] (the option's hex colour; the theme colour when it is not one).
 * A disabled icon is drawn at half opacity.
 */
@Composable
fun DrawAvailabilityIcon(icon: String, iconColor: String, isEnabled: Boolean) {
    val color = runCatching { Color(android.graphics.Color.parseColor("#" + iconColor.removePrefix("#"))) }.getOrNull()
        ?: colorResource(R.color.theme_color)
    Text(
        text = icon,
        modifier = Modifier.padding(end = 8.dp),
        color = if (isEnabled) color else color.copy(alpha = 0.5f),
        fontSize = 16.sp,
        fontFamily = getFontType(),
    )
}
