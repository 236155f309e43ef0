/*
 * Wraps the actual-hours screen body as a two-argument composable callback that takes a Composer
 * and changed flags. It holds a pull-to-refresh state, two actual-hours view models, a color
 * model, a repository and four mutable states. When invoked, it renders a DashboardScaffold with a
 * black background in system dark theme and the light background color otherwise. The scaffold's
 * content slot builds a CustomActualHoursContent from those same references.
 */
package com.ms.dorbero.ui.schedule;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.pullrefresh.PullRefreshState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.ColorKt;

import com.ms.dorbero.CustomScheduleRepo;
import com.ms.dorbero.ui.common.ColorModel;
import com.ms.dorbero.ui.common.ShapesKt;
import com.ms.engage.ui.dashboard.ui.DashboardScaffoldKt;
import com.ms.dorbero.ui.schedule.viewmodel.CustomActualHoursViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ActualHoursScaffold implements Function2 {
    public final PullRefreshState pullRefreshState;
    public final CustomActualHoursViewModel firstViewModel;
    public final ColorModel colorModel;
    public final MutableState firstState;
    public final CustomScheduleRepo repo;
    public final CustomActualHoursViewModel secondViewModel;
    public final MutableState secondState;
    public final MutableState thirdState;
    public final MutableState fourthState;

    /**
     * Only stores references, so the caller keeps ownership of the states and view models, and
     * changes made to them later are seen by the next composition.
     */
    public ActualHoursScaffold(PullRefreshState pullRefreshState, CustomActualHoursViewModel firstViewModel, ColorModel colorModel, MutableState firstState, CustomScheduleRepo repo, CustomActualHoursViewModel secondViewModel, MutableState secondState, MutableState thirdState, MutableState fourthState) {
        this.pullRefreshState = pullRefreshState;
        this.firstViewModel = firstViewModel;
        this.colorModel = colorModel;
        this.firstState = firstState;
        this.repo = repo;
        this.secondViewModel = secondViewModel;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer it = (Composer) obj;
        // The body is skipped only when the changed flags masked with 11 equal exactly 2 and the
        // composer allows skipping. For example, flags 2 skip, while flags 3 give 3 and run the
        // body.
        if ((((Number) obj2).intValue() & 11) == 2 && it.getSkipping()) {
            it.skipToGroupEnd();

        } else {
            // The content lambda is remembered under a fixed key. Each time it runs, it creates a
            // fresh CustomActualHoursContent from the fields in constructor order and renders it
            // with the padding DashboardScaffold passes in and changed flags 0.
            DashboardScaffoldKt.DashboardScaffold(DarkThemeKt.isSystemInDarkTheme(it, 0) ? ColorKt.Color(0xFF000000) : ShapesKt.getBG_LIGHT_COLOR(), (Function3) ComposableLambdaKt.rememberComposableLambda(-1879852067, true, (Function3) (padding, composer, changed) -> { new CustomActualHoursContent(this.pullRefreshState, this.firstViewModel, this.colorModel, this.firstState, this.repo, this.secondViewModel, this.secondState, this.thirdState, this.fourthState).Content((PaddingValues) padding, (Composer) composer, 0); return Unit.INSTANCE; }, it, 54), it, 0);
        }
        return Unit.INSTANCE;
    }
}
