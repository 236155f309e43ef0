/*
 * Shows a circular progress spinner in the theme color, centered in a box that wraps its content
 * with 25 dp of padding; as an object with an operator invoke it is called like a composable
 * function, LoadingIndicator().
 */
package com.ms.engage.ui.reward

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.ms.engage.R

object LoadingIndicator {
    @Composable
    operator fun invoke() {
        Box(
            modifier = Modifier
                .wrapContentSize()
                .padding(25.dp), contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator(
                color = colorResource(id = R.color.theme_color),
            )
        }
    }

}
