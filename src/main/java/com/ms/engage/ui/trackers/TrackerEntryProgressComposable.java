/*
 * Singleton composable body that calls TrackerEntryProgressUI, unless the changed bits masked with
 * 0xb equal 2 and the composer is skipping, in which case it skips to the end of its group. It
 * returns Unit in both cases.
 */
package com.ms.engage.ui.trackers;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TrackerEntryProgressComposable implements Function2<Composer, Integer, Unit> {
    public static final TrackerEntryProgressComposable INSTANCE = new TrackerEntryProgressComposable();

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if ((changed & 0xb) != 2 || !composer.getSkipping()) {
            TrackerEntryFragmentKt.TrackerEntryProgressUI(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
