package com.ms.assistantcore.ui.compose

/**
 * Reads a boxed kotlin.Result for Java code, which can't call Result's inline-class members.
 */
object ResultReader {
    @JvmStatic
    fun isFailure(result: Any?): Boolean = (result as Result<*>).isFailure

    @JvmStatic
    fun exceptionOrNull(result: Any?): Throwable? = (result as Result<*>).exceptionOrNull()

    /** The success value, or null for a failure. */
    @JvmStatic
    fun getOrNull(result: Any?): Any? = (result as Result<*>).getOrNull()
}
