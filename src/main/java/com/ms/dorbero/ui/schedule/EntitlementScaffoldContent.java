/*
 * Serves as the content lambda of a Compose scaffold: it holds the screen's pull-refresh state,
 * view models, repository, colour model and states, and on each call draws the entitlement tab
 * body inside the padding the scaffold passes in. EntitlementTabBody receives the padding,
 * pull-refresh state, first view model, colour model and repository.
 */
package com.ms.dorbero.ui.schedule;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.pullrefresh.PullRefreshState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.ms.dorbero.CustomScheduleRepo;
import com.ms.dorbero.ui.common.ColorModel;
import com.ms.dorbero.ui.schedule.viewmodel.CustomEntitlementViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The entitlement scaffold's content: the tab's content inside the scaffold padding, as
 * ShowCustomEntitlementScreen draws it (EntitlementTabBody), driven by the first view model.
 */
public final class EntitlementScaffoldContent implements Function3 {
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
     * Stores each argument as given, with no null checks; the states and view models stay the same
     * objects their creator holds.
     */
    public EntitlementScaffoldContent(PullRefreshState pullRefreshState, CustomEntitlementViewModel firstViewModel, ColorModel colorModel, MutableState firstState, CustomScheduleRepo repo, CustomEntitlementViewModel secondViewModel, MutableState secondState, MutableState thirdState, MutableState fourthState, MutableState fifthState) {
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

    /**
     * The three arguments arrive untyped: the scaffold padding, the current Composer and an Int;
     * the first two are cast, so other types throw ClassCastException.
     */
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object padding, Object composer, Object changed) {
        ShowCustomEntitlementScreenKt.EntitlementTabBody((PaddingValues) padding, this.pullRefreshState, this.firstViewModel, this.colorModel, this.repo, (Composer) composer, 0);
        // A Kotlin function type ending in Unit still needs an object returned from Java, hence
        // Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
