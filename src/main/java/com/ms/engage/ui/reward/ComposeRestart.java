package com.ms.engage.ui.reward;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.facebook.drawee.drawable.ScalingUtils;

/**
 * What the rewards' Kotlin restart lambdas call by hand: Compose's changed-flag update (internal to
 * Kotlin) and composables in their JVM form, with an explicit Composer, changed flags and default mask.
 */
public final class ComposeRestart {

    private ComposeRestart() {
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static void SimpleDraweeViewComposable(Modifier modifier, int resourceID, String imageURL,
            ScalingUtils.ScaleType scaleType, Composer composer, int changed, int defaults) {
        SimpleDraweeViewComposableKt.SimpleDraweeViewComposable(modifier, resourceID, imageURL, scaleType, composer, changed, defaults);
    }

    public static void ShowRedemptionDetails(String title, ArrayList<String> list, Function0<Unit> onDismiss,
            Function1<? super String, Unit> onPositiveClick, long rewardPoints, String value, Composer composer, int changed) {
        ShowRedemptionDetailsKt.ShowRedemptionDetails(title, list, onDismiss, onPositiveClick, rewardPoints, value, composer, changed);
    }
}
