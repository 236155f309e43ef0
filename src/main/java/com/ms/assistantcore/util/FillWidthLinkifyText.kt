/*
 * Renders the nullable text through DefaultLinkifyText at full available width when invoked in
 * composition.
 */
package com.ms.assistantcore.util

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class FillWidthLinkifyText(private val text: String?) {
    @Composable operator fun invoke() = DefaultLinkifyText(Modifier.fillMaxWidth(), text)
}
