package com.ms.engage.ui.reward;

import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.res.ColorResources_androidKt;

import com.ms.engage.AppResources;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Draws one tab label, with its colour taken from whether this tab is the selected one.
 */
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
        // Recomposition of this label is skipped only when the inputs are unchanged and the
        // composer allows skipping.
        if ((((Number) p2).intValue() & 11) != 2 || !composer.getSkipping()) {
            // The selected-tab colour applies only when tabIndex equals the index held in
            // selectedTabState; every other tab uses the default colour.
            long colorResource = ColorResources_androidKt.colorResource(this.tabIndex == RewardActivityKt._access$ShowRewardTabs$lambda$1(this.selectedTabState) ? AppResources.color.selected_tab_text_color : AppResources.color.default_tab_text_color, composer, 0);
            TextKt.Text__4IGK_g(this.label, null, colorResource, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
