package com.ms.engage.ui.reward;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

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
}
