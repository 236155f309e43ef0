/*
 * Composable lambda that draws its text as a PaddedLabel in opaque black.
 */
package com.ms.engage.ui.reward;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.ColorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BlackTextLambda implements Function2 {
    public final String text;

    public BlackTextLambda(String text) {
        this.text = text;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Draws unless the change bits in p2 report nothing new and the composer is skipping; in
        // that case the whole group is skipped.
        if ((((Number) p2).intValue() & 11) != 2 || !composer.getSkipping()) {
            long black = ColorKt.Color(0xFF000000);
            RewardCardPartsKt.PaddedLabel(this.text, black, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
