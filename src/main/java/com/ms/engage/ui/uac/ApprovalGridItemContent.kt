/*
 * Fills one lazy grid cell with a Material 3 Card padded 5dp on every side, whose content is the
 * divider-coloured placeholder skeleton.
 */
package com.ms.engage.ui.uac

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun LazyGridItemScope.ApprovalGridItemContent(index: Int) {
    Card(
        modifier = Modifier.padding(5.dp),
        content = { ApprovalCardDividerContent() }
    )
}
