/*
 * Draws a white task card nearly the width of the screen whose body is a
 * SelectableTaskCardContent. That body is built from the captured text, click and dismiss
 * callbacks, modifier and count. On each composition it either skips or computes the width from
 * the current configuration and passes it, the cardWhite color and a remembered content lambda to
 * TaskCard.
 */
package com.ms.engage.ui.task;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.ColorResources_androidKt;

import com.ms.engage.AppResources;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SelectableTaskCard implements Function2 {
    public final int $count;
    public final Function1 $onClick;
    public final Function1 $onDismiss;
    public final Modifier $modifier;
    public final String $text;

    /**
     * The parameters arrive as str, function1, function12, modifier and i and are stored as text,
     * onClick, onDismiss, modifier and count in that order.
     */
    public SelectableTaskCard(String str, Function1 function1, Function1 function12, Modifier modifier, int i) {
        this.$text = str;
        this.$onClick = function1;
        this.$onDismiss = function12;
        this.$modifier = modifier;
        this.$count = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips when the changed flags show no change and the composer allows skipping, so the
        // card is not rebuilt needlessly.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            float f = 40;
            // The screen width in dp minus the fixed 40 dp margin in f. For example, a 392 dp
            // screen gives a 352 dp card.
            float f2 = composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration()).screenWidthDp - f;
            // All five captured values reach SelectableTaskCardContent unchanged, which places
            // both callbacks inside the card body.
            TaskCardsKt.TaskCard(f2, ColorResources_androidKt.colorResource(AppResources.color.cardWhite, composer, 0), (Function3) ComposableLambdaKt.rememberComposableLambda(-745683441, true, new SelectableTaskCardContent(this.$text, this.$onClick, this.$onDismiss, this.$modifier, this.$count), composer, 54), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
