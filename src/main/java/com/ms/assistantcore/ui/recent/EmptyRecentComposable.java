/*
 * A composable that draws nothing, exposed as one shared instance for a recent-list content slot
 * that needs no content.
 */
package com.ms.assistantcore.ui.recent;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EmptyRecentComposable implements Function2 {
    public static final EmptyRecentComposable instance = new EmptyRecentComposable();

    public EmptyRecentComposable() {
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // It only honours the skip request; otherwise it returns with no output.
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
