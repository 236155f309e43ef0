/*
 * Adapts Compose's two-argument function shape, a Composer plus change flags, to render
 * CommanUiKt.ShowTrackerButtons for one feed, its context and the project-info visibility flag
 * captured at construction.
 */
package com.ms.engage.utils;

import android.content.Context;

import androidx.compose.runtime.Composer;

import com.ms.engage.Cache.Feed;
import com.ms.engage.ui.reward.CommanUiKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TrackerButtonsContent implements Function2 {
    public final Feed feed;
    public final Context context;
    public final boolean shouldHideProjectInfo;

    public TrackerButtonsContent(Feed feed, Context context, boolean shouldHideProjectInfo) {
        this.feed = feed;
        this.context = context;
        this.shouldHideProjectInfo = shouldHideProjectInfo;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // When the masked change flags pass this test and the composer reports it is skipping, the
        // group is skipped and the previous output is kept.
        if ((((Number) changed).intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        CommanUiKt.ShowTrackerButtons(this.feed, this.context, this.shouldHideProjectInfo, composer, 72, 0);
        return Unit.INSTANCE;
    }
}
