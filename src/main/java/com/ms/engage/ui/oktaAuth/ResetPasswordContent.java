/*
 * Renders the reset-password screen as a navigation destination. Each invocation passes the scope
 * and back-stack entry with their names to TextFormatter.checkNotNullParameters. It then hands the
 * context, view model, back callback and enabled flag unchanged to ShowResetPasswordUI, and
 * afterwards calls onResult with true. Because this happens inside composition, every
 * recomposition of the destination repeats the onResult call.
 */
package com.ms.engage.ui.oktaAuth;

import android.content.Context;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import com.ms.engage.model.TextFormatter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class ResetPasswordContent implements Function4 {
    public final Context context;
    public final THForgotPassConnectingURLVM viewModel;
    public final Function0 onBack;
    /**
     * Fixed at construction and forwarded as is on every composition, so changing it needs a new
     * instance.
     */
    public final boolean enabled;
    public final Function1 onResult;

    public ResetPasswordContent(
            Context context,
            THForgotPassConnectingURLVM viewModel,
            Function0 onBack,
            boolean enabled,
            Function1 onResult
    ) {
        this.context = context;
        this.viewModel = viewModel;
        this.onBack = onBack;
        this.enabled = enabled;
        this.onResult = onResult;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4) {
        AnimatedContentScope composable = (AnimatedContentScope) p1;
        NavBackStackEntry it = (NavBackStackEntry) p2;
        Composer composer = (Composer) p3;
        TextFormatter.checkNotNullParameters((Number) p4, composable, "$this$composable", it, "it");
        Function0<Unit> onBack1 = onBack;
        THForgotPasswordViaApiUIKt.ShowResetPasswordUI(
                context, viewModel, onBack1, enabled, composer, 72
        );
        Boolean onResult1 = true;
        // The true report always follows the UI call and does not depend on the enabled flag or on
        // anything the screen does.
        onResult.invoke(onResult1);
        return Unit.INSTANCE;
    }
}
