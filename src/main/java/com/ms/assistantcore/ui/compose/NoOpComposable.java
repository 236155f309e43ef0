/*
 * A composable that emits nothing; the shared instance serves wherever a content slot needs a
 * function but no content.
 */
package com.ms.assistantcore.ui.compose;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NoOpComposable implements Function2 {
    public static final NoOpComposable instance = new NoOpComposable();

    public NoOpComposable() {
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The condition is inverted here because there is nothing to draw, so only the skip path
        // does any work.
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
