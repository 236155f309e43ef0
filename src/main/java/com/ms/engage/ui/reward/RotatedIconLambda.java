/*
 * Composable lambda that shows the arrow_down_menu icon through RotatedIcon with 16 and 270 only
 * while expanded is true; otherwise it draws nothing.
 */
package com.ms.engage.ui.reward;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.PainterResources_androidKt;

import com.ms.engage.AppResources;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RotatedIconLambda implements Function2 {

    public final boolean expanded;

    public RotatedIconLambda(boolean expanded) {
        this.expanded = expanded;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        if ((((Number) p2).intValue() & 11) != 2 || !composer.getSkipping()) {
            // When expanded is false the group is entered but emits nothing, leaving the slot
            // empty.
            if (this.expanded) {
                RewardCardPartsKt.RotatedIcon(PainterResources_androidKt.painterResource(AppResources.drawable.arrow_down_menu, composer, 0), "next", (float) 16, 270.0f, composer, 0);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
