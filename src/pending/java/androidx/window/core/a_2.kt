/*
 * Handles a value that failed its check: later require calls are ignored, and compute reacts to
 * the verification mode. In STRICT it throws a prepared exception, in LOG it logs the message and
 * yields null, and in QUIET it yields null silently.
 */
package androidx.window.core

internal class a_2<T : Any>(
    private val value: T,
    private val tag: String,
    private val message: String,
    private val logger: Logger,
    private val verificationMode: SpecificationComputer.VerificationMode
) : SpecificationComputer<T>() {
    /**
     * The condition is never evaluated; returning this keeps a chain of checks in the failed
     * state.
     */
    public override fun require(message: String, condition: (T) -> Boolean): SpecificationComputer<T> {
        return this
    }

    public override fun compute(): T? {
        when (verificationMode) {
            // The exception is created when this object is constructed, so its stack trace records
            // construction rather than this call.
            VerificationMode.STRICT -> throw exception
            VerificationMode.LOG -> {
                val description = createMessage(value, message)
                logger.debug(tag, description)
                return null
            }
            VerificationMode.QUIET -> return null
        }
    }

    // Leaves the first two stack frames out of the reported trace.
    private val exception: Exception = WindowStrictModeException(createMessage(value, message)).apply {
        stackTrace = stackTrace.drop(2).toTypedArray()
    }
}
