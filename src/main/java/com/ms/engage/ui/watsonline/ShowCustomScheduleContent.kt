/*
 * Builds the schedule screen as a collapsing-toolbar scaffold whose toolbar comes from
 * CollapsingToolbarContent and whose body comes from ScheduleTabsBody. Both parts receive the same
 * selectedTabIndex, week calendar state and availability items and list state, so a tab chosen in
 * the toolbar decides which body screen is shown. The cached tab list is sorted first because the
 * body indexes into it by position.
 */
package com.ms.engage.ui.watsonline

import android.content.SharedPreferences
import androidx.appcompat.widget.Toolbar
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import com.kizitonwose.calendar.compose.weekcalendar.WeekCalendarState
import com.ms.engage.Cache.ConfigurationCache
import com.ms.dorbero.ui.common.ColorModel
import kotlinx.coroutines.CoroutineScope
import me.onebone.toolbar.CollapsingToolbarScaffold
import me.onebone.toolbar.ScrollStrategy
import me.onebone.toolbar.rememberCollapsingToolbarScaffoldState

class ShowCustomScheduleContent(
	val onTabChanged: (Toolbar) -> Unit,
	val selectedTabIndex: MutableIntState,
	val prefs: SharedPreferences,
	val onPageChanged: (Boolean) -> Unit,
	val dialogState: MutableState<Boolean>,
	val refreshState: MutableState<Boolean>,
	val weekCalendarState: WeekCalendarState,
	val expandedState: MutableState<String>,
	val snapshotFlow: CoroutineScope,
	val coroutineScope: CoroutineScope,
	val availabilityItems: SnapshotStateList<String>,
	val availabilityListState: LazyListState,
	val colorModel: ColorModel,
	val activity: CustomScheduleActivity,
) {
	@Composable
	operator fun invoke(padding: PaddingValues) {
		// Sort the tabs before they are shown
		if (ConfigurationCache.ScheduleTabsArraylist.size > 1) ConfigurationCache.ScheduleTabsArraylist.sortBy { obj -> obj.sequence }
		// Remembered so the collapse position survives recomposition; the toolbar content receives
		// this same state object.
		val scaffoldState = rememberCollapsingToolbarScaffoldState()
		// EnterAlways lets the toolbar expand again as soon as the user scrolls back up, not only
		// at the top of the list.
		CollapsingToolbarScaffold(Modifier.padding(padding), scaffoldState, ScrollStrategy.EnterAlways,
			toolbar = {
				CollapsingToolbarContent(onTabChanged, selectedTabIndex, prefs, onPageChanged, dialogState, refreshState, weekCalendarState, expandedState, snapshotFlow, scaffoldState, coroutineScope, availabilityItems, availabilityListState).run { CollapsingToolbarContent() }
			},
			body = {
				ScheduleTabsBody(selectedTabIndex, colorModel, activity, padding, weekCalendarState, availabilityItems, availabilityListState).run { invoke() }
			})
	}

}
