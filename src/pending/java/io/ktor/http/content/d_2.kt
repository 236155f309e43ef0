/*
 * Adapts a suspend function, given in its raw continuation-taking form, into a FlowCollector.
 * Equality and hashing follow the wrapped function, so two adapters around the same function
 * compare equal.
 */
package io.ktor.http.content

import kotlinx.coroutines.flow.FlowCollector

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.FunctionAdapter

internal class d_2<T>(private val function: Function2<T, Continuation<Unit>, Any?>) :
    FlowCollector<T>, FunctionAdapter {

    // Hands the caller's continuation straight to the wrapped suspend function
    override suspend fun emit(value: T) =
        suspendCoroutineUninterceptedOrReturn<Unit> { continuation -> function.invoke(value, continuation) }

    /**
     * Matches any collector that is also a FunctionAdapter with the same delegate, not only other
     * instances of this class.
     */
    override fun equals(other: Any?): Boolean {
        return other is FlowCollector<*> &&
            other is FunctionAdapter &&
            function == other.functionDelegate
    }

    override fun hashCode(): Int = function.hashCode()
    override val functionDelegate: Function<*>
        get() = function
}
