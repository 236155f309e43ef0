/*
 * A Function1 that maps an Integer week index to week data from a WeekCalendarState, with the
 * variant field choosing the lookup. Variant 0 returns the ISO-8601 string of the first day's date
 * in the stored week. Variant 1 builds the week for that index from the value in field a and the
 * start and end dates. Any other variant returns the Week from the h store.
 */
package app.weekcalendar;

import com.kizitonwose.calendar.compose.weekcalendar.WeekCalendarState;
import com.kizitonwose.calendar.core.Week;
import com.kizitonwose.calendar.core.format.FormatKt;
import com.kizitonwose.calendar.data.WeekDataKt;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import kotlinx.datetime.LocalDate;

public final class WeekLookup implements Function1 {
    public final int variant;
    public final WeekCalendarState state;

    public WeekLookup(WeekCalendarState weekCalendarState, int variant) {
        this.variant = variant;
        this.state = weekCalendarState;
    }

    @Override
    public final Object invoke(Object obj) {
        WeekCalendarState weekCalendarState = this.state;
        int variant = this.variant;
        // A non-Integer argument throws ClassCastException.
        Integer num = (Integer) obj;
        switch (variant) {
            case 0:
                // The result is discarded; a null index throws NullPointerException here, before
                // the lookup.
                num.intValue();
                return FormatKt.toIso8601String(CollectionsKt.first(((Week) weekCalendarState.getStore$library_release().get(num)).getDays()).getDate());
            case 1:
                return WeekDataKt.getWeekCalendarData((LocalDate) weekCalendarState.a.getValue(), num.intValue(), weekCalendarState.getStartDate(), weekCalendarState.getEndDate()).getWeek();
            default:
                num.intValue();
                return (Week) weekCalendarState.h.get(num);
        }
    }
}
