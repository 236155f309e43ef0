/*
 * Supplies content for an AnimatedVisibilityScope that lays out the stage chips in a full-width,
 * start-aligned flow row with 16dp padding at the sides and bottom.
 */
package com.ms.engage.ui.task

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class StageChipsAnimatedContent(private val items: SnapshotStateList<OnBoardingItemStage>) :
    @Composable
    (AnimatedVisibilityScope) -> Unit {

    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        // The row content builds a new StageChipRowContent over the same list and hands it the
        // FlowRowScope.
        FlowRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp)
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.Start,
            content = { StageChipRowContent(items)(this) },
        )
    }
}
