/*
 * Sealed result of loading assistants: success carries fresh data, while network and generic
 * errors still carry a cached list to show.
 */
package com.ms.assistantcore.nw.repository

import com.ms.assistantcore.nw.model.Assistant

sealed class AssistantState {
    data class Success(val data: List<Assistant>) : AssistantState()
    data class NetworkError(val cacheList: List<Assistant>) : AssistantState()
    data class GenericError(
        val code: Int? = null,
        val error: String? = null,
        val cacheList: List<Assistant>
    ) : AssistantState(
    )
    data object UnAuthorised : AssistantState()
}
