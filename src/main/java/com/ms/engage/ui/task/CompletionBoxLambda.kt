/*
 * Wraps a CompletionBox call and its fixed arguments in an object that can be passed wherever a
 * composable lambda is expected.
 */
package com.ms.engage.ui.task

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal class CompletionBoxLambda(
    private val completed: Int,
    private val title: String,
    private val color: Color,
    private val enabled: Boolean,
    private val size: Float,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        CompletionBox(completed, title, color, enabled, size)
    }
}
