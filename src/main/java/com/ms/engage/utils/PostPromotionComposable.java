/*
 * Singleton Compose lambda that renders PostPromotionUI with changed flags of 0, unless Compose
 * reports unchanged inputs and allows skipping.
 */
package com.ms.engage.utils;

import androidx.compose.runtime.Composer;

import com.ms.engage.ui.feed.PostPromotionUIKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PostPromotionComposable implements Function2 {
    public static final PostPromotionComposable INSTANCE = new PostPromotionComposable();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Masking with 11 and getting 2 means no parameter changed; only then, with getSkipping
        // true, is the group skipped.
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            PostPromotionUIKt.PostPromotionUI(composer, 0);
        }
        return Unit.INSTANCE;
    }
}
