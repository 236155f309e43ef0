package com.ms.engage.ui.learns

import androidx.compose.foundation.lazy.LazyListState

/** A refreshed staff course list starts again at its first row. */
suspend fun loadStaffCoursesEffect(listState: LazyListState) {
    listState.scrollToItem(0)
}

/** The loading row at the end of a staff member's course list asks for the next page, while one may exist. */
fun staffCourseEffect(viewModel: StaffCourseListViewModel, courseState: String, staffId: String) {
    if (viewModel.canLoadMore) {
        viewModel.getUserCourseList(courseState, staffId, isLoadMore = true)
    }
}

/** The last row of a staff member's course list while more pages may exist: a spinner that loads the next page. */
@androidx.compose.runtime.Composable
fun androidx.compose.foundation.lazy.LazyItemScope.PaginationLoader(
    viewModel: StaffCourseListViewModel,
    courseState: String,
    staffId: String
) {
    LoadingItemContent(viewModel, courseState, staffId)(this)
}
