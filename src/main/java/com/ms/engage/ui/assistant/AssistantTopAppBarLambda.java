/*
 * Renders the assistant top app bar for a Compose call that receives a Composer and an Integer of
 * change flags. invoke builds the bar colors from the dark theme color, which it uses for both
 * color arguments. It then passes AssistantTopAppBar three remembered composable slots: a title
 * driven by isDetail, a back button driven by isDetail and the activity, and a history action that
 * receives the row scope and the nav controller. The constructor values are captured once and read
 * by those slots on each composition, and the scroll behavior goes straight to the bar.
 */
package com.ms.engage.ui.assistant;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.navigation.NavHostController;

import com.ms.engage.AppResources;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class AssistantTopAppBarLambda implements Function2 {
    public final AssistantActivity activity;
    public final boolean isDetail;
    public final NavHostController navController;
    public final TopAppBarScrollBehavior scrollBehavior;

    public AssistantTopAppBarLambda(TopAppBarScrollBehavior scrollBehavior, boolean isDetail, AssistantActivity activity, NavHostController navController) {
        this.isDetail = isDetail;
        this.activity = activity;
        this.navController = navController;
        this.scrollBehavior = scrollBehavior;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // The bar is skipped only when the flag bits masked by 11 equal 2 and the composer reports
        // that it can skip. Any other flag value forces the whole bar and its three slots to be
        // emitted again, and both branches return Unit.
        if (!((intValue & 11) == 2) || !composer.getSkipping()) {
            TopAppBarColors topAppBarColors = AssistantTopBarsKt.assistantBarColors(ColorResources_androidKt.colorResource(AppResources.color.theme_color_dark, composer, 0), ColorResources_androidKt.colorResource(AppResources.color.theme_color_dark, composer, 0), composer, 0);
            AssistantTopBarsKt.AssistantTopAppBar((Function2) ComposableLambdaKt.rememberComposableLambda(936261666, true, (Function2<Composer, Integer, Unit>) (c, n) -> { AssistantTitleKt.AssistantTitle(this.isDetail, c, 0); return Unit.INSTANCE; }, composer, 54), (Function2) ComposableLambdaKt.rememberComposableLambda(-473458976, true, (Function2<Composer, Integer, Unit>) (c, n) -> { AssistantBackButtonKt.AssistantBackButton(this.isDetail, this.activity, c, 0); return Unit.INSTANCE; }, composer, 54), (Function3) ComposableLambdaKt.rememberComposableLambda(1138901399, true, (Function3<RowScope, Composer, Integer, Unit>) (s, c, n) -> { HistoryButtonKt.HistoryButton(s, this.navController, c, 0); return Unit.INSTANCE; }, composer, 54), topAppBarColors, this.scrollBehavior, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
