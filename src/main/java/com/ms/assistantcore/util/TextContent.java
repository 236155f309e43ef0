/*
 * Composable lambda that shows its text through ResourceColorText, using the textColor resource
 * and a fixed value of 22, unless Compose lets it skip.
 */
package com.ms.assistantcore.util;

import androidx.compose.runtime.Composer;

import com.ms.assistantcore.ResourceIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextContent implements Function2{
    public final String text;

    public TextContent(String text) {
        this.text = text;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        final Composer composer = (Composer) p1;
        if ((((Number) p2).intValue() & 11 ) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String textc = this.text;
            // Passes 0 as the change flags, so ResourceColorText gets no skip hint from this
            // caller.
            PlainTextsKt.ResourceColorText(textc, ResourceIds.color.textColor, 22, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
