/*
 * Stateless composable lambda, shared through INSTANCE, that shows the three-bounce animation
 * whenever Compose does not skip it.
 */
package com.ms.assistantcore.util;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThreeBounceContent implements Function2{
    public static final ThreeBounceContent INSTANCE = new ThreeBounceContent();

    @Override
    public Object invoke(Object p1, Object p2) {
        final Composer composer = (Composer) p1;
        if ((((Number) p2).intValue() & 11 ) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Passes 0 as the change flags, so the animation gets no skip hint from here.
            ThreeBounceAnimationKt.ThreeBounceAnimation(composer, 0);
        }
        return Unit.INSTANCE;
    }
}
