package com.ms.engage.ui.schedule

import android.content.SharedPreferences
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Tab
import androidx.compose.material.TabPosition
import androidx.compose.material.Text
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.ms.engage.R

/** Height of the line under the selected schedule tab. */
private val ScheduleTabIndicatorHeight = 3.dp

/**
 * A schedule tab was picked: it becomes the shown tab, and its source is stored as the tab the
 * schedule opens on next time ("SELECTED_SCHEDULE_TAB").
 */
fun TabClickAction(index: Int, tabIndex: MutableState<Int>, mPrefs: SharedPreferences, tabs: List<ScheduleTabModel>) {
    tabIndex.value = index
    if (index in tabs.indices) {
        mPrefs.edit().putString("SELECTED_SCHEDULE_TAB", tabs[index].source).apply()
    }
}

/** The tabs of the fixed row (two tabs or fewer), each sharing the width. */
@Composable
fun ScheduleTabsContent(tabTitles: ArrayList<ScheduleTabModel>, tabIndex: MutableState<Int>, mPrefs: SharedPreferences) {
    tabTitles.forEachIndexed { index, tab ->
        Tab(
            selected = tabIndex.value == index,
            onClick = { TabClickAction(index, tabIndex, mPrefs, tabTitles) },
            text = { Text(text = tab.label, fontSize = MediumTextSize, maxLines = 1) }
        )
    }
}

/**
 * The tabs of the scrollable row; each tab's text width is recorded in [tabPositionsInDp] so the
 * indicator can be as wide as the text.
 */
@Composable
fun RemoveClickListener(
    tabs: ArrayList<ScheduleTabModel>,
    selectedIndex: Int,
    onTabClick: (Int) -> Unit,
    density: Density,
    tabPositionsInDp: SnapshotStateList<Dp>
) {
    tabs.forEachIndexed { index, tab ->
        Tab(
            selected = selectedIndex == index,
            onClick = { onTabClick(index) },
            text = {
                Text(
                    text = tab.label,
                    fontSize = MediumTextSize,
                    maxLines = 1,
                    onTextLayout = { layout ->
                        if (index < tabPositionsInDp.size) {
                            tabPositionsInDp[index] = with(density) { layout.size.width.toDp() }
                        }
                    }
                )
            }
        )
    }
}

/** The line under the selected tab of the fixed row. */
@Composable
fun TabIndicatorContent(tabIndex: MutableState<Int>, tabPositions: List<androidx.compose.material3.TabPosition>) {
    if (tabIndex.value !in tabPositions.indices) return
    TabRowDefaults.SecondaryIndicator(
        modifier = Modifier.tabIndicatorOffset(tabPositions[tabIndex.value]),
        height = ScheduleTabIndicatorHeight,
        color = colorResource(id = R.color.header_bar_title_txt_color)
    )
}

/** The line under the selected tab of the scrollable row, as wide as the tab's text. */
@Composable
fun TabIndicatorContent(tabPositionsInDp: SnapshotStateList<Dp>, selectedIndex: Int, tabPositions: List<TabPosition>) {
    if (selectedIndex !in tabPositions.indices) return
    val textWidth = if (selectedIndex < tabPositionsInDp.size) tabPositionsInDp[selectedIndex] else 0.dp
    val tabWidth = if (textWidth > 0.dp) textWidth else tabPositions[selectedIndex].width
    androidx.compose.foundation.layout.Box(
        Modifier
            .customTabIndicatorOffset(tabPositions[selectedIndex], tabWidth)
            .height(ScheduleTabIndicatorHeight)
            .background(colorResource(id = R.color.header_bar_title_txt_color))
    )
}

/**
 * Places the indicator under [currentTabPosition], [tabWidth] wide and centred in the tab; the
 * move between tabs is animated.
 */
@Composable
fun TabOffsetModifier(tabWidth: Dp, currentTabPosition: TabPosition): Modifier {
    val width by animateDpAsState(targetValue = tabWidth, label = "scheduleTabIndicatorWidth")
    val offset by animateDpAsState(
        targetValue = currentTabPosition.left + (currentTabPosition.width - tabWidth) / 2,
        label = "scheduleTabIndicatorOffset"
    )
    return Modifier
        .fillMaxWidth()
        .wrapContentSize(Alignment.BottomStart)
        .offset(x = offset)
        .width(width)
}
