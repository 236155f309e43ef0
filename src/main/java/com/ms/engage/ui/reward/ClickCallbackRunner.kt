package com.ms.engage.ui.reward

/** Runs the wrapped callback; [mode] only tells the call sites apart. */
class ClickCallbackRunner(
    val action: () -> Unit,
    val mode: Int,
) : (() -> Unit) {
    /**
     * Each call site is distinguished by mode alone; the action itself is always the same.
     */
    override fun invoke() {
        action()
    }
}
