/*
 * Draws a placeholder of two rounded, divider-coloured bars stacked at the top left of a Column
 * with 10 dp padding: a taller upper bar and a shorter lower one. It is an operator invoke
 * extension on ColumnScope, so it can only be called where a ColumnScope receiver is in scope.
 */
package com.ms.assistantcore.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.ms.assistantcore.R

object CardDividerContent {
    @Composable
    operator fun ColumnScope.invoke() {
        Column(
            modifier = Modifier.padding(10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Padding comes before background, so it acts as outer spacing. The coloured fill is
            // inset 5 dp left and right, which puts it 15 dp from the column edge once the
            // Column's own 10 dp is counted.
            Box(modifier = Modifier
                .padding(start = 5.dp, top = 10.dp, end = 5.dp, bottom = 5.dp)
                .fillMaxSize()
                .height(20.dp)
                .background(
                    colorResource(id = R.color.dividerColor),
                    MaterialTheme.shapes.extraSmall
                ))
            // Same fill and shape as the upper bar, with a smaller requested height and an even 5
            // dp margin. The gap between the two bars is the upper bar's 5 dp bottom plus this
            // bar's 5 dp top, 10 dp in all.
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
