/*
 * Renders a fixed annotated string as a Compose Text in the black color resource at half opacity.
 */
package com.ms.engage.ui.reward

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.AnnotatedString

import com.ms.engage.R

class AnnotatedTextContent(private val text: AnnotatedString) {
    @Composable
    operator fun invoke() {
        Text(text = text, color = colorResource(R.color.black).copy(alpha = 0.5f))
    }
}
