package com.ms.engage.ui.uac

import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import com.ms.engage.ui.uac.viewmodel.UnifiedActionModel

/**
 * Shows the action cards as a grid.
 */
@Composable
internal fun UnifiedActionGridContent(
    list: ArrayList<UnifiedActionModel>,

    click: (UnifiedActionModel) -> Unit,
) {
    // Fixed at two columns regardless of width; an odd count leaves the last row with one card.
    LazyVerticalGrid(columns = GridCells.Fixed(2)) {
        items(list.size) { index ->
            UnifiedActionCardItem(list[index], click)
        }
    }
}
