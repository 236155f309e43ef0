/*
 * Defines the placeholder row drawn for each loading item, as a composable lambda with
 * LazyItemScope as its receiver. The row holds a rounded square followed by a rounded bar, both in
 * the divider color. The lambda takes an item index but draws the same row for every index.
 */
package com.ms.engage.ui.enterpriseapp

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.ms.engage.R

object EnterpriseAppsListItemContent {

    // Placeholder row shown while the app list is loading
    val instance: @Composable LazyItemScope.(Int) -> Unit = {
        Row(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 13.dp, vertical = 15.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Stands in for the app icon: a 32dp square with 10dp rounded corners.
            Box(
                Modifier
                    .size(32.dp)
                    .background(
                        color = colorResource(id = R.color.divider_color),
                        shape = RoundedCornerShape(10.dp)
                    )
            )
            // The bar's size comes from modifier order. The height is 25dp, and 5dp of padding on
            // each side comes before the background, so the painted bar is 25 - 5 - 5 = 15dp tall
            // and starts 10 + 5 = 15dp after the square. The final padding(10.dp) comes after the
            // background, and the box has no content and fixed constraints, so it changes nothing
            // that is painted.
            Box(
                Modifier
                    .fillMaxWidth()
                    .padding(start = 10.dp)
                    .height(25.dp)
                    .padding(5.dp)
                    .background(
                        color = colorResource(id = R.color.divider_color),
                        shape = RoundedCornerShape(5.dp)
                    )
                    .padding(10.dp)
            )
        }
    }
}
