/*
 * Composable lambda for the reward screen with two variants. Any non-zero variant wraps the
 * content in MaterialTheme with its default arguments. That content is another instance of this
 * class with variant 0, which draws RedeemFlowUI. Both instances share the activity, which reaches
 * RedeemFlowUI inside a TextViewConfigurer.
 */
package com.ms.engage.ui.reward;

import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RewardContentLambda implements Function2 {

    public final int variant;
    public final RewardActivity activity;

    public RewardContentLambda(RewardActivity rewardActivity, int variant) {
        this.variant = variant;
        this.activity = rewardActivity;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // variant 0 renders the redeem flow, any other wraps it in the theme
        switch (this.variant) {
            case 0:
                if ((((Number) p2).intValue() & 11) != 2 || !composer.getSkipping()) {
                    // A new TextViewConfigurer is built on every draw that is not skipped.
                    RewardCatlogKt.RedeemFlowUI(new TextViewConfigurer(this.activity, 1), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                if ((((Number) p2).intValue() & 11) != 2 || !composer.getSkipping()) {
                    // The inner variant-0 instance is created on each draw, but the remembered
                    // lambda under the fixed key keeps one wrapper across recompositions.
                    MaterialThemeKt.MaterialTheme(null, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(1057553310, true, new RewardContentLambda(this.activity, 0), composer, 54), composer, 3072, 7);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
