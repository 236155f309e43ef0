/*
 * Composable lambda that wraps the reward items body in a RewardCard coloured cardWhite. All six
 * constructor values go unchanged to rewardItemsBody, and its result is remembered as the card's
 * inner composable. The lambda holds no state of its own and only decides whether to draw or skip.
 */
package com.ms.engage.ui.reward;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.ColorResources_androidKt;

import com.ms.engage.AppResources;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RewardCardLambda implements Function2 {
    public final long amount;
    public final Function0<Unit> onClickGiftPack;
    /**
     * Passed through to rewardItemsBody; this class never calls it.
     */
    public final Function1<Object, Unit> onRangeChange;
    /**
     * Handed to rewardItemsBody as given, without a copy or a check.
     */
    public final ArrayList<Float> rangeLimit;
    public final String subtitle;
    public final String title;

    public RewardCardLambda(String title, long amount, ArrayList<Float> rangeLimit, Function1<Object, Unit> onRangeChange, String subtitle, Function0<Unit> onClickGiftPack) {
        this.title = title;
        this.amount = amount;
        this.rangeLimit = rangeLimit;
        this.onRangeChange = onRangeChange;
        this.subtitle = subtitle;
        this.onClickGiftPack = onClickGiftPack;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Draws unless p2 reports no changes and the composer is skipping.
        if ((((Number) p2).intValue() & 11) != 2 || !composer.getSkipping()) {
            float elevation = (float) 8;
            // rememberComposableLambda keeps one inner lambda instance under the fixed key across
            // recompositions and updates it with the newly built body. RewardCard receives 12 as
            // its first argument and 8 as elevation.
            RewardCardPartsKt.RewardCard((float) 12, ColorResources_androidKt.colorResource(AppResources.color.cardWhite, composer, 0), elevation, (Function2) ComposableLambdaKt.rememberComposableLambda(1994578887, true, RewardCardPartsKt.rewardItemsBody(this.title, this.amount, this.rangeLimit, this.onRangeChange, this.subtitle, this.onClickGiftPack), composer, 54), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
