/*
 * Acts as a plain () -> Unit, so it can be passed wherever a no-argument lambda is expected,
 * gating the wrapped callback on a flag fixed at construction.
 */
package com.ms.assistantcore.util

// Invokes the dismiss callback only when dismissing is enabled.
class ConditionalDismiss(
    private val dismissEnabled: Boolean,
    private val variant: Int,
    private val dismissCallback: () -> Unit
) : (() -> Unit) {
    override fun invoke() {
        if (variant == 0) {
            if (dismissEnabled) {
                dismissCallback()
            }
        } else {
            if (dismissEnabled) {
                dismissCallback()
            }
        }
    }
}
