/*
 * Builds the Compose content for the set-reminder screen in two levels, chosen by switching_field.
 * A nonzero value wraps a remembered inner instance in MaterialTheme; that instance has the same
 * repo and activity but mode 0. Mode 0 draws ShowSetReminderScreen with the repo and the activity.
 * It also reads the activity's filter type and network availability each time that branch runs.
 */
package com.ms.engage.ui.calendar;

import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.ms.dorbero.CalendarRepo;
import com.ms.dorbero.ui.calendar.ShowSetEditReminderScreenKt;
import com.ms.dorbero.ui.common.ColorModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SetReminderScreenContent implements Function2 {
    public final AddEditReminderActivity activity;
    public final CalendarRepo repo;
    /**
     * Selects the branch in invoke: 0 draws the reminder screen, and any other value draws the
     * themed wrapper.
     */
    public final int switching_field;

    public SetReminderScreenContent(CalendarRepo calendarRepo, AddEditReminderActivity addEditReminderActivity, int i) {
        this.switching_field = i;
        this.repo = calendarRepo;
        this.activity = addEditReminderActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.switching_field;
        AddEditReminderActivity addEditReminderActivity = this.activity;
        CalendarRepo calendarRepo = this.repo;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                // Skips only when the changed flags masked with 11 equal 2 and the composer allows
                // skipping; otherwise the screen is emitted again.
                if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Filter type and network state are read at composition time, so a change only
                    // shows up after the next recomposition.
                    ShowSetEditReminderScreenKt.ShowSetReminderScreen(calendarRepo, addEditReminderActivity.getFilterType(), addEditReminderActivity.isNetworkAvailable(), addEditReminderActivity, null, composer, CalendarRepo.$stable | 4096 | (ColorModel.$stable << 3), 16);
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    MaterialThemeKt.MaterialTheme(null, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-121376449, true, new SetReminderScreenContent(calendarRepo, addEditReminderActivity, 0), composer2, 54), composer2, 3072, 7);
                }
                return Unit.INSTANCE;
        }
    }
}
