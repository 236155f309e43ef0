/*
 * Draws an empty, full-width white card with 8 dp rounded corners, 10 dp elevation and a shimmer
 * animation, giving a placeholder look.
 */
package com.ms.engage.ui.task.siterollupsummary

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.ms.engage.R
import com.valentinilk.shimmer.shimmer

@Preview
@Composable
fun ProgressView() {
    // The shimmer is on the card's own modifier, so the whole surface animates, and the empty
    // trailing lambda leaves it without child content.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .shimmer(),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(
            containerColor = colorResource(R.color.cardWhite)
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 10.dp
        ),
    ){
    }
}
