/*
 * Draws one toolbar icon button as a rounded, clickable box holding a tinted icon, with a shaded
 * background when it is selected.
 */
package com.ms.dorbero.ui.common.slack

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

@Composable
fun SlackDemoPanelButton(
    onClick: () -> Unit,
    icon: ImageVector,
    tint: Color? = null,
    enabled: Boolean = true,
    selected: Boolean = false,
    modifier: Modifier = Modifier,
) {
    // The clip comes before clickable, so the press indication stays inside the rounded corners.
    // Focus is turned off, so a click never moves focus onto the button, and clicks are ignored
    // when enabled is false.
    Box(
        modifier = modifier
            .focusProperties { canFocus = false }
            .rtClipRoundedCorners(10)
            .clickable(enabled = enabled, role = Role.Button, onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        // Background is set before padding, so the selected shade fills the padded area. A null
        // tint falls back to a fixed color, and the icon's name serves as its content description.
        Icon(
            imageVector = icon,
            contentDescription = icon.name,
            modifier = Modifier
                .background(
                    if (selected) Color(0xFF393B3D) else Color.Transparent,
                )
                .padding(6.dp),
            tint = tint ?: Color(0xFFCBCCCD),
        )
    }
}
