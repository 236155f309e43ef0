/*
 * Draws the selected-tab indicator for a tab row: a 6 dp bar in the given color, moved and sized
 * to match the tab at tabIndex.
 */
package com.ms.dorbero.ui.calendar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.TabPosition
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

class TabIndicatorDrawer(val tabIndex: Int, val backgroundColor: Color) {

    @Composable
    operator fun invoke(tabPositions: List<TabPosition>) {
        // tabIndex must be a valid index into tabPositions, or the lookup throws
        // IndexOutOfBoundsException during composition.
        Box(
            modifier = Modifier
                .tabIndicatorOffset(tabPositions[tabIndex])
                .padding(horizontal = 0.dp)
                .height(6.dp)
                .background(backgroundColor)
        )
    }
}
