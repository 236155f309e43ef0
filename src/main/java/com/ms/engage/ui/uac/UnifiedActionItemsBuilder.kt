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

/**
 * Item content of the action cards for a lazy list (mode 1: list rows) or a lazy grid (mode 0:
 * cards), tapped with [click]. The scope is not used, so one class serves both.
 */
class UnifiedActionItemsBuilder(
    private val list: ArrayList<UnifiedActionModel>,
    private val click: (UnifiedActionModel) -> Unit,
    private val mode: Int,
) : @Composable (Any, Int) -> Unit {
    @Composable
    override fun invoke(scope: Any, index: Int) {
        if (mode == 1) UnifiedActionCardListItem(list[index], click) else UnifiedActionCardItem(list[index], click)
    }
}
