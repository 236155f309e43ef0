/*
 * Renders a lazy-list row as a placeholder card: a full-width Material card on the whiteCard
 * colour that holds the same pair of rounded, divider-coloured bars drawn by CardDividerContent.
 * It is an operator invoke extension on LazyItemScope, so it is meant to be called from inside a
 * lazy list's item block.
 */
package com.ms.assistantcore.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.ms.assistantcore.R

object LazyCardItem {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // The Card applies this modifier outside its own surface, so every padding here is outer
        // spacing. The card is inset 16 dp on each side, so a 360 dp wide list gives a 328 dp wide
        // card, and the two top paddings add up to 20 dp above it.
        Card(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 10.dp)
                .fillMaxWidth()
                .padding(top = 10.dp),
            shape = MaterialTheme.shapes.medium,
            colors = CardDefaults.cardColors(
                containerColor = colorResource(id = R.color.whiteCard)
            ),
        ) {
            Column(
                modifier = Modifier.padding(10.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Upper bar: 5 dp inset at the sides, 10 dp above and 5 dp below, with a requested
                // height of 20 dp.
                Box(modifier = Modifier
                    .padding(start = 5.dp, top = 10.dp, end = 5.dp, bottom = 5.dp)
                    .fillMaxSize()
                    .height(20.dp)
                    .background(
                        colorResource(id = R.color.dividerColor),
                        MaterialTheme.shapes.extraSmall
                    ))

                // Lower bar: an even 5 dp margin and a requested height of 15 dp, drawn in the
                // same colour and corner shape.
                Box(modifier = Modifier
                    .padding(5.dp)
                    .fillMaxSize()
                    .height(15.dp)
                    .background(
                        colorResource(id = R.color.dividerColor),
                        MaterialTheme.shapes.extraSmall
                    ))
            }
        }
    }
}
