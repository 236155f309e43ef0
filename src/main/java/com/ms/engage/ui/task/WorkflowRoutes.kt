package com.ms.engage.ui.task

/**
 * Routes of the task-creation workflow graph: the task form, the store list of a parent store and
 * the member picker of the chosen stores.
 */
object WorkflowRoutes {
    const val TASK = "task"
    const val TASK_ADD_STORE_LIST = "task_add_store_list"
    const val TASK_ADD_MEMBER = "task_add_member"
}
