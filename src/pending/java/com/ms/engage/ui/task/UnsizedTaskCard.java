/*
 * Draws a white task card whose body is a DialogCloseCallback built from the captured state,
 * selection callback, selected-state holder and modifier. Unlike the other task-card lambdas, it
 * does not compute a width from the screen configuration.
 */
package com.ms.engage.ui.task;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.ColorResources_androidKt;

import com.ms.engage.AppResources;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class UnsizedTaskCard implements Function2 {
    public final Modifier $modifier;
    public final MutableState $selectedState;
    public final MutableState $state;
    public final Function1 $onSelect;

    /**
     * The two MutableState arguments are kept apart: the first becomes state and the second
     * becomes selectedState, and the content receives them in that order.
     */
    public UnsizedTaskCard(MutableState mutableState, Function1 function1, MutableState mutableState2, Modifier modifier) {
        this.$state = mutableState;
        this.$onSelect = function1;
        this.$selectedState = mutableState2;
        this.$modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Leaves the previous output in place when the changed flags report no change and skipping
        // is allowed.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Float.NaN is passed as the width where the other card lambdas pass the screen width
            // minus 40 dp. The body lambda is remembered under its own fixed key.
            TaskCardsKt.TaskCard(Float.NaN, ColorResources_androidKt.colorResource(AppResources.color.cardWhite, composer, 0), (Function3) ComposableLambdaKt.rememberComposableLambda(-484074629, true, new DialogCloseCallback(this.$state, this.$onSelect, this.$selectedState, this.$modifier), composer, 54), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
