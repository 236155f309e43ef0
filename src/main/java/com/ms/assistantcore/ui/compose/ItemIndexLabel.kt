/*
 * Draws a plain full-width label with an item's index in a lazy list; for index 3 it shows "items
 * 3".
 */
package com.ms.assistantcore.ui.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ItemIndexLabel {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        Text(
            text = "items $index",
            modifier = with(scope) { Modifier.fillParentMaxWidth() }.padding(10.dp),
        )
    }
}
