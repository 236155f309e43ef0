/*
 * Lists the UI states of a staff course list: loading, empty, failure with a message, and three
 * states that carry the course list. Success also says whether to drop the list footer.
 */
package com.ms.engage.ui.learns

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
sealed class StaffCourseListState {
    @StabilityInferred(parameters = 1)
    object Progress : StaffCourseListState()

    @StabilityInferred(parameters = 1)
    object EMPTY : StaffCourseListState()

    @StabilityInferred(parameters = 1)
    class Failed(val msg: String) : StaffCourseListState()

    @StabilityInferred(parameters = 0)
    class Success(val list: ArrayList<StaffCourseModel>, val isRemoveFooter: Boolean) : StaffCourseListState()

    @StabilityInferred(parameters = 0)
    class Refreshing(val list: ArrayList<StaffCourseModel>) : StaffCourseListState()

    @StabilityInferred(parameters = 0)
    class UpdateFooter(val list: ArrayList<StaffCourseModel>) : StaffCourseListState()
}
