/*
 * Shows the empty-list message as a lazy list item 500 dp high, aligned to the center of the
 * surrounding box, and tells EmptyView whether the list has no items.
 */
package com.ms.engage.ui.task

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class EmptyTaskListItemContent(
    val boxScope: BoxScope,
    val emptyMessage: String,
    val hasItems: Boolean
) {
    @Composable
    fun LazyItemScope.invoke() {
        // with(boxScope) is needed because align exists only in BoxScope, while this item runs in
        // LazyItemScope.
        Box(
            modifier = with(boxScope) { Modifier.height(500.dp).align(Alignment.Center) },
            contentAlignment = Alignment.TopStart
        ) {
            EmptyView(
             emptyMessage,
                !hasItems
            )
        }
    }
}
