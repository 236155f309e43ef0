package com.ms.engage.ui.learns;

import com.ms.engage.utils.Utility;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Supplies a value chosen by kind: 0 delegates to the rating bar lambda, anything else
// reports whether the current user is restricted.
public final class FlagSupplier implements Function0 {

    public final int kind;

    public FlagSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Kind 0 returns what the rating bar's empty drag callback returns: Unit.
                return Unit.INSTANCE;
            default:
                // The companion is read but not used; only the restricted-user flag is returned.
                LMSActivity.Companion companion = LMSActivity.Companion;
                return Utility.isRestrictedUser();
        }
    }
}
