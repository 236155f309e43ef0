/*
 * Models an API outcome as a success holding a value, a generic error with an optional code and
 * message, or a network failure.
 */
package com.ms.assistantcore.nw

sealed class ResultWrapper<out T> {
    data class Success<out T>(val value: T): ResultWrapper<T>()
    data class GenericError(val code: Int? = null, val error: String? = null): ResultWrapper<Nothing>()
    data object NetworkError: ResultWrapper<Nothing>()
}
