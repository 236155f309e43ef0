/*
 * Stateless composable lambda, shared through INSTANCE, that draws a Card coloured from a resource
 * colour and filled with the progress card body, unless Compose lets it skip.
 */
package com.ms.assistantcore.util;

import androidx.compose.material3.CardKt;
import androidx.compose.runtime.Composer;

import com.ms.assistantcore.ResourceIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CardContent implements Function2{
    public static final CardContent INSTANCE = new CardContent();

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Masking with 11 gives 2 for flags 2 or 6, so these may skip when the composer allows it,
        // while flags 0 or 3 always draw the card.
        if ((((Number) p2).intValue() & 11 ) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            CardKt.Card(null, null, CardPartsKt.resourceCardColors(ResourceIds.color.whiteCard, composer, 0), null, null, CardPartsKt.getProgressCardBody(), composer, 196608, 27);
        }
        return Unit.INSTANCE;
    }
}
