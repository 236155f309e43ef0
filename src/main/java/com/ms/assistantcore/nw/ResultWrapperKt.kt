/*
 * Runs a suspending API call on the given dispatcher and returns a ResultWrapper instead of
 * throwing. On success it returns the call's value; otherwise it picks an error case from the
 * exception type, and HTTP failures carry their status code and error body text.
 */
@file:JvmName("ResultWrapperKt")

package com.ms.assistantcore.nw

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.io.IOException

suspend fun <T> safeApiCall(
    dispatcher: CoroutineDispatcher,
    apiCall: suspend () -> T
): ResultWrapper<T> {
    return withContext(dispatcher) {
        try {
            ResultWrapper.Success(apiCall.invoke())
        } catch (throwable: Throwable) {
            // NoNetworkException is matched first, so even if it is an IOException it maps to code
            // 0 with its message.
            when(throwable) {
                is NetworkInterceptor.NoNetworkException -> ResultWrapper.GenericError(0, throwable.message)
                is IOException -> ResultWrapper.NetworkError
                is HttpException -> {
                    ResultWrapper.GenericError(throwable.code(), convertErrorBody(throwable))
                }
                else -> ResultWrapper.GenericError(error = "There was an error in processing your request. Please try " +
                        "again.")
            }
        }
    }
}

private fun convertErrorBody(throwable: HttpException): String? {
    return try {
        throwable.response()?.errorBody()?.string()
    } catch (exception: Exception) {
        null
    }
}
