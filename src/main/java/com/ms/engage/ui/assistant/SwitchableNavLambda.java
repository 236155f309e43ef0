/*
 * Acts as a callback picked by variant. Variants 0 and 1 configure a navigation popUpTo so that
 * the target entry is popped as well, and any other variant passes an Integer through unchanged.
 */
package com.ms.engage.ui.assistant;

import androidx.navigation.PopUpToBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SwitchableNavLambda implements Function1 {
    public final int variant;

    public SwitchableNavLambda(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        switch (variant) {
            case 0:
            case 1:
                // popUpTo { inclusive = true }
                ((PopUpToBuilder) p0).setInclusive(true);
                return Unit.INSTANCE;
            default:
                // Other variants expect an Integer argument, and an argument of any other type
                // fails the cast with ClassCastException.
                Integer it = (Integer) p0;
                // Unboxing fails on a null value
                it.intValue();
                return it;
        }
    }
}
