/*
 * Supplies the body of the onboarding journey destination in a Compose navigation graph. When the
 * navigation host invokes it with the animation scope, back-stack entry, composer and a
 * changed-flags number, it hands those to TextFormatter.checkComposableArgs. It then draws the
 * journey progress screen with the toolbar, journey id, journey name and view model captured at
 * construction, but only if shouldShow was true when the route was built.
 */
package com.ms.engage.ui.task;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import com.ms.engage.model.TextFormatter;
import com.ms.engage.ui.task.viewmodel.OnBoardingJourneyViewModel;
import com.ms.engage.widget.MAToolBar;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class OnBoardingJourneyRoute implements Function4 {
    public final boolean $fromPageDetails;
    public final String $journeyId;
    public final String $journeyName;
    public final MAToolBar $toolBar;
    public final OnBoardingJourneyViewModel $viewModel;
    public final boolean $shouldShow;

    public OnBoardingJourneyRoute(boolean shouldShow, OnBoardingJourneyViewModel viewModel, boolean fromPageDetails, MAToolBar toolBar, String journeyId, String journeyName) {
        this.$shouldShow = shouldShow;
        this.$viewModel = viewModel;
        this.$fromPageDetails = fromPageDetails;
        this.$toolBar = toolBar;
        this.$journeyId = journeyId;
        this.$journeyName = journeyName;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        AnimatedContentScope composable = (AnimatedContentScope) p1;
        NavBackStackEntry it = (NavBackStackEntry) p2;
        Composer composer = (Composer) p3;
        TextFormatter.checkComposableArgs((Number) p4, composable, "$this$composable", it, "it");
        // When shouldShow is false nothing is drawn and the view model is not touched, but Unit is
        // still returned.
        if (this.$shouldShow) {
            // The page-details flag is stored on the view model before OnboardJourneyProgress is
            // called, so it is already set while that screen composes.
            this.$viewModel.setFromPageDetails(this.$fromPageDetails);
            OnBoardingListUIKt.OnboardJourneyProgress(this.$toolBar, this.$journeyId, this.$journeyName, this.$viewModel, composer, 4104);
        }
        return Unit.INSTANCE;
    }
}
