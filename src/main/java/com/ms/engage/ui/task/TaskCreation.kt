package com.ms.engage.ui.task

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/** Whom a task being created is for: the stores under a parent store, or one chosen store. */
enum class TaskCreationType {
    FOR_STORES,
    FOR_SELECTED_STORE
}

/** How the stores of a task being created were picked. */
enum class StoreCreationType {
    SINGLE_STORE
}

/** A store picked for a new task, with the distributor it belongs to ("" when none). */
@Serializable
data class StoreWithDistributor(
    val distributorId: String,
    val storeId: String,
    val storeName: String
)

/** The JSON the task-creation screens hand picked stores to each other in. */
val ProductJson = Json { ignoreUnknownKeys = true }
