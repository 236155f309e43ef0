/*
 * Renders the project at a given index for a lazy list. Mode 0 silently skips null entries, while
 * any other mode requires the entry to be non-null. The Boolean passed to ShowProjectUI tells it
 * which of the two modes is in use.
 */
package com.ms.engage.ui.picker

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.ms.engage.Cache.Project

class ProjectItemContent(
    val projects: ArrayList<Project?>,
    val query: String,
    val onSelect: Function2<Project?, Int?, Unit>,
    val mode: Int
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override operator fun invoke(itemScope: LazyItemScope, index: Int) {
        when (mode) {
            0 -> projects[index]?.let { project ->
                ShowProjectUI(true, project, query, onSelect)
            }

            else -> {
                // Throws a NullPointerException if the entry at this index is null.
                ShowProjectUI(false, projects[index]!!, query, onSelect)
            }
        }
    }

}
