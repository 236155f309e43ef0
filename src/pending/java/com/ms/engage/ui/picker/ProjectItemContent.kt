package com.ms.engage.ui.picker

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.ms.engage.Cache.Project

class ProjectItemContent(
    val projects: ArrayList<Project?>,
    val query: String,
    val onSelect: Function2<Project?, Int?, Unit>,
    val mode: Int
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override operator fun invoke(itemScope: LazyItemScope, index: Int, composer: Composer, composeFlags: Int) {
        // Record whether the index changed and skip the item when nothing needs recomposing
        var flags = composeFlags
        // Bits 0x70 hold the index's changed state; when none is recorded, 32 marks it changed and
        // 16 marks it the same.
        if ((flags and 0x70) == 0) {
            flags = flags or (if (composer.changed(index)) 32 else 16)
        }
        // Skipping applies only when the masked flags equal 144, meaning index unchanged and
        // nothing else forcing work.
        if ((flags and 0x2d1) == 144 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        when (mode) {
            // Mode 0 tolerates null entries by rendering nothing for them; every other mode
            // requires a non-null project.
            0 -> projects[index]?.let { project ->
                ShowProjectUI(true, project, query, onSelect, composer, 70)
            }

            else -> {
                ShowProjectUI(false, projects[index]!!, query, onSelect, composer, 70)
            }
        }
    }

}
