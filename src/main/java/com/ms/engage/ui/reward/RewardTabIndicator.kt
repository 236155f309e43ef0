/*
 * Builds the indicator lambda that a Material 3 tab row calls with its tab positions. It draws the
 * secondary indicator under the tab whose index currentPageState holds, in the selected-tab color,
 * so that index must be within tabPositions.
 */
package com.ms.engage.ui.reward

import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource

import com.ms.engage.R

fun rewardTabIndicator(
    currentPageState: MutableIntState
): @Composable (List<TabPosition>) -> Unit = { tabPositions ->
    TabRowDefaults.SecondaryIndicator(
        modifier = with(TabRowDefaults) {
            Modifier.tabIndicatorOffset(tabPositions[currentPageState.intValue])
        },
        color = colorResource(id = R.color.compose_tab_selected)
    )
}
