/*
 * Shows the configured assistant module name on one line, in the header text color.
 */
package com.ms.engage.ui.assistant

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.booleanResource
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.sp
import com.ms.engage.AppResources
import com.ms.engage.Cache.ConfigurationCache

@Composable
fun AssistantTitle(isEllipsize: Boolean) {
    val title = ConfigurationCache.assistantModuleName
    val color = colorResource(AppResources.color.header_bar_title_txt_color)
    // Size choice: 18sp when isEllipsize is true, otherwise 22sp if the app's boolean resource
    // flag is set, else 25sp.
    val fontSize = if (isEllipsize) 18.sp else if (booleanResource(AppResources.bool.isCostcoESSApp)) {
        22.sp
    } else {
        25.sp
    }
    Text(
        text = title,
        color = color,
        fontSize = fontSize,
        maxLines = 1,
    )
}
