/*
 * A composable callback that re-invokes one of two progress composables, chosen by the variant
 * given at construction. The changed flags stored at construction are forwarded after adjustment,
 * not the flags passed to invoke.
 */
package com.ms.dorbero.ui.schedule;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ms.engage.ui.reward.ShowRecognitionWidegtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProgressScreenLambda implements Function2 {
    public final int variant;
    public final int changed;

    /**
     * Flags come first and the variant second, the reverse of how the fields are declared.
     */
    public ProgressScreenLambda(int changed, int variant) {
        this.variant = variant;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int changed = this.changed;
        int variant = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Variant 0 shows the store progress list. Every other value shows the recognition widget
        // progress.
        switch (variant) {
            case 0:
                // Setting the lowest bit before updateChangedFlags means a stored 0 is passed in
                // as 1 and a stored 6 as 7.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ShowCustomActualHoursScreenKt.ShowProgressStoreList(composer, updateChangedFlags);
                break;
            default:
                int widgetFlag = ShowRecognitionWidegtKt.widgetFlag;
                // Same adjustment as the first branch: the stored flags with bit 0 set go through
                // updateChangedFlags.
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ShowRecognitionWidegtKt.ShowRecognitionWidgetProgress(composer, updateChangedFlags2);
                break;
        }
        return Unit.INSTANCE;
    }
}
