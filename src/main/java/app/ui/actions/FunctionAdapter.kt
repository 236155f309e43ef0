package app.ui.actions

/**
 * Wraps a one-argument callback so it can be handed on where another function type is wanted;
 * [kind] picks how the call and its result are passed through.
 * - 2: a link handler used as a download click handler: the url goes to [target] and its answer
 *   counts as handled only when it is `true`.
 * - 15: a date-time selection callback: the selected value goes to [target] and nothing is returned.
 */
class FunctionAdapter<R>(
    private val target: Function1<*, *>,
    private val kind: Int
) : (Any?) -> R {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): R {
        val callback = target as (Any?) -> Any?
        return when (kind) {
            2 -> (callback(p1) == true) as R
            15 -> {
                callback(p1)
                Unit as R
            }
            else -> throw IllegalStateException("FunctionAdapter: unknown kind $kind")
        }
    }
}
