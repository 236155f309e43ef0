/*
 * Provides composable content slots that draw nothing, as two shared constants picked by variant.
 * invoke reads the Composer and the change flags, emits no UI and returns Unit.
 */
package com.ms.engage.ui.assistant;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SkippableComposeLambda implements Function2 {
    public static final SkippableComposeLambda EMPTY_CONTENT = new SkippableComposeLambda(0);
    public static final SkippableComposeLambda EMPTY_CONTENT_ALT = new SkippableComposeLambda(1);
    public final int variant;

    public SkippableComposeLambda(int variant) {
        this.variant = variant;
    }

    public final Object invoke(Object obj, Object obj2) {
        // Variant 1 and every other value, including 0, take identical paths, so the choice of
        // constant does not change the output.
        switch (this.variant) {
            case 1:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // skipToGroupEnd is called only when the masked flags equal 2 and the composer is
                // skipping; in every case the result is Unit.
                if ((intValue & 11) == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 11) == 2) {
                    if (composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
