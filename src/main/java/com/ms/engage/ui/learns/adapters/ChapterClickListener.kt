package com.ms.engage.ui.learns.adapters

import com.ms.engage.model.ChaptersModel

/**
 * Told when a chapter row of a course is tapped; a row hands its chapter on by id.
 */
interface ChapterClickListener {
    fun chapterClicked(chapterId: String)

    fun onChapterClick(model: ChaptersModel) {
        chapterClicked(model.id)
    }
}
