/*
 * Runs one of four actions picked by branch, each reading target and the argument as a different
 * type. Branch 0 clears focus on a FocusManager. Branch 1 draws a rounded bar in the event's
 * background color. Branch 2 adds a NoEventAvailableItem row to a LazyListScope. Any other branch
 * scrolls through a ScrollToIndexAction. A target or argument of the wrong type for its branch
 * throws ClassCastException.
 */
package com.ms.dorbero.ui.calendar

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope

import com.ms.dorbero.model.Event
import com.ms.dorbero.ui.common.ColorModel
import com.ms.dorbero.ui.common.toComposeColor

/**
 * Branch 0 never reads the argument; the else branch expects an Int index and always passes 0 as
 * the second value.
 */
class CalendarLambda(
    private val target: Any,
    private val branch: Int
) : Function1<Any, Any> {
    override fun invoke(p1: Any): Any {
        when (branch) {
            0 -> (target as FocusManager).clearFocus()
            1 -> {
                val scope = p1 as DrawScope
                val event = target as Event
                val cornerRadius = CornerRadius(25f, 25f)

                // Create a Path and add a rounded rectangle to it
                val path = Path().apply {
                    // The bar is 20 wide and 800 tall from the top-left of the draw area, with a
                    // radius of 25 on both axes.
                    addRoundRect(RoundRect(Rect(Offset(0f, 0f), Size(20f, 800f)), cornerRadius))
                }

                // Draw the path with a fill
                scope.drawPath(path = path, color = event.backgroundColor!!.toComposeColor())
            }
            2 -> (p1 as LazyListScope).item { with(NoEventAvailableItem(colorModel = target as ColorModel)) { invoke() } }
            else -> {
                (target as ScrollToIndexAction).invoke(p1 as Int, 0)
            }
        }
        // Every branch yields Unit, to match the Function1<Any, Any> signature.
        return Unit
    }
}
