/*
 * Draws the indicator for a Compose Material TabRow: a 6 dp bar in tab_indicator_color, moved to
 * the tab whose index selectedTab holds. Reading selectedTab.value inside invoke makes the bar
 * recompose when the selection changes. An index outside tabPositions throws.
 */
package com.ms.engage.ui.learns

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.material.TabPosition
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.ms.engage.R

class TabIndicatorDrawer(
  @JvmField val selectedTab: MutableState<Int>,
) : @Composable (List<TabPosition>) -> Unit {
  @Composable
  override fun invoke(tabPositions: List<TabPosition>) {
    Box(modifier = with(TabRowDefaults) { Modifier.tabIndicatorOffset(tabPositions[selectedTab.value]) }
      .height(6.dp)
      .background(
        colorResource(R.color.tab_indicator_color)))
  }
}
