/*
 * Picks a rounded shape for one session row from its position in its section and draws it with
 * RecentItem.
 */
package com.ms.assistantcore.ui.recent

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.ms.assistantcore.nw.model.Session

@Composable
fun LazyItemScope.RecentItemContent(
    index: Int,
    section: Map.Entry<String, List<Session>>,
    sectionSize: Int,
    viewModel: RecentSessionViewModel,
    onItemClick: (Session) -> Unit
) {
    val session = section.value[index]
    // With sectionSize 3, rows 0, 1 and 2 get shapeTop, noRound and shapeBottom, and a single row
    // gets allRound. sectionSize, not section.value.size, decides this.
    val shape = when {
        index == 0 -> if (sectionSize == 1) allRound else shapeTop
        index == sectionSize - 1 -> shapeBottom
        else -> noRound
    }

    RecentItem(
        modifier = Modifier,
        session = session,
        shape = shape,
        viewModel = viewModel,
        onItemClick = onItemClick
    )
}
