package com.ms.engage.ui.task

import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * A tap on the stage chip at [index] of the filter: that stage becomes the only one selected.
 * [kind] is the handler's case in its callers (the stage chips use 1).
 */
class StageClickAction(
    private val items: SnapshotStateList<OnBoardingItemStage>,
    private val index: Int,
    @Suppress("unused") private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        items.forEachIndexed { i, stage -> items[i] = stage.copy(isSelected = i == index) }
    }
}
