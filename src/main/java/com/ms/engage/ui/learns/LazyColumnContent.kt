/*
 * A function object whose selector picks what invoke does. With 0 it passes an Offset to
 * ShowStaffTabLayoutRatingBarOffset.ignoreOffset and returns its result. With 1 or 2 it adds five
 * assessment or assignee rows with fixed sample values to a LazyListScope. Any other value adds
 * five staff detail rows.
 */
package com.ms.engage.ui.learns

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.geometry.Offset
import com.ms.engage.ui.assistant.SwitchableNavLambda

internal class LazyColumnContent(private val selector: Int) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?): Any? {
        when (selector) {
            0 -> {
                // The argument type must match the selector; a mismatch throws ClassCastException.
                val offset = p1 as Offset
                return ShowStaffTabLayoutRatingBarOffset.ignoreOffset(offset)
            }
            1 -> {
                val lazyColumn = p1 as LazyListScope
                // Each list case returns Unit after adding its items; row keys come from
                // SwitchableNavLambda(2).
                lazyColumn.items(5, key = SwitchableNavLambda(2) as (Int) -> Any) {
                    AssementRowItem()
                }
                return Unit
            }
            2 -> {
                val lazyColumn = p1 as LazyListScope
                lazyColumn.items(5, key = SwitchableNavLambda(2) as (Int) -> Any) {
                    val finishedOn = "04-08-2025 22:20"
                    AssigneeRowItem(
                        finishedOn,
                        null,
                        null,
                        null,
                        "03-06-2025",
                        "Sam Carter",
                        finishedOn,
                        null
                    )
                }
                return Unit
            }
        }
        val lazyColumn = p1 as LazyListScope
        lazyColumn.items(5, key = SwitchableNavLambda(2) as (Int) -> Any) {
            StaffDetailRowItem(null, null, false, null, null)
        }
        return Unit
    }

}
