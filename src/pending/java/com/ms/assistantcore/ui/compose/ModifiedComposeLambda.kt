package com.ms.assistantcore.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.ms.dorbero.ui.calendar.ShimmerBox

// Re-invokes the composable chosen by caseIndex with the given modifier and changed flags.
class ModifiedComposeLambda(private val modifier: Modifier, private val changedFlags: Int, private val caseIndex: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        when (caseIndex) {
            1 -> {
                // The low bit is set on the changed flags before they are passed on, and the
                // composer is the one supplied at call time.
                ComposeSection(modifier, p1, updateChangedFlags(changedFlags or 1))
            }
            0 -> {
                ComposeProgressUI(modifier, p1, updateChangedFlags(changedFlags or 1))
            }
            2 -> {
                ChatList(modifier, p1, updateChangedFlags(changedFlags or 1))
            }
            else -> {
                // Any index other than 0, 1 or 2 falls through to ShimmerBox.
                ShimmerBox(modifier, p1, updateChangedFlags(changedFlags or 1))
            }
        }
    }
}
