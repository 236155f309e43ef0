/*
 * Serves as the scaffold content lambda of the schedule tabs: it holds the screen's pull-refresh
 * state, states, repository, colour model, view models and item list, and on each call draws
 * ScheduleTabBody inside the padding it is handed. The onlyMine flag tells the user's own schedule
 * from the store schedule: the public constructor sets it true, and the protected one lets a
 * subclass such as ScheduleStoreScaffoldContent pass false.
 */
package com.ms.dorbero.ui.schedule;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.pullrefresh.PullRefreshState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.ms.dorbero.CustomScheduleRepo;
import com.ms.dorbero.ui.common.ColorModel;
import com.ms.dorbero.ui.schedule.viewmodel.CustomScheduleViewModel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The schedule scaffold's content: the schedule tab inside the scaffold padding with the user's own shifts, as ShowCustomMyScheduleScreen draws them
 * (ScheduleTabBody), driven by the first view model.
 */
public class ScheduleScaffoldContent implements Function3 {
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
    /** Whether only the user's own shifts are shown (the store schedule shows the location's). */
    private final boolean onlyMine;

    /**
     * Entry for the user's own schedule: delegates to the full constructor with onlyMine set to
     * true.
     */
    public ScheduleScaffoldContent(PullRefreshState pullRefreshState, MutableState firstState, MutableState secondState, MutableState thirdState, MutableState fourthState, MutableState fifthState, CustomScheduleRepo repo, ColorModel colorModel, CustomScheduleViewModel firstViewModel, CustomScheduleViewModel secondViewModel, ArrayList items) {
        this(pullRefreshState, firstState, secondState, thirdState, fourthState, fifthState, repo, colorModel, firstViewModel, secondViewModel, items, true);
    }

    /**
     * Protected, so only subclasses and classes of this package can choose onlyMine; every field
     * is final and set once here.
     */
    protected ScheduleScaffoldContent(PullRefreshState pullRefreshState, MutableState firstState, MutableState secondState, MutableState thirdState, MutableState fourthState, MutableState fifthState, CustomScheduleRepo repo, ColorModel colorModel, CustomScheduleViewModel firstViewModel, CustomScheduleViewModel secondViewModel, ArrayList items, boolean onlyMine) {
        this.onlyMine = onlyMine;
        this.pullRefreshState = pullRefreshState;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.fifthState = fifthState;
        this.repo = repo;
        this.colorModel = colorModel;
        this.firstViewModel = firstViewModel;
        this.secondViewModel = secondViewModel;
        this.items = items;
    }

    /**
     * Casts the first two arguments to PaddingValues and Composer, so other types throw
     * ClassCastException.
     */
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object padding, Object composer, Object changed) {
        // Because invoke is final, the store variant differs from this class only in the flag it
        // passes, not in how it draws; the body gets the padding, pull-refresh state, colour
        // model, repository, first view model and onlyMine.
        ShowCustomStoreScheduleScreenKt.ScheduleTabBody((PaddingValues) padding, this.pullRefreshState, this.colorModel, this.repo, this.firstViewModel, this.onlyMine, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
