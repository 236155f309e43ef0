/*
 * A no-argument callback that changes the visibility of a popup, with the constructor's variant
 * selecting between hiding it and toggling it.
 */
package com.ms.dorbero.ui.schedule;

import com.ms.dorbero.ui.common.PopupState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PopupToggleAction implements Function0 {
    public final int variant;
    public final PopupState popupState;

    /**
     * The popup comes first and the variant second, the reverse of how the fields are declared.
     */
    public PopupToggleAction(PopupState popupState, int variant) {
        this.variant = variant;
        this.popupState = popupState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Variant 0 hides the popup whatever its current state. Any other value flips it, so a
        // visible popup becomes hidden and a hidden one becomes visible.
        switch (this.variant) {
            case 0:
                this.popupState.setVisible(false);
                return Unit.INSTANCE;
            default:
                PopupState popupState = this.popupState;
                popupState.setVisible(!popupState.isVisible());
                return Unit.INSTANCE;
        }
    }
}
