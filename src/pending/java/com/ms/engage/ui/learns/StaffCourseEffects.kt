package com.ms.engage.ui.learns

import androidx.compose.foundation.lazy.LazyListState

/** A refreshed staff course list starts again at its first row. */
suspend fun loadStaffCoursesEffect(listState: LazyListState) {
    listState.scrollToItem(0)
}
