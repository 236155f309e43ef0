/*
 * Wraps the schedule screen body as a two-argument composable callback that takes a Composer and
 * changed flags. It holds a pull-to-refresh state, five mutable states, a repository, a color
 * model, two schedule view models and a list of items. When invoked, it renders a
 * DashboardScaffold with a black background in system dark theme and the light background color
 * otherwise. The content slot is a ScheduleScaffoldContent built from those references.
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
import com.ms.dorbero.ui.schedule.viewmodel.CustomScheduleViewModel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ScheduleScaffold implements Function2 {
    public final PullRefreshState pullRefreshState;
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableState thirdState;
    public final MutableState fourthState;
    public final MutableState fifthState;
    public final CustomScheduleRepo repo;
    public final ColorModel colorModel;
    public final CustomScheduleViewModel firstViewModel;
    public final CustomScheduleViewModel secondViewModel;
    public final ArrayList items;

    /**
     * Fields are assigned in a different order from the parameters, which has no effect.
     * ScheduleScaffoldContent receives them in parameter order, so that order must match the
     * content constructor.
     */
    public ScheduleScaffold(PullRefreshState pullRefreshState, MutableState firstState, MutableState secondState, MutableState thirdState, MutableState fourthState, MutableState fifthState, CustomScheduleRepo repo, ColorModel colorModel, CustomScheduleViewModel firstViewModel, CustomScheduleViewModel secondViewModel, ArrayList items) {
        this.pullRefreshState = pullRefreshState;
        this.firstViewModel = firstViewModel;
        // The list is kept by reference, so later changes by the caller show up in the next
        // composition.
        this.items = items;
        this.colorModel = colorModel;
        this.secondViewModel = secondViewModel;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.repo = repo;
        this.fourthState = fourthState;
        this.fifthState = fifthState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer it = (Composer) obj;
        // The body is skipped only when the flags masked with 11 equal 2 and the composer allows
        // skipping. For example, flags 2 skip, while flags 6 give 2 as well and also skip if
        // skipping is allowed.
        if ((((Number) obj2).intValue() & 11) == 2 && it.getSkipping()) {
            it.skipToGroupEnd();

        } else {
            // A new ScheduleScaffoldContent is built on each non-skipped invocation and wrapped
            // under a fixed key. Its arguments are the pull state, the five states, the
            // repository, the color model, both view models and the items, in that order.
            DashboardScaffoldKt.DashboardScaffold(DarkThemeKt.isSystemInDarkTheme(it, 0) ? ColorKt.Color(0xFF000000) : ShapesKt.getBG_LIGHT_COLOR(), (Function3) ComposableLambdaKt.rememberComposableLambda(190596345, true, new ScheduleScaffoldContent(this.pullRefreshState, this.firstState, this.secondState, this.thirdState, this.fourthState, this.fifthState, this.repo, this.colorModel, this.firstViewModel, this.secondViewModel, this.items), it, 54), it, 0);
        }
        return Unit.INSTANCE;
    }
}
