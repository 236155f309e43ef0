/*
 * Compose content lambda that draws the location picker dialog for a LocationSelection. It passes
 * the selection's calendar-filter flag, single-choice flag and default value, plus a
 * FragmentLambda callback built from the selection with mode 3.
 */
package com.ms.engage.ui;

import androidx.compose.runtime.Composer;

import com.ms.engage.ui.picker.locationpicker.LocationDialogUIKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LocationDialogContent implements Function2 {
    public final LocationSelection selection;

    public LocationDialogContent(LocationSelection selection) {
        this.selection = selection;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Masking the changed flags with 11 yields 2 when no input changed. In that case a
        // composer that can skip jumps to the group end instead of drawing again.
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.getSkipping()) {
            LocationSelection fragment = selection;
            LocationDialogUIKt.LocationDialogUI(new FragmentLambda(fragment, 3), 0, fragment.isFromCalendarFilter(), fragment.singleChoice, fragment.defaultValue, composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
