/*
 * Renders one row of the staff course list by taking the entry at the given index from the
 * Refreshing list and drawing it with ShowCourseItem.
 */
package com.ms.engage.ui.learns

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class CourseItemContent(
    private val state: StaffCourseListState,
    private val courseId: String,
    private val staffId: String,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Precondition: the state must be Refreshing and the index must be inside its list.
        val model = (state as StaffCourseListState.Refreshing).list[index]
        with(scope) { ShowCourseItem(model, courseId, staffId) }
    }
}
