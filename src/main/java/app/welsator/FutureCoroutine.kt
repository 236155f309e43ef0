/*
 * Runs a coroutine whose outcome is copied into a CompletableFuture. A normal finish completes the
 * future with the value, and a cancellation or error completes it exceptionally. When the object
 * is called as a BiFunction, it cancels the coroutine.
 */
package app.welsator

import app.futures.FutureCompletion
import java.util.concurrent.CompletableFuture
import java.util.function.BiFunction
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.InternalCoroutinesApi

/** A bridge between Future and Coroutines. */
@OptIn(InternalCoroutinesApi::class)
internal class FutureCoroutine(
    parentContext: CoroutineContext,
    private val future: CompletableFuture<Any?>
) : AbstractCoroutine<Any?>(parentContext, true, true), BiFunction<Any?, Throwable?, Unit> {
    /**
     * Both arguments are ignored, so any call cancels the coroutine; if the coroutine has already
     * finished, cancel has no effect.
     */
    override fun apply(t: Any?, u: Throwable?) {
        cancel()
    }

    override fun onCompleted(value: Any?) {
        FutureCompletion.complete(future, value)
    }

    /**
     * AbstractCoroutine calls this for any exceptional completion, not only cancellation, so a
     * thrown error also reaches the future.
     */
    override fun onCancelled(cause: Throwable, handled: Boolean) {
        FutureCompletion.completeExceptionally(future, cause)
    }
}
