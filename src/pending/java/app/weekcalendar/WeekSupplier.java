/*
 * A Function0 that returns a Week from the state's h store, picked by the lazy list in field j.
 * Variant 0 returns the week at the first visible item's index. Any other variant returns the week
 * at the last visible item's index.
 */
package app.weekcalendar;

import androidx.compose.foundation.lazy.LazyListItemInfo;

import com.kizitonwose.calendar.compose.weekcalendar.WeekCalendarState;
import com.kizitonwose.calendar.core.Week;
import com.kizitonwose.calendar.data.DataStore;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class WeekSupplier implements Function0 {
    public final int variant;
    public final WeekCalendarState state;

    public WeekSupplier(WeekCalendarState weekCalendarState, int variant) {
        this.variant = variant;
        this.state = weekCalendarState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                WeekCalendarState weekCalendarState = this.state;
                return (Week) weekCalendarState.h.get(Integer.valueOf(weekCalendarState.j.getFirstVisibleItemIndex()));
            default:
                WeekCalendarState calendarState = this.state;
                DataStore dataStore = calendarState.h;
                LazyListItemInfo lazyListItemInfo = (LazyListItemInfo) CollectionsKt.lastOrNull(calendarState.j.getLayoutInfo().getVisibleItemsInfo());
                // When no items are visible, lastOrNull gives null and index 0 is used.
                return (Week) dataStore.get(lazyListItemInfo != null ? Integer.valueOf(lazyListItemInfo.getIndex()) : 0);
        }
    }
}
