/*
 * Renders the forgot-password SMS screen as a navigation destination. Each time navigation
 * composes it, the scope and back-stack entry are passed with their parameter names to
 * TextFormatter.checkNotNullParameters. It then calls ShowSMSUI with the view model's connected
 * URL and a ClosureFunction bound to the nav controller, and finally reports false through
 * onResult.
 */
package com.ms.engage.ui.oktaAuth;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import app.ui.actions.ClosureFunction;

import com.ms.engage.model.TextFormatter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class ForgotPassSmsContent implements Function4 {
    public final THForgotPassConnectingURLVM viewModel;
    public final Function1 onResult;
    public final NavHostController navController;

    public ForgotPassSmsContent(
            THForgotPassConnectingURLVM viewModel,
            Function1 onResult,
            NavHostController navController
    ) {
        this.viewModel = viewModel;
        this.onResult = onResult;
        this.navController = navController;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4) {
        AnimatedContentScope composable = (AnimatedContentScope) p1;
        NavBackStackEntry it = (NavBackStackEntry) p2;
        Composer composer = (Composer) p3;
        TextFormatter.checkNotNullParameters((Number) p4, composable, "$this$composable", it, "it");
        // The connected URL is read from the view model on every invocation and cast to String.
        THForgotPasswordViaApiUIKt.ShowSMSUI(
                (String) viewModel.getConnectedURL().getValue(),
                new ClosureFunction(navController, 9),
                composer,
                0
        );
        Boolean noOnResult = false;
        // onResult runs after the UI call on every composition of this destination, so each
        // recomposition repeats the false report.
        onResult.invoke(noOnResult);
        return Unit.INSTANCE;
    }
}
