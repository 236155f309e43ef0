/*
 * Lays out the inside of a governance card as three pieces stacked in the caller's column: a bold
 * title, the description, and a right-aligned strip of up to two text buttons. The class is itself
 * a composable function of a ColumnScope, so a container's content lambda can invoke it directly.
 * Each button appears only when its label is non-empty.
 */
package com.ms.engage.ui.dashboard.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ms.engage.R

class GovernanceCardBody(
    val title: String, val description: String,
    val firstActionText: String, val onFirstAction: () -> Unit,
    val secondActionText: String, val onSecondAction: () -> Unit,
) : @Composable (ColumnScope) -> Unit {

    @Composable
    override fun invoke(
        scope: ColumnScope,
    ) {
        Text(
            text = title, modifier = Modifier.padding(start = 20.dp, top = 20.dp, end = 20.dp, bottom = 8.dp), color = colorResource(
                id = R.color.theme_color
            ), fontSize = 18.sp, fontWeight = FontWeight.Bold
        )
        Row(
            modifier = Modifier.padding(
                start = 20.dp, end = 15.dp
            ),
            verticalAlignment = Alignment.Top
        ) {
            // As the only weighted child in its row, this column takes all the remaining width, so
            // 0.9 matters only relative to other weighted siblings.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.weight(0.9f).padding(end = 16.dp)
            ) {
                Text(
                    text = description, color = colorResource(id = R.color.black), fontSize = 16.sp
                )
            }
        }
        // Arrangement.End packs the buttons against the right edge in declaration order, so the
        // first action sits to the left of the second.
        Row(
            modifier = Modifier.fillMaxWidth().padding(end = 8.dp, bottom = 8.dp),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top
        ) {
            if (firstActionText.isNotEmpty()) {
                // Because it is keyed on the callback, the wrapper lambda survives recomposition
                // and is rebuilt only when a different callback instance arrives.
                val clickableFirst = remember(onFirstAction) { { onFirstAction() } }
                // Padding comes before clickable, so the 16dp band lies outside the tap area and
                // only the text bounds respond.
                Text(
                    text = firstActionText, modifier = Modifier.padding(16.dp).clickable(
                        onClick = clickableFirst
                    ), color = colorResource(id = R.color.theme_color), fontWeight = FontWeight.Bold
                )
            }
            if (secondActionText.isNotEmpty()) {
                val clickableSecond = remember(onSecondAction) { { onSecondAction() } }
                Text(
                    text = secondActionText, modifier = Modifier.padding(16.dp).clickable(
                        onClick = clickableSecond
                    ), color = colorResource(id = R.color.theme_color), fontWeight = FontWeight.Bold
                )
            }
        }
    }
}
