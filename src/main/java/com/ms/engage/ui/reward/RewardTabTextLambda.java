/*
 * Composable lambda that draws one reward tab label, marked selected when its own index equals the
 * shared selected-tab state.
 */
package com.ms.engage.ui.reward;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RewardTabTextLambda implements Function2 {
    public final String label;
    public final MutableIntState selectedTabState;
    public final int tabIndex;

    public RewardTabTextLambda(String label, int tabIndex, MutableIntState selectedTabState) {
        this.label = label;
        this.tabIndex = tabIndex;
        this.selectedTabState = selectedTabState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        if ((((Number) p2).intValue() & 11) != 2 || !composer.getSkipping()) {
            // Reading getIntValue here makes the label follow the state, so a tab change redraws
            // it; for example, tabIndex 2 shows as selected only while the state holds 2.
            RewardTabLabelKt.RewardTabLabel(this.label, this.tabIndex == this.selectedTabState.getIntValue(), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
