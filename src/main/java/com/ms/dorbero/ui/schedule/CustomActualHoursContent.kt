/*
 * Shows the actual-hours screen for whichever state the view model's stateExpose flow holds,
 * inside a pull-to-refresh box. On success it settles the selected week in ShareCache and derives
 * the week number from that text. It then stacks the week dropdown, the employee details and the
 * hours table. Empty and failed states become lazy message or retry lists, and both progress
 * states show ShowProgressStoreList. The refresh indicator is drawn last, so it sits over every
 * state.
 */
package com.ms.dorbero.ui.schedule

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.ms.dorbero.CustomScheduleRepo
import com.ms.dorbero.cache.ShareCache
import com.ms.dorbero.ui.common.ColorModel
import com.ms.dorbero.ui.common.Constants
import com.ms.dorbero.ui.schedule.viewmodel.CustomActualHoursState
import com.ms.dorbero.ui.schedule.viewmodel.CustomActualHoursViewModel
import com.ms.dorbero.ui.utility.StringUtil
import com.ms.dorbero.ui.utility.hexToComposeColor

import dorbero.shared.generated.resources.Res
import dorbero.shared.generated.resources.str_unable_to_load_schedule

/**
 * Every dependency comes in through the constructor. The three MutableState values are handed on
 * to ShowEmployeeDetails, and detailViewModel, not viewModel, drives the week dropdown and the
 * details.
 */
class CustomActualHoursContent(
    private val pullRefreshState: PullRefreshState,
    private val viewModel: CustomActualHoursViewModel,
    private val colorModel: ColorModel,
    private val showProgressState: MutableState<Boolean>,
    private val scheduleRepo: CustomScheduleRepo,
    private val detailViewModel: CustomActualHoursViewModel,
    private val employeeState: MutableState<String>,
    private val detailState: MutableState<String>,
    private val expandedState: MutableState<Boolean>,
) {
    @Composable
    fun Content(values: PaddingValues) {
        Box(
            modifier = Modifier
                .padding(values)
                .pullRefresh(pullRefreshState),
        ) {

            // Copied on each recomposition so that the PullRefreshIndicator below follows the view
            // model's progress flag.
            showProgressState.value = viewModel.showProgress.value
            val stateValue = viewModel.stateExpose.collectAsState().value
            when (stateValue) {
                is CustomActualHoursState.Success -> {
                    val weekArray = stateValue.weekArray
                    // The first entry of weekArray becomes the default only when nothing is cached
                    // yet, so a week chosen earlier survives recomposition and refresh. weekArray
                    // must hold at least one entry here.
                    if(ShareCache.selectedActualHoursWeekText.isEmpty()) {
                        ShareCache.selectedActualHoursWeekText = weekArray[0]
                    }
                    if(ShareCache.selectedActualHoursWeekText.isNotEmpty()){
                        // The week number is the two characters just before the last one, trimmed,
                        // so text ending in "(12)" gives "12". The text needs at least three
                        // characters, or substring throws.
                        ShareCache.selectedActualHoursWeekNumber =  ShareCache.selectedActualHoursWeekText.substring(
                            ShareCache.selectedActualHoursWeekText.length - 3,
                            ShareCache.selectedActualHoursWeekText.length - 1
                        ).trim()
                    }

                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .fillMaxHeight(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    )
                    {
                        // Gets the cached week text as a plain String, so the dropdown sees the
                        // value settled above in this same pass.
                        ShowWeekDropDownActualHours(
                            weekArray = weekArray,
                            selectedWeekState = ShareCache.selectedActualHoursWeekText,
                            viewModel = detailViewModel,
                            scheduleRepo = scheduleRepo,
                            colorModel
                        )
                        Spacer(modifier = Modifier.height(5.dp))
                        ShowEmployeeDetails(
                            detailViewModel,
                            employeeState,
                            detailState,
                            colorModel,
                            expandedState
                        )
                        // Table rows come from ShareCache, not from stateValue, so whatever filled
                        // that cache decides what is listed.
                        TableActualHoursScreen(
                            data = ShareCache.customActualHoursDataCached,
                            colorModel = colorModel
                        )
                        Spacer(modifier = Modifier.height(15.dp))
                    }
                }

                CustomActualHoursState.Progress -> {
                    ShowProgressStoreList()
                }

                is CustomActualHoursState.EMPTY -> {
                    // Starts with the localized generic load-failure text. A non-empty msg that is
                    // a key in watsOnlineCodeToolTipMap swaps in that entry's localized text, and
                    // a null entry keeps the generic one.
                    var errorMsgString = StringUtil.getMAString(
                        Res.string.str_unable_to_load_schedule,colorModel.userLocale
                    )
                    if (stateValue.msg.isNotEmpty()) {
                        if(Constants.watsOnlineCodeToolTipMap.containsKey(stateValue.msg)){
                            errorMsgString = Constants.watsOnlineCodeToolTipMap[stateValue.msg]?.let {
                                StringUtil.getMAString(it,colorModel.userLocale)
                            } ?: errorMsgString
                        }
                    }
                    LazyColumn {
                           shareScheduleEmpty(errorMsgString)
                    }
                }

                is CustomActualHoursState.Failed -> {
                    // The content block calls setEVENT with the repo each time the lazy list
                    // builds its items, then adds the retry item.
                    LazyColumn(
                        content = {
                            viewModel.setEVENT(viewModel,
                                    scheduleRepo = scheduleRepo,
                                )

                            shareRetryScreen(colorModel)
                        }
                    )
                }

                is CustomActualHoursState.RefreshList -> {
                    ShowProgressStoreList()
                }
            }
            // The refreshing flag follows showProgressState. It uses a light gray background and
            // the theme color converted from hex.
            PullRefreshIndicator(showProgressState.value, pullRefreshState, Modifier.align(Alignment.TopCenter),
                    Color.LightGray,
                    hexToComposeColor(colorModel.themeColor))

        }
    }

}
