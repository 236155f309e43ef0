/*
 * Draws a static loading placeholder: two light-gray bars with 5dp rounded corners in a padded
 * column, a 20dp-tall full-width bar above a 15dp one.
 */
package com.ms.engage.ui.reward

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun SkeletonBars() {
    // IntrinsicSize.Max sizes the column to its content's intrinsic height: 20 + 10 + 15 = 45dp of
    // bars plus 15dp padding on top and bottom gives 75dp.
    Column(
        modifier = Modifier
            .height(IntrinsicSize.Max)
            .padding(15.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Large bar
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(20.dp)
                .background(Color.LightGray, RoundedCornerShape(5.dp))
        )
        // Small bar
        Box(
            modifier = Modifier
                .padding(top = 10.dp)
                .fillMaxWidth()
                .height(15.dp)
                .background(Color.LightGray, RoundedCornerShape(5.dp))
        )
    }
}
