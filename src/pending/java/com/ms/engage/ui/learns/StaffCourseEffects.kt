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
