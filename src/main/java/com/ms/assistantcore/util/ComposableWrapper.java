/*
 * Composable lambda that forwards to another composable lambda held in content, so one piece of
 * content can be passed wherever a composer-and-flags function is expected.
 */
package com.ms.assistantcore.util;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapper implements Function2{
    // Every variant renders the wrapped content the same way
    public final int variant;
    public final Function2 content;

    public ComposableWrapper(Function2 content, int variant) {
        this.variant = variant;
        this.content = content;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        final Composer composer = (Composer) p1;
        if ((((Number) p2).intValue() & 11 ) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Passes 0 as the change flags, so content gets no skip hint from this caller; under
            // the check used in this package, flags of 0 never skip.
            this.content.invoke(composer, Integer.valueOf(0));
        }
        return Unit.INSTANCE;
    }
}
