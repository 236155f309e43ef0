package com.ms.engage.ui.schedule

/**
 * Wraps one callback and calls it on invoke; [isView] tells the call sites apart.
 */
class DismissCallbackLambda(
    @JvmField val callback: Function0<Unit>,
    @JvmField val isView: Int,
) : Function0<Unit> {
    /**
     * isView plays no part here; the wrapper only forwards the call.
     */
    override fun invoke() {
        callback.invoke()
    }
}
