/*
 * Adapts AssistantListContent to a two-argument Compose callback, passing it the stored action
 * flag and the stored changed flags.
 */
package com.ms.engage.ui.post;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AssistantListDialogContent implements Function2 {
    public final int changed;
    public final boolean action;

    public AssistantListDialogContent(boolean action, int changed) {
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The flags in the second argument play no part; changed gets its low bit set and goes
        // through updateChangedFlags, so 4 becomes 5 before the update.
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        AssistantListDialogKt.AssistantListContent(this.action, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
