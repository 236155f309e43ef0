/*
 * Renders one loading placeholder card for a lazy list. The card is 110dp tall and full width, its
 * background follows the system dark theme, and it shows the gray bars column under a shimmer
 * effect.
 */
package com.ms.dorbero.ui.schedule

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ms.dorbero.ui.common.cardColorDark
import com.ms.dorbero.ui.common.shimmerColor
import com.valentinilk.shimmer.shimmer

object ShimmerCardItem {
    @Composable
    fun LazyItemScope.Content(index: Int) {
        // Background comes before padding in the chain, so the color fills the full 110dp; the
        // 10dp padding and the shimmer apply only to the inner area.
        Card(
            modifier = Modifier
                .height(110.dp)
                .background(if (isSystemInDarkTheme()) cardColorDark else shimmerColor)
                .fillMaxWidth()
                .padding(10.dp)
                .shimmer(), elevation = 1.dp
        ) {
            DarkGrayBarsColumn.Content()
        }
    }
}
