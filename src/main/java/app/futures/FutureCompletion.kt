package app.futures

import java.util.concurrent.CompletableFuture

/** Completes the future a coroutine is bridged to, with its value or with its failure. */
object FutureCompletion {

    @JvmStatic
    fun complete(future: CompletableFuture<Any?>, value: Any?): Boolean = future.complete(value)

    @JvmStatic
    fun completeExceptionally(future: CompletableFuture<Any?>, cause: Throwable): Boolean =
        future.completeExceptionally(cause)
}
