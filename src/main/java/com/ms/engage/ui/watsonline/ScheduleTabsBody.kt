/*
 * Renders the body of the selected schedule tab by looking up that tab's source string in the
 * cached tab list at selectedTabIndex and running the screen composable that matches it. The
 * shift, entitlement, actual-hours and location-shift screens receive the colour model and the
 * custom schedule repo. The attendance screens receive the activity, padding and tab index, and
 * availability receives the week calendar and list state. An empty list or an out-of-range index
 * gives an empty source, which shows the no-data message.
 */
package com.ms.engage.ui.watsonline

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.kizitonwose.calendar.compose.weekcalendar.WeekCalendarState
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.communication.RepoProvider
import com.ms.engage.ui.schedule.Availability
import com.ms.engage.ui.schedule.MyAttendance
import com.ms.engage.ui.schedule.MyTeamAttendance
import com.ms.engage.ui.schedule.ShowNoDataAvailableMessage
import com.ms.dorbero.ui.common.ColorModel
import com.ms.dorbero.ui.schedule.ShowCustomActualHoursScreen
import com.ms.dorbero.ui.schedule.ShowCustomEntitlementScreen
import com.ms.dorbero.ui.schedule.ShowCustomMyScheduleScreen
import com.ms.dorbero.ui.schedule.ShowCustomStoreScheduleScreen
import me.onebone.toolbar.CollapsingToolbarScaffoldScope

/**
 * Keeps no state of its own and only carries what the content scaffold passes in; because
 * selectedTabIndex is read during composition, changing it recomposes this body into the new tab's
 * screen.
 */
class ScheduleTabsBody(
	val selectedTabIndex: MutableIntState,
	val colorModel: ColorModel,
	val activity: CustomScheduleActivity,
	val padding: PaddingValues,
	val weekCalendarState: WeekCalendarState,
	val availabilityItems: SnapshotStateList<*>,
	val availabilityListState: LazyListState,
) {
	@Composable
	operator fun CollapsingToolbarScaffoldScope.invoke() {
		// The size checks keep the lookup in range; for example, with 3 cached tabs and index 3
		// the second check fails, so arrList becomes "" and the else branch runs.
		val arrList = if (ConfigurationCache.ScheduleTabsArraylist.size > 0 && selectedTabIndex.intValue < ConfigurationCache.ScheduleTabsArraylist.size) ConfigurationCache.ScheduleTabsArraylist[selectedTabIndex.intValue].source else ""
		// Matching is on exact source strings, so any source not listed here, including one
		// differing only in case, falls through to the no-data message.
		when (arrList) {
			"my_team_attendance" -> {
				MyTeamAttendance(activity, padding, selectedTabIndex.intValue)
			}
			"my_attendance" -> {
				MyAttendance(activity, padding, selectedTabIndex.intValue)
			}
			"my_shift" -> {
				// The repo is fetched again on every composition of this branch, not held by the
				// class.
				val cacheObj = RepoProvider.getCustomScheduleRepo()
				ShowCustomMyScheduleScreen(colorModel, cacheObj)
			}
			"entitlement" -> {
				val cacheObj = RepoProvider.getCustomScheduleRepo()
				ShowCustomEntitlementScreen(colorModel, cacheObj)
			}
			"actual_hours" -> {
				val cacheObj = RepoProvider.getCustomScheduleRepo()
				ShowCustomActualHoursScreen(colorModel, cacheObj)
			}
			"my_location_shift" -> {
				val cacheObj = RepoProvider.getCustomScheduleRepo()
				ShowCustomStoreScheduleScreen(colorModel, cacheObj)
			}
			"availability" -> {
				// The column fills the available space with the availability content pinned to the
				// top and centred horizontally.
				Column(modifier = Modifier.fillMaxWidth().fillMaxHeight(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
					Availability(padding, selectedTabIndex.intValue, weekCalendarState, availabilityItems, availabilityListState)
				}
			}
			else -> {
				ShowNoDataAvailableMessage()
			}
		}
	}

}
