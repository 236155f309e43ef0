package com.ms.dorbero.ui.schedule;

import androidx.compose.material.pullrefresh.PullRefreshState;
import androidx.compose.runtime.MutableState;

import com.ms.dorbero.CustomScheduleRepo;
import com.ms.dorbero.ui.common.ColorModel;
import com.ms.dorbero.ui.schedule.viewmodel.CustomScheduleViewModel;

import java.util.ArrayList;

/**
 * The store schedule scaffold's content: the schedule tab inside the scaffold padding with the location's shifts, as ShowCustomStoreScheduleScreen draws them
 * (ScheduleTabBody), driven by the first view model.
 */
public final class ScheduleStoreScaffoldContent extends ScheduleScaffoldContent {
    public ScheduleStoreScaffoldContent(PullRefreshState pullRefreshState, MutableState firstState, MutableState secondState, MutableState thirdState, MutableState fourthState, MutableState fifthState, CustomScheduleRepo repo, ColorModel colorModel, CustomScheduleViewModel firstViewModel, CustomScheduleViewModel secondViewModel, ArrayList items) {
        super(pullRefreshState, firstState, secondState, thirdState, fourthState, fifthState, repo, colorModel, firstViewModel, secondViewModel, items, false);
    }
}
