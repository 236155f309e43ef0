/*
 * Emits the top app bar for the recent-sessions screen. invoke colors the bar with the dark theme
 * color and fills AssistantTopAppBar with three remembered slots. These are the shared
 * RecentTitleLambda for the title, a BackNavigationButton that uses the nav controller, and a
 * FilterActionButton that receives the row scope, the RecentSessionViewModel and the filter state.
 * The filter MutableState is shared by reference with whoever built this object, so a change
 * written through it by the button is visible to other holders of the same state.
 */
package com.ms.engage.ui.assistant;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.navigation.NavHostController;

import com.ms.assistantcore.ui.recent.RecentSessionViewModel;
import com.ms.engage.AppResources;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class RecentTopAppBarLambda implements Function2 {
    public final RecentSessionViewModel viewModel;
    public final NavHostController navController;
    public final MutableState filterState;
    public final TopAppBarScrollBehavior scrollBehavior;

    /**
     * The parameter order differs from the field order: callers pass the scroll behavior first and
     * the filter state last.
     */
    public RecentTopAppBarLambda(TopAppBarScrollBehavior topAppBarScrollBehavior, NavHostController navHostController, RecentSessionViewModel recentSessionViewModel, MutableState mutableState) {
        this.viewModel = recentSessionViewModel;
        this.navController = navHostController;
        this.filterState = mutableState;
        this.scrollBehavior = topAppBarScrollBehavior;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Only the case where the masked flags equal 2 and the composer is skipping leaves the bar
        // as it was; every other case rebuilds it.
        if (!((intValue & 11) == 2) || !composer.getSkipping()) {
            TopAppBarColors topAppBarColors = AssistantTopBarsKt.assistantBarColors(ColorResources_androidKt.colorResource(AppResources.color.theme_color_dark, composer, 0), ColorResources_androidKt.colorResource(AppResources.color.theme_color_dark, composer, 0), composer, 0);
            AssistantTopBarsKt.AssistantTopAppBar((Function2) ComposableLambdaKt.rememberComposableLambda(-1746237291, true, RecentTitleLambda.INSTANCE, composer, 54), (Function2) ComposableLambdaKt.rememberComposableLambda(514475799, true, (Function2<Composer, Integer, Unit>) (c, n) -> { new BackNavigationButton(this.navController).invoke(c, n); return Unit.INSTANCE; }, composer, 54), (Function3) ComposableLambdaKt.rememberComposableLambda(-490397682, true, (Function3<RowScope, Composer, Integer, Unit>) (s, c, n) -> { new FilterActionButton(this.viewModel, this.filterState).invoke(s, c, n); return Unit.INSTANCE; }, composer, 54), topAppBarColors, this.scrollBehavior, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
