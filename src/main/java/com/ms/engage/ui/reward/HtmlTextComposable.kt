/*
 * Holds HTML text and its styling values so they can be passed as a plain @Composable () -> Unit,
 * which renders them through HtmlText when invoked.
 */
package com.ms.engage.ui.reward

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class HtmlTextComposable(
    private val html: String,
    private val modifier: Modifier,
    private val textColor: Int,
    private val textStyle: Int,
    private val lineHeight: Float,

    ) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
            HtmlText(html, modifier, textColor, textStyle, lineHeight)
    }
}
