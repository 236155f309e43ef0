/*
 * Two constructors fill the same Object fields in different layouts. invoke casts them back
 * according to kind before calling the matching screen. The first constructor always produces kind
 * 1. The second takes kind and a Context and serves kind 0 and the default case. After drawing,
 * each branch reports a fixed Boolean through onResult: true for kind 0 and the default, false for
 * kind 1.
 */
package com.ms.engage.ui.oktaAuth;

import android.content.Context;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import com.ms.engage.model.TextFormatter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

// Navigation destination content chosen by kind: 0 SMS OTP, 1 multiple MFA setup, anything else mobile number entry.
public final class OktaMfaScreenContent implements Function4 {
    /**
     * Selects both the screen and how context, navController, state and onNext are cast in invoke.
     */
    public final int kind;
    public final java.lang.Object context;
    public final java.lang.Object navController;
    public final java.lang.Object state;
    public final java.lang.Object onNext;
    public final Function1 onResult;

    /**
     * This constructor stores the view model in context, the factor type string in state and the
     * selected-factor state in onNext, which matches the casts in case 1.
     */
    public OktaMfaScreenContent(
            THSetup2FAViaApiViewModel viewModel,
            NavHostController navController,
            String primaryFactorType,
            MutableState selectedFactorType,
            Function1 onResult
    ) {
        kind = 1;
        this.context = viewModel;
        this.navController = navController;
        this.state = primaryFactorType;
        this.onNext = selectedFactorType;
        this.onResult = onResult;
    }

    /**
     * For kind 0, viewModel must be a THForgotPassConnectingURLVM, navController a
     * NavHostController and onNext a Function0. For the default case, viewModel must be the
     * selected-factor MutableState, navController the country-code MutableState and onNext a
     * THSetup2FAViaApiViewModel.
     */
    public OktaMfaScreenContent(
            Context context,
            java.lang.Object viewModel,
            java.lang.Object navController,
            java.lang.Object onNext,
            Function1 onResult,
            int kind
    ) {
        this.kind = kind;
        this.context = context;
        this.state = viewModel;
        this.navController = navController;
        this.onNext = onNext;
        this.onResult = onResult;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object p1, Object p2, Object p3, Object p4) {
        AnimatedContentScope composable = (AnimatedContentScope) p1;
        NavBackStackEntry it = (NavBackStackEntry) p2;
        Composer composer = (Composer) p3;
        // This check runs before the switch, so every kind passes the scope and entry through it.
        TextFormatter.checkNotNullParameters((Number) p4, composable, "$this$composable", it, "it");
        switch (kind) {
            case 0:
                Context contextName = (Context) context;
                THForgotPassConnectingURLVM viewModel =
                        (THForgotPassConnectingURLVM) state;
                NavHostController navController1 = (NavHostController) navController;
                Function0<Unit> onNext1 = (Function0<Unit>) onNext;
                THForgotPasswordViaApiUIKt.ShowSMSOTPUI(
                        contextName, viewModel, navController1, onNext1, composer, 584
                );
                Boolean onResult1 = true;
                // Called on each composition after ShowSMSOTPUI, so a recomposition sends true
                // again.
                onResult.invoke(onResult1);
                break;

            case 1:
                THSetup2FAViaApiViewModel context1 = (THSetup2FAViaApiViewModel) context;
                NavHostController navController2 = (NavHostController) navController;
                String availableMfa = (String) state;
                MutableState selectedFactorType = (MutableState) onNext;
                THSetup2FAViaApiUIKt.MultipleMFASetupUI(
                        context1, navController2, availableMfa, selectedFactorType, composer, 72
                );
                Boolean onResult2 = false;
                // Kind 1 is the only branch that reports false.
                onResult.invoke(onResult2);
                break;

            default:
                Context context2 = (Context) context;
                MutableState selectedFactorType2 = (MutableState) state;
                // In this branch the field named navController holds the country-code state, not a
                // controller.
                MutableState countryCode = (MutableState) navController;
                THSetup2FAViaApiViewModel viewModel1 = (THSetup2FAViaApiViewModel) onNext;
                THSetup2FAViaApiUIKt.EnterMobileNoUI(
                        context2, selectedFactorType2, countryCode, viewModel1, composer, 4104
                );
                Boolean onResult3 = true;
                onResult.invoke(onResult3);
                break;
        }

        return Unit.INSTANCE;
    }
}
