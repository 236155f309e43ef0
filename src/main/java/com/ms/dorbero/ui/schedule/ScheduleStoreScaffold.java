/*
 * Wraps the schedule store screen body as a two-argument composable callback that takes a Composer
 * and changed flags. It has the same fields as the schedule scaffold, including two schedule view
 * models and an item list. When invoked, it renders a DashboardScaffold with a black background in
 * system dark theme and the light background color otherwise. Its content slot is a
 * ScheduleStoreScaffoldContent under its own lambda key.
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

public final class ScheduleStoreScaffold implements Function2 {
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
     * The assignment order differs from the parameter order, which is harmless. The content object
     * receives the values in parameter order, so any reordering must be matched in
     * ScheduleStoreScaffoldContent.
     */
    public ScheduleStoreScaffold(PullRefreshState pullRefreshState, MutableState firstState, MutableState secondState, MutableState thirdState, MutableState fourthState, MutableState fifthState, CustomScheduleRepo repo, ColorModel colorModel, CustomScheduleViewModel firstViewModel, CustomScheduleViewModel secondViewModel, ArrayList items) {
        this.pullRefreshState = pullRefreshState;
        this.firstViewModel = firstViewModel;
        this.colorModel = colorModel;
        this.secondViewModel = secondViewModel;
        this.firstState = firstState;
        this.secondState = secondState;
        // The items list is held by reference, not copied, so the caller's later changes reach the
        // content on recomposition.
        this.items = items;
        this.thirdState = thirdState;
        this.repo = repo;
        this.fourthState = fourthState;
        this.fifthState = fifthState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer it = (Composer) obj;
        // Skipping needs both conditions: the flags masked with 11 equal 2 and the composer
        // allowing skips. For example, flags 3 give 3, so the scaffold is drawn again.
        if ((((Number) obj2).intValue() & 11) == 2 && it.getSkipping()) {
            it.skipToGroupEnd();

        } else {
            // A fresh ScheduleStoreScaffoldContent is passed to rememberComposableLambda on each
            // non-skipped invocation, with arguments in constructor order. The background follows
            // the system dark theme as in the other scaffolds.
            DashboardScaffoldKt.DashboardScaffold(DarkThemeKt.isSystemInDarkTheme(it, 0) ? ColorKt.Color(0xFF000000) : ShapesKt.getBG_LIGHT_COLOR(), (Function3) ComposableLambdaKt.rememberComposableLambda(-374337589, true, new ScheduleStoreScaffoldContent(this.pullRefreshState, this.firstState, this.secondState, this.thirdState, this.fourthState, this.fifthState, this.repo, this.colorModel, this.firstViewModel, this.secondViewModel, this.items), it, 54), it, 0);
        }
        return Unit.INSTANCE;
    }
}
