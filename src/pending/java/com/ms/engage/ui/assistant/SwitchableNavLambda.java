package com.ms.engage.ui.assistant;

import androidx.navigation.PopUpToBuilder;

import kotlin.jvm.functions.Function1;

/**
 * Picks the body by variant: 0 and 1 forward a PopUpToBuilder to a popUpToInclusive helper, any
 * other value returns the Integer argument unchanged.
 */
public final class SwitchableNavLambda implements Function1 {
    public final int variant;

    public SwitchableNavLambda(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        switch (variant) {
            case 0:
                return AssistantActivity$onCreate$1$navigationToDetain$1$1.popUpToInclusive((PopUpToBuilder) p0);
            case 1:
                return AssistantActivityKt$AssistantList$2$4.popUpToInclusive((PopUpToBuilder) p0);
            default:
                Integer it = (Integer) p0;
                // Unboxing fails on a null value
                it.intValue();
                return it;
        }
    }
}
