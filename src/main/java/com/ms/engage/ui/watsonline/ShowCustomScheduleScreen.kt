/*
 * Builds the custom schedule screen. It picks the starting tab from tabSourceName or the stored
 * preference, restores the last selected date into a week calendar spanning six months either side
 * of today, and passes the remembered state to ShowCustomScheduleContent, whose result is drawn
 * inside a Scaffold. RenderToolbar inflates the collapsing toolbar and hands it over through
 * setToolbar. The suspend helpers scroll the list to a chosen week day and collapse or expand the
 * toolbar.
 */
package com.ms.engage.ui.watsonline

import android.annotation.SuppressLint
import android.view.LayoutInflater
import androidx.appcompat.widget.Toolbar
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.viewinterop.AndroidView
import com.kizitonwose.calendar.compose.weekcalendar.rememberWeekCalendarState
import com.kizitonwose.calendar.core.WeekDay
import com.kizitonwose.calendar.core.yearMonth
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.R
import com.ms.engage.ui.schedule.getFirstDayOfWeek
import com.ms.engage.utils.PulsePreferencesUtility
import com.ms.dorbero.ui.common.ColorModel
import java.time.LocalDate
import me.onebone.toolbar.CollapsingToolbarScaffoldState

@Composable
fun RenderToolbar(setToolbar: (Toolbar) -> Unit) {
    // The root of csa_collapsing_toolbar must be a Toolbar or the cast in update throws; update
    // runs after inflation, and remembering it keyed on setToolbar keeps one lambda across
    // recompositions.
    AndroidView(
        factory = { ctx ->
            LayoutInflater.from(ctx).inflate(
                R.layout.csa_collapsing_toolbar, null,
                false
            )
        },
        update = remember(setToolbar) {
            { view -> setToolbar(view as Toolbar) }
        }
    )
}

@SuppressLint("CoroutineCreationDuringComposition")
@Composable
fun ShowCustomScheduleScreen(
    activity: CustomScheduleActivity,
    tabSourceName: String,
    colorModel: ColorModel,
    tempHideStoreScheduleTab: MutableState<Boolean>,
    setToolbar: (Toolbar) -> Unit,
    showAddOption: (Boolean) -> Unit
) {
    // This edits the shared ConfigurationCache list, not a copy, and runs on every recomposition
    // while the flag is set, so every later reader sees the shortened tab list.
    if (tempHideStoreScheduleTab.value && ConfigurationCache.ScheduleTabsArraylist.size > 0 && ConfigurationCache.ScheduleTabsArraylist[0].source == "my_location_shift") {
        ConfigurationCache.ScheduleTabsArraylist.remove(ConfigurationCache.ScheduleTabsArraylist.first())
    }

    val context = LocalContext.current
    val utility = PulsePreferencesUtility.get(context)
    // The fallback is the first cached tab's source, or my_shift when there are no tabs.
    var selectedScheduleTab =
        utility.getString(
            "SELECTED_SCHEDULE_TAB",
            if (ConfigurationCache.ScheduleTabsArraylist.size > 0) ConfigurationCache.ScheduleTabsArraylist[0].source else "my_shift"
        )
    // A non-empty tabSourceName replaces the stored choice and is persisted, but only when some
    // cached tab has that source.
    if (tabSourceName.isNotEmpty()) {
        ConfigurationCache.ScheduleTabsArraylist.forEach {
            if (it.source == tabSourceName) {
                utility.edit().putString("SELECTED_SCHEDULE_TAB", tabSourceName).apply()
                selectedScheduleTab = tabSourceName
            }
        }
    }
    val getSelectedTabPosition = if (selectedScheduleTab != "") {
        var p = 0
        // singleOrNull gives null when no tab or more than one tab has the source, and p then
        // stays 0; with sources a, b, c and a selected value of c, p becomes 2.
        ConfigurationCache.ScheduleTabsArraylist.singleOrNull { it.source == selectedScheduleTab }
            ?.let {
                p = ConfigurationCache.ScheduleTabsArraylist.indexOf(it)
            }
        p
    } else {
        0
    }

    val currentDate = LocalDate.now()
    val lastSelectedDate = utility.getString(
        "SCHEDULE_LAST_SELECTED_DATE",
        currentDate.toString()
    )
    // The stored value defaults to today's ISO string; a non-empty value that is not in yyyy-MM-dd
    // form makes LocalDate.parse throw.
    val lastSelectedLocalDate = if (lastSelectedDate?.isNotEmpty() == true) {
        LocalDate.parse(lastSelectedDate)
    } else
        currentDate

    val startDate = currentDate.minusMonths(6)
    val endDate = currentDate.plusMonths(6)


    val firstDayOfWeek = getFirstDayOfWeek()
    val state = rememberWeekCalendarState(
        startDate = startDate,
        endDate = endDate,
        firstVisibleWeekDate = if (lastSelectedDate?.isNotEmpty() == true)
            lastSelectedLocalDate
        else
            currentDate,
        firstDayOfWeek = firstDayOfWeek
    )
    val lazyListState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    val monthHeaderText = remember { mutableStateOf("-:-") }
    val storeScheduleList = remember { mutableStateListOf<String>() }
    val shiftScheduleScrollScope = rememberCoroutineScope()
    // The initial value is read on the first composition only, so a later preference change does
    // not move the remembered tab.
    val tabPosition = remember { mutableIntStateOf(getSelectedTabPosition) }
    val isDateSelected = remember { mutableStateOf(false) }
    val isAllowMonthYearSelection = remember { mutableStateOf(true) }
    val backgroundColor = colorResource(id = R.color.feed_list_bg)
    val content = ShowCustomScheduleContent(
        onTabChanged = setToolbar,
        selectedTabIndex = tabPosition,
        prefs = utility,
        onPageChanged = showAddOption,
        dialogState = isDateSelected,
        refreshState = isAllowMonthYearSelection,
        weekCalendarState = state,
        expandedState = monthHeaderText,
        snapshotFlow = shiftScheduleScrollScope,
        coroutineScope = scope,
        availabilityItems = storeScheduleList,
        availabilityListState = lazyListState,
        colorModel = colorModel,
        activity = activity
    )
    Scaffold(
        content = { padding -> content(padding) },
        backgroundColor = backgroundColor
    )

}

internal suspend fun scrollToSelectedScheduleDate(
    day: WeekDay,
    storeScheduleList: SnapshotStateList<String>,
    collapsingState: CollapsingToolbarScaffoldState,
    lazyListState: LazyListState
) {
    val yearMonth = day.date.yearMonth
    // The key is the YearMonth text followed by the zero-padded day, so day 5 becomes yyyy-MM-05
    // and matches entries written in ISO date form.
    val dateString = String.format("%02d", day.date.dayOfMonth)
    // lastIndexOf returns -1 when the date is absent, and coercing it to 0 scrolls to the top
    // instead.
    val itemPosition =
        storeScheduleList.lastIndexOf("$yearMonth-$dateString").coerceAtLeast(0)

    // The toolbar is collapsed only when the target is past the first item, so a scroll to index 0
    // leaves it as it is.
    if (itemPosition > 0) {
        collapsingState.toolbarState.collapse()
    }
    lazyListState.animateScrollToItem(index = itemPosition)
}

/**
 * Expands the collapsing toolbar with an animation, suspending until it completes.
 */
internal suspend fun expandToolbar(collapsingState: CollapsingToolbarScaffoldState) {
    collapsingState.toolbarState.expand(300)
}
