/*
 * Emits the main assistant top app bar and wires shared MutableState holders into its title,
 * navigation and action slots. invoke picks dark theme colors for the bar. It then hands
 * AssistantTopAppBar a title slot that reads the selected assistant's name, a navigation slot
 * built from TopBarNavigationTitle, and an actions slot built from TopBarActions. The holders are
 * shared by reference, so a value written to selectedAssistant, screenState, navigationState,
 * actionsState or optionsState by one of those parts is seen by the others on the next
 * recomposition. The view model goes only to the actions slot, and the nav controller only to the
 * navigation and actions slots.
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

import com.ms.assistantcore.ui.compose.MaGPTViewModel;
import com.ms.engage.AppResources;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class MainTopAppBarLambda implements Function2 {
    public final AssistantActivity activity;
    public final MutableState selectedAssistant;
    public final MutableState actionsState;
    public final MutableState optionsState;
    public final boolean isDetail;
    public final NavHostController navController;
    public final MaGPTViewModel viewModel;
    public final TopAppBarScrollBehavior scrollBehavior;
    public final MutableState screenState;
    public final MutableState navigationState;

    public MainTopAppBarLambda(TopAppBarScrollBehavior scrollBehavior, MutableState selectedAssistant, MutableState screenState, boolean isDetail, AssistantActivity activity, MutableState navigationState, NavHostController navController, MutableState actionsState, MaGPTViewModel viewModel, MutableState optionsState) {
        this.selectedAssistant = selectedAssistant;
        this.screenState = screenState;
        this.isDetail = isDetail;
        this.activity = activity;
        this.navigationState = navigationState;
        this.navController = navController;
        this.actionsState = actionsState;
        this.viewModel = viewModel;
        this.optionsState = optionsState;
        this.scrollBehavior = scrollBehavior;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Skipping happens only when the masked flag bits equal 2 and the composer allows it;
        // otherwise the bar and all three slots are built.
        if (!((intValue & 11) == 2) || !composer.getSkipping()) {
            TopAppBarColors topAppBarColors = AssistantTopBarsKt.assistantBarColors(ColorResources_androidKt.colorResource(AppResources.color.theme_color_dark, composer, 0), ColorResources_androidKt.colorResource(AppResources.color.theme_color_dark, composer, 0), composer, 0);
            // The same selectedAssistant holder feeds both the title slot and the navigation slot,
            // so both see the same assistant.
            MutableState mutableState = this.selectedAssistant;
            // The navigation and actions wrappers are created anew each time their slot lambda
            // runs, so they read the current field values at that moment.
            AssistantTopBarsKt.AssistantTopAppBar((Function2) ComposableLambdaKt.rememberComposableLambda(-463084070, true, new SelectedAssistantTitleLambda(mutableState), composer, 54), (Function2) ComposableLambdaKt.rememberComposableLambda(2005044504, true, (Function2<Composer, Integer, Unit>) (c, n) -> { new TopBarNavigationTitle(this.screenState, this.isDetail, this.activity, mutableState, this.navigationState, this.navController).invoke(c, n); return Unit.INSTANCE; }, composer, 54), (Function3) ComposableLambdaKt.rememberComposableLambda(1000171023, true, (Function3<RowScope, Composer, Integer, Unit>) (s, c, n) -> { new TopBarActions(this.screenState, this.selectedAssistant, this.actionsState, this.navController, this.viewModel, this.optionsState).invoke(s, c, n); return Unit.INSTANCE; }, composer, 54), topAppBarColors, this.scrollBehavior, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
