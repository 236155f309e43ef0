/*
 * Builds the body of the staff course screen: a pull-to-refresh box whose content depends on the
 * current StaffCourseListState, with the refresh indicator over it. A pull calls
 * MyStaffActionsLambda with the view model, code 8, the course id and the staff id. isRefreshing
 * comes only from the constructor, so the spinner keeps showing until the caller supplies false.
 * The Success and Refreshing lists share the caller's LazyListState, which keeps the scroll
 * position when the state moves between them. Progress shows a placeholder column and EMPTY an
 * empty view, while Failed and UpdateFooter draw nothing under the indicator.
 */
package com.ms.engage.ui.learns

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource

import com.ms.assistantcore.ui.recent.MyStaffActionsLambda
import com.ms.engage.AppResources
import com.ms.engage.utils.Constants

import app.ui.lambdas.MenuNavCallback

class StaffCoursePullRefreshContent(
    private val isRefreshing: Boolean,
    private val viewModel: StaffCourseListViewModel,
    private val courseId: String,
    private val staffId: String,
    private val state: StaffCourseListState,
    private val listState: LazyListState,
) {
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        val pullRefreshState =
            rememberPullRefreshState(
                refreshing = isRefreshing,
                onRefresh = MyStaffActionsLambda(viewModel, 8, courseId, staffId),
            )
        // pullRefresh comes before padding, so the pull gesture is caught across the whole box,
        // inner padding included.
        Box(
            modifier =
                Modifier
                    .pullRefresh(pullRefreshState)
                    .padding(innerPadding),
            contentAlignment = Alignment.TopStart,
        ) {
            when (state) {
                is StaffCourseListState.Success -> {
                    val vm = viewModel
                    LazyColumn(
                        state = listState,
                        content = CourseListContent(0, state, vm, staffId, courseId),
                    )
                }
                is StaffCourseListState.Failed -> {}
                is StaffCourseListState.UpdateFooter -> {}
                is StaffCourseListState.Refreshing -> {
                    // Only a list no longer than one page runs loadStaffCoursesEffect. A list
                    // exactly at STAFF_COURSE_PAGE_LIMIT runs it, but one item more skips it.
                    if (state.list.size <= Constants.STAFF_COURSE_PAGE_LIMIT) {
                        val state2 = state
                        // Keying on the state relaunches the effect, cancelling the running one,
                        // whenever a Refreshing value unequal to the previous one arrives.
                        LaunchedEffect(state2) {
                            loadStaffCoursesEffect(listState)
                        }
                    }

                    LazyColumn(
                        state = listState,
                        content = MenuNavCallback(state, 6, staffId, courseId),
                    )
                }
                is StaffCourseListState.Progress -> LazyColumn { LazyColumnContent(3)(this) }
                // EMPTY is matched by equality rather than by type.
                StaffCourseListState.EMPTY -> StaffCourseEmptyView()
            }

            // It is drawn last in the Box, so it lies above whichever content the state chose.
            PullRefreshIndicator(
                refreshing = isRefreshing,
                state = pullRefreshState,
                modifier = Modifier.align(Alignment.TopCenter),
                backgroundColor = colorResource(id = AppResources.color.gray_holo_light),
                contentColor = colorResource(id = AppResources.color.pull_to_refresh),
            )
        }
    }
}
