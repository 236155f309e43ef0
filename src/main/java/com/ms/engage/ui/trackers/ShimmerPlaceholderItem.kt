/*
 * Draws one loading placeholder for a lazy list: a full-width gray bar inside a shimmering column.
 * It is a LazyItemScope extension, so it can only be called from inside a lazy list item.
 */
package com.ms.engage.ui.trackers

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.valentinilk.shimmer.shimmer

object ShimmerPlaceholderItem {

    @Composable
    operator fun LazyItemScope.invoke() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .fillMaxWidth()
                .shimmer()

        ) {
            // Padding comes before background, so the gray fills only the inset area: 60.dp tall
            // minus 5.dp above and below leaves a 50.dp bar, 10.dp in from each side.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(60.dp)
                    .padding(horizontal = 10.dp, vertical = 5.dp)
                    .background(Color.Gray)
            )

        }
    }
}
