/*
 * Composable lambda that puts the amount-selection body inside a RewardCard coloured cardWhite.
 * Its five constructor values are forwarded unchanged to selectAmountBody, and the resulting body
 * is remembered as the card's content. The lambda keeps no state; it only draws or skips.
 */
package com.ms.engage.ui.reward;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.ColorResources_androidKt;

import com.ms.engage.AppResources;
import com.ms.dorbero.model.UtiItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RewardItemCardLambda implements Function2 {
    /**
     * Colour value handed to selectAmountBody; it is not used to draw the card itself.
     */
    public final long amountTitleColor;
    public final UtiItem item;
    /**
     * Forwarded to selectAmountBody together with options and item; this class never calls it.
     */
    public final Function1<? super UtiItem, Unit> onAmountSelect;
    /**
     * Forwarded unchanged; this class never calls it.
     */
    public final Function0<Unit> onProceed;
    public final List<UtiItem> options;

    public RewardItemCardLambda(long amountTitleColor, List<UtiItem> options, UtiItem item, Function1<? super UtiItem, Unit> onAmountSelect, Function0<Unit> onProceed) {
        this.amountTitleColor = amountTitleColor;
        this.options = options;
        this.item = item;
        this.onAmountSelect = onAmountSelect;
        this.onProceed = onProceed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Draws unless p2 reports no changes and the composer is skipping.
        if ((((Number) p2).intValue() & 11) != 2 || !composer.getSkipping()) {
            float elevation = (float) 8;
            // rememberComposableLambda keeps one inner lambda instance under the fixed key and
            // refreshes it with the new body, so options or item changes show up without a new
            // wrapper.
            RewardCardPartsKt.RewardCard((float) 12, ColorResources_androidKt.colorResource(AppResources.color.cardWhite, composer, 0), elevation, (Function2) ComposableLambdaKt.rememberComposableLambda(-1020144729, true, RewardCardPartsKt.selectAmountBody(this.amountTitleColor, this.options, this.item, this.onAmountSelect, this.onProceed), composer, 54), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
