/*
 * Builds the Compose content for the add-event screen in two levels, chosen by switching_field. A
 * nonzero value wraps a remembered inner instance in MaterialTheme; that instance has the same
 * repo and activity but mode 0. Mode 0 draws ShowAddEventScreen with the repo, the activity's
 * event-colour setting and the activity. Both levels take a Composer and a changed-flags number
 * and return Unit.
 */
package com.ms.engage.ui.calendar;

import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.ms.dorbero.CalendarRepo;
import com.ms.dorbero.ui.calendar.ShowAddEditEventScreenKt;
import com.ms.dorbero.ui.common.ColorModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AddEventScreenContent implements Function2 {
    public final AddEditCalendarActivity activity;
    public final CalendarRepo repo;
    /**
     * Selects the branch in invoke: 0 draws the screen itself, and any other value draws the
     * themed wrapper.
     */
    public final int switching_field;

    public AddEventScreenContent(CalendarRepo calendarRepo, AddEditCalendarActivity addEditCalendarActivity, int i) {
        this.switching_field = i;
        this.repo = calendarRepo;
        this.activity = addEditCalendarActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.switching_field;
        AddEditCalendarActivity addEditCalendarActivity = this.activity;
        CalendarRepo calendarRepo = this.repo;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                // Skips only when the changed flags masked with 11 equal 2 and the composer says
                // it may skip; otherwise the screen is emitted again.
                if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ShowAddEditEventScreenKt.ShowAddEventScreen(calendarRepo, addEditCalendarActivity.getUserChangeEventColorSetting(), addEditCalendarActivity, null, composer, CalendarRepo.$stable | 512 | (ColorModel.$stable << 3), 8);
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // rememberComposableLambda keeps the mode-0 instance in the composition, so
                    // recomposition reuses it instead of building a new one.
                    MaterialThemeKt.MaterialTheme(null, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1271213889, true, new AddEventScreenContent(calendarRepo, addEditCalendarActivity, 0), composer2, 54), composer2, 3072, 7);
                }
                return Unit.INSTANCE;
        }
    }
}
