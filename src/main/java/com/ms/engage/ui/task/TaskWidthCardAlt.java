/*
 * Draws a white task card sized to the screen width whose body is a SortByOptionsContent built
 * from the captured state, selection callback and modifier. Only that body and its lambda key set
 * it apart from TaskWidthCard. The skip check, the width taken from the current configuration
 * minus 40 dp, and the cardWhite background are the same as there.
 */
package com.ms.engage.ui.task;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.ColorResources_androidKt;

import com.ms.engage.AppResources;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TaskWidthCardAlt implements Function2 {
    public final Function1 $onSelect;
    public final Modifier $modifier;
    public final MutableState $state;

    public TaskWidthCardAlt(MutableState state, Function1 onSelect, Modifier modifier) {
        this.$state = state;
        this.$onSelect = onSelect;
        this.$modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Skips recomposition only when the changed flags show nothing new and the composer
        // permits skipping.
        if ((((Number) p2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            float horizontalMargin = 40;
            // The width is recomputed from the live configuration on each composition. For
            // example, a 360 dp screen yields a 320 dp card.
            float cardWidth = composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration()).screenWidthDp - horizontalMargin;
            // SortByOptionsContent receives the same state, onSelect and modifier objects given to
            // this constructor, so any selection it reports goes through the caller's callback.
            TaskCardsKt.TaskCard(cardWidth, ColorResources_androidKt.colorResource(AppResources.color.cardWhite, composer, 0), (Function3) ComposableLambdaKt.rememberComposableLambda(1149240963, true, new SortByOptionsContent(this.$state, this.$onSelect, this.$modifier), composer, 54), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
