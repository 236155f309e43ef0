/*
 * Renders the course at index `k` of a Success list state through `ShowCourseItem`, passing along
 * the ids. A non-Success state or an out-of-range `k` throws.
 */
package com.ms.engage.ui.learns

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class StaffCourseItemContent(
    val value: StaffCourseListState,
    val felixId: String,
    val courseState: String,
) {
    @Composable
    fun LazyItemScope.Content(k: Int) {
        ShowCourseItem(
            (value as StaffCourseListState.Success).list[k],
            felixId,
            courseState,
        )
    }
}
