/*
 * Lists the states a task list screen passes through: loading, empty, an error with a message, and
 * three success kinds that each carry tasks and a footer flag. Because the class is sealed, a when
 * over it can be exhaustive.
 */
package com.ms.engage.ui.task.viewmodel

import com.ms.engage.Cache.AdvancedTask

sealed class TaskListState {

    data object Progress: TaskListState()

    class Success(
        val list: ArrayList<AdvancedTask>,
        val isFooter: Boolean,
    ): TaskListState()

    class SuccessRefresh(
        val list: ArrayList<AdvancedTask>,
        val isFooter: Boolean,
    ): TaskListState()

    class SuccessSearch(
        val list: ArrayList<AdvancedTask>,
        val isFooter: Boolean,
    ): TaskListState()

    data object Empty: TaskListState()
    class Error(val msg: String): TaskListState()
}
