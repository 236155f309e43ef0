package com.ms.engage.ui.reward;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Draws the given text in plain black with the same 6 dp by 4 dp padding and 13 sp size as the
 * map-based label.
 */
public final class BlackTextLambda implements Function2 {
    public final String text;

    public BlackTextLambda(String text) {
        this.text = text;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Recomposition is skipped only when the inputs are unchanged and the composer reports it
        // can skip.
        if ((((Number) p2).intValue() & 11) != 2 || !composer.getSkipping()) {
            long black = Color.Companion.getBlack_0d7_KjU();
            TextKt.Text__4IGK_g(this.text, PaddingKt.padding_VpY3zN4(Modifier.Companion_2, Dp.constructor_impl((float) 6), Dp.constructor_impl((float) 4)), black, TextUnitKt.getSp(13), null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 3456, 0, 131056);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
