/*
 * Lists the states a staff task list can report: loading, refreshed or searched lists of StageTask
 * with a footer flag, nothing found, or an error message.
 */
package com.ms.engage.ui.task.viewmodel

import com.ms.engage.ui.task.StageTask

import java.util.ArrayList

sealed class MyStaffTaskListState {
    object Progress : MyStaffTaskListState()

    class Success(val list: ArrayList<StageTask>, val isFooter: Boolean) : MyStaffTaskListState()

    class SuccessRefresh(val list: ArrayList<StageTask>, val isFooter: Boolean) : MyStaffTaskListState()

    class SuccessSearch(val list: ArrayList<StageTask>, val isFooter: Boolean) : MyStaffTaskListState()

    object Empty : MyStaffTaskListState()

    class Error(val msg: String) : MyStaffTaskListState()
}
