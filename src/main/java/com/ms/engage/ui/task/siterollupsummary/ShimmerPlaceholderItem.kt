/*
 * Draws a loading placeholder for a lazy list row: a dark-gray card, animated by the shimmer
 * library's modifier, holding three light-gray bars of shrinking width.
 */
package com.ms.engage.ui.task.siterollupsummary

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.valentinilk.shimmer.shimmer

object ShimmerPlaceholderItem {
    @Composable
    fun LazyItemScope.Content() {
        Box(modifier = Modifier
            .padding(horizontal = 12.dp)
            .padding(top = 12.dp)
            .wrapContentHeight()
            .shimmer()
            .fillMaxWidth()
            .background(
                color = Color.DarkGray
            ), contentAlignment = Alignment.TopStart) {
            // IntrinsicSize.Max sizes the column to its widest bar plus its padding: 150 + 12 + 12
            // = 174 dp, not the full card width.
            Column(modifier = Modifier
                .width(IntrinsicSize.Max)
                .padding(12.dp)
                .align(Alignment.CenterStart),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start) {
                // The padding comes after the 25 dp height, so the gray fill covers only the top
                // 15 dp and the bottom 10 dp is a blank gap before the next bar.
                Box(
                    modifier = Modifier
                        .height(25.dp)
                        .padding(bottom = 10.dp)
                        .width(150.dp)
                        .background(color = Color.LightGray),
                    contentAlignment = Alignment.TopStart
                ) {

                }

                Box(
                    modifier = Modifier
                        .height(25.dp)
                        .padding(bottom = 10.dp)
                        .width(130.dp)
                        .background(color = Color.LightGray),
                    contentAlignment = Alignment.TopStart
                ) {

                }

                // With no bottom padding, this last bar is filled for its full 25 dp.
                Box(
                    modifier = Modifier
                        .height(25.dp)
                        .width(100.dp)
                        .background(color = Color.LightGray),
                    contentAlignment = Alignment.TopStart
                ) {

                }
            }
        }
    }

}
