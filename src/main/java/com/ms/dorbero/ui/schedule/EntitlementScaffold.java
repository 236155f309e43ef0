/*
 * Wraps the entitlement screen body as a two-argument composable callback that takes a Composer
 * and changed flags. It holds a pull-to-refresh state, two entitlement view models, a color model,
 * a repository and five mutable states. When invoked, it renders a DashboardScaffold whose
 * background depends on the system dark theme. Its content slot is an EntitlementScaffoldContent
 * built from the same references.
 */
package com.ms.dorbero.ui.schedule;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.material.pullrefresh.PullRefreshState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.ColorKt;

import com.ms.dorbero.CustomScheduleRepo;
import com.ms.dorbero.ui.common.ColorModel;
import com.ms.dorbero.ui.common.ShapesKt;
import com.ms.engage.ui.dashboard.ui.DashboardScaffoldKt;
import com.ms.dorbero.ui.schedule.viewmodel.CustomEntitlementViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class EntitlementScaffold implements Function2 {
    public final PullRefreshState pullRefreshState;
    public final CustomEntitlementViewModel firstViewModel;
    public final ColorModel colorModel;
    public final MutableState firstState;
    public final CustomScheduleRepo repo;
    public final CustomEntitlementViewModel secondViewModel;
    public final MutableState secondState;
    public final MutableState thirdState;
    public final MutableState fourthState;
    public final MutableState fifthState;

    /**
     * Assigns fields in parameter order. The content object later receives them in this same
     * order, so reordering parameters here also changes which state reaches which slot.
     */
    public EntitlementScaffold(PullRefreshState pullRefreshState, CustomEntitlementViewModel firstViewModel, ColorModel colorModel, MutableState firstState, CustomScheduleRepo repo, CustomEntitlementViewModel secondViewModel, MutableState secondState, MutableState thirdState, MutableState fourthState, MutableState fifthState) {
        this.pullRefreshState = pullRefreshState;
        this.firstViewModel = firstViewModel;
        this.colorModel = colorModel;
        this.firstState = firstState;
        this.repo = repo;
        this.secondViewModel = secondViewModel;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.fifthState = fifthState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer it = (Composer) obj;
        // Same skip rule as the other scaffolds: masking the flags with 11 must give 2 and the
        // composer must allow skipping, otherwise the scaffold is drawn.
        if ((((Number) obj2).intValue() & 11) == 2 && it.getSkipping()) {
            it.skipToGroupEnd();
        } else {
            // A new EntitlementScaffoldContent, passed all five states, is created on each
            // non-skipped invocation and handed to rememberComposableLambda with its own fixed
            // key. The background is black in dark theme and the light background color otherwise.
            DashboardScaffoldKt.DashboardScaffold(DarkThemeKt.isSystemInDarkTheme(it, 0) ? ColorKt.Color(0xFF000000) : ShapesKt.getBG_LIGHT_COLOR(), (Function3) ComposableLambdaKt.rememberComposableLambda(1953909305, true, new EntitlementScaffoldContent(this.pullRefreshState, this.firstViewModel, this.colorModel, this.firstState, this.repo, this.secondViewModel, this.secondState, this.thirdState, this.fourthState, this.fifthState), it, 54), it, 0);
        }
        return Unit.INSTANCE;
    }
}
