/*
 * Sealed set of navigation destinations for the task views; each object carries its route string,
 * and only TaskListView's route takes an id argument.
 */
package com.ms.engage.ui.task

sealed class TaskNavList(val route: String) {
    data object TaskListView : TaskNavList("TaskListView?id={id}")
    data object DivisionalListView : TaskNavList("DivisionalListView")
    data object RegionalListView : TaskNavList("RegionalListView/")
    data object StoreListView : TaskNavList("StoreListView/")
}
