/*
 * Serves as a single-argument callback for two uses, casting both its parameter and its state at
 * call time to the types that its kind requires.
 */
package com.ms.engage.ui.learns

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.toSize

// kind 0 fills the retake history list, any other kind stores the measured row size
class RetakeListLambda(private val state: Any, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            // For kind 0, p1 must be a LazyListScope and state a Success. One item is added per
            // list entry, with no keys, and each item is drawn by RetakeHistoryItemContent.
            0 -> (p1 as androidx.compose.foundation.lazy.LazyListScope).items(
                (state as com.ms.engage.ui.learns.CourseRetakeHistoryListState.Success).list.size,
                null,
                itemContent = { index: Int -> RetakeHistoryItemContent(state)(this, index) }
            )
            else -> (state as MutableState<Size>).value = (p1 as androidx.compose.ui.unit.IntSize).toSize()
        }
    }
}
