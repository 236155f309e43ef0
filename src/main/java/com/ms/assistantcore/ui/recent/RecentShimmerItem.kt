/*
 * Renders a loading placeholder row for the recent-session list: a circle and a bar, both filled
 * with dividerColor. The shimmer library's Modifier.shimmer() is applied to the whole row, so both
 * shapes animate together. It is an item lambda on LazyItemScope that takes an Int argument.
 */
package com.ms.assistantcore.ui.recent

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.ms.assistantcore.R
import com.valentinilk.shimmer.shimmer

// 加载中占位
internal val RecentShimmerItem: @Composable LazyItemScope.(Int) -> Unit = {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier.shimmer()
    ) {
        // Padding is applied before size and background, so the grey circle is 44dp across and the
        // row reserves 10dp around it, 64dp in all.
        Box(
            Modifier
                .padding(10.dp)
                .size(44.dp)
                .background(colorResource(id = R.color.dividerColor), CircleShape)
        )
        Column(verticalArrangement = Arrangement.Top) {
            // Padding precedes background, so the grey bar is inset 5dp at the sides and bottom
            // and 10dp at the top, with the theme's extraSmall corner shape.
            Box(
                modifier =
                Modifier
                    .padding(5.dp, 10.dp, 5.dp, 5.dp)
                    .fillMaxSize()
                    .height(20.dp)
                    .background(
                        colorResource(R.color.dividerColor),
                        shape = MaterialTheme.shapes.extraSmall
                    )
            )
        }
    }
}
