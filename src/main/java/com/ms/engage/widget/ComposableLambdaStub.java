/*
 * Serves as a stateless Compose content lambda that emits nothing; the single static instance is
 * shared by every caller.
 */
package com.ms.engage.widget;

import androidx.annotation.NonNull;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Empty composable content; only skips its group when nothing changed.
 */
public final class ComposableLambdaStub implements Function2<Composer, Integer, Unit> {
    public static final ComposableLambdaStub instance = new ComposableLambdaStub();

    @NonNull
    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Skips to the group end only when the masked changed bits equal 2 and the composer
        // reports that skipping is allowed; otherwise it returns without emitting anything.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
