package com.ms.engage.model

/**
 * One store's task figures in the task summary: the store, its manager and location, how far its
 * tasks are done (percent) and how many are overdue, pending and completed; [data] holds the stores
 * under it (empty for a store without sub-stores).
 */
data class StoreTaskSummary(
    val id: String,
    val name: String,
    val status: String,
    val managerName: String,
    val executionPercentage: Int,
    val location: String,
    val overdue: Int,
    val pending: Int,
    val completed: Int,
    val mLink: String,
    val data: ArrayList<StoreTaskSummary> = ArrayList(),
) {
    /** The store's name, as the task-creation screens name a store. */
    val storeName: String
        get() = name

    /** The id the store's tasks are fetched and created under. */
    val fetchId: String
        get() = id
}
