/*
 * Applies a staff-journey filter from the stage and status option lists. It writes the selected
 * ids into the shared stage and status states and sets search visibility and the toolbar action
 * colour. It then asks the view model for a fresh first page. Callers pass the full option lists,
 * and only items flagged isSelected count.
 */
package com.ms.engage.ui.task

import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat
import com.ms.engage.R
import com.ms.engage.ui.task.viewmodel.MyStaffJourneyViewModel
import com.ms.engage.widget.MAToolBar

class StaffJourneyFilterApply(
    private val isSortingIconShown: MutableState<Boolean>,
    private val stageState: MutableState<OnBoardingItemStage>,
    private val statusState: MutableState<OnBoardingItemStage>,
    private val refreshing: MutableState<Boolean>,
    private val searchVisibility: MutableState<Boolean>,
    private val headerBar: MAToolBar,
    private val viewModel: MyStaffJourneyViewModel,
) : (List<OnBoardingItemStage>, List<OnBoardingItemStage>) -> Unit {
    override fun invoke(stages: List<OnBoardingItemStage>, statuses: List<OnBoardingItemStage>) {
        isSortingIconShown.value = false
        stageState.value.id = ""
        statusState.value.id = ""
        val selectedStages = mutableListOf<String>()
        val selectedStatuses = mutableListOf<String>()
        // Order follows the input lists, so the joined ids keep the order in which options appear.
        for (stage in stages) if (stage.isSelected) selectedStages.add(stage.id)
        for (status in statuses) if (status.isSelected) selectedStatuses.add(status.id)
        // Ids are joined with commas, so selecting "a" and "b" gives "a,b", and selecting nothing
        // gives an empty string.
        stageState.value.id = selectedStages.joinToString(",")
        statusState.value.id = selectedStatuses.joinToString(",")
        refreshing.value = true
        // Search shows only when both joined strings are exactly "all", which means a single
        // selected item with that id in each list.
        searchVisibility.value = stageState.value.id == "all" && statusState.value.id == "all"
        // The theme colour marks the sort action while a narrowing filter hides search. The safe
        // call below skips recolouring if no button has tag 1.
        val sortingColor = if (!searchVisibility.value) R.color.theme_color else R.color.header_bar_icon_txt_color
        headerBar.getActionBtnTextByTag(1)?.setTextColor(
            ContextCompat.getColor(headerBar.toolbar.context, sortingColor),
        )
        // The page counter is reset before the fetch so paging starts again from the first page.
        viewModel.lastPageSize = 1
        viewModel.fetchMyStaffList(true, stageState.value, statusState.value, false)
    }
}
