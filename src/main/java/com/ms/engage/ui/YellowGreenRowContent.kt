/*
 * Draws a row with a yellow box that takes the width left over and a 20 dp green box after it,
 * each holding the same fixed text, both stretched to one shared height.
 */
package com.ms.engage.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun YellowGreenRowContent() {
    // IntrinsicSize.Max sets the row's height to its tallest child's intrinsic height, so
    // fillMaxHeight makes both boxes that height instead of filling the parent.
    Row(
        modifier = Modifier.height(IntrinsicSize.Max),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Box(
            modifier = Modifier
                .background(Color.Yellow)
                .weight(1f)
                .fillMaxHeight()
        ) {
            Text("sdfsdf")
        }
        Box(
            modifier = Modifier
                .width(20.dp)
                .fillMaxHeight()
                .background(Color.Green)
        ) {
            Text("sdfsdf")
        }
    }
}
