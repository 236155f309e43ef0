package com.ms.assistantcore.util;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Composable label of TextButtonContent2's text buttons (a lambda over the button's row): the
 * string resource textRes, drawn by TextButtonContent; variant tells the two buttons apart.
 */
public final class TextButtonLabel implements Function3 {
    public final int textRes;
    public final int variant;

    public TextButtonLabel(int textRes, int variant) {
        this.textRes = textRes;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Nothing changed and the composer may skip: the label drawn last time stays.
        if ((((Number) changedArg).intValue() & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            new TextButtonContent(textRes, variant).invoke((RowScope) scope, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
