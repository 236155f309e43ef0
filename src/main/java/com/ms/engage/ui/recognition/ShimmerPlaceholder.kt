/*
 * Draws a static grey loading skeleton for a feed row: a 100 by 64 dp block where the image goes,
 * beside three thin bars standing in for text lines. It uses plain boxes with no animation.
 */
package com.ms.engage.ui.recognition

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun ShimmerPlaceholder() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 10.dp, vertical = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // IntrinsicSize.Max makes the row as tall as its tallest child: the 64 dp block, since the
        // bar column measures 55 dp (bars of 15, 20 and 20 dp including padding).
        Row(
            modifier = Modifier.height(IntrinsicSize.Max),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ){
            Box(
                modifier = Modifier
                    .width(100.dp)
                    .height(64.dp).background(Color.Gray))
            // fillMaxWidth here takes only the width left beside the 100 dp block.
            Column(modifier = Modifier
                .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start){
                // Padding comes before height and background, so it is space outside the grey 10
                // dp bar.
                Box(
                    modifier = Modifier
                        .fillMaxWidth().padding(start = 5.dp, top = 5.dp, end = 5.dp)
                        .height(10.dp).background(Color.Gray))
                // The 10 dp top gap separates this bar and the next from the one above.
                Box(
                    modifier = Modifier
                        .fillMaxWidth().padding(start = 5.dp, top = 10.dp, end = 5.dp)
                        .height(10.dp).background(Color.Gray))
                Box(
                    modifier = Modifier
                        .fillMaxWidth().padding(start = 5.dp, top = 10.dp, end = 5.dp)
                        .height(10.dp).background(Color.Gray))
            }
        }
    }
}
