/*
 * Draws a white task card almost as wide as the screen and fills it with a TaskWidthCardContent
 * body built from the captured state, selection callback and modifier. On each composition it
 * either skips or reads the current screen width, subtracts a fixed margin and passes that width,
 * the cardWhite color and a remembered content lambda to TaskCard.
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

public final class TaskWidthCard implements Function2 {
    public final Function1 $onSelect;
    public final Modifier $modifier;
    public final MutableState $state;

    public TaskWidthCard(MutableState state, Function1 onSelect, Modifier modifier) {
        this.$state = state;
        this.$onSelect = onSelect;
        this.$modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Reuses the previous output when the changed flags report no change and the composer
        // allows skipping.
        if ((((Number) p2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            float horizontalMargin = 40;
            // Reading LocalConfiguration here makes the card width follow screen-size changes such
            // as rotation. For example, a 411 dp wide screen gives 411 - 40 = 371 dp.
            float cardWidth = composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration()).screenWidthDp - horizontalMargin;
            // The content lambda is remembered under a fixed key, so the same composable instance
            // is kept across recompositions.
            TaskCardsKt.TaskCard(cardWidth, ColorResources_androidKt.colorResource(AppResources.color.cardWhite, composer, 0), (Function3) ComposableLambdaKt.rememberComposableLambda(-1324502877, true, new TaskWidthCardContent(this.$state, this.$onSelect, this.$modifier), composer, 54), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
