/*
 * Wraps the same full-width DefaultLinkifyText rendering of the nullable text in a separate
 * invokable class.
 */
package com.ms.assistantcore.util

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class FillWidthLinkifyTextAlt(private val text: String?) {
    @Composable operator fun invoke() = DefaultLinkifyText(Modifier.fillMaxWidth(), text)
}
