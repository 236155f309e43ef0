/*
 * Describes one curriculum step as an expandable-list parent whose child rows are the step's
 * courses list.
 */
package com.ms.engage.model

import com.ms.engage.widget.expandablerecyclerview.Model.ParentListItem

data class CurriculumStepsModel(
    var stepId: String,
    var stepName: String,
    var stepDesc: String,
    var takeCourseCount: Int,
    var isSequential: Boolean,
    var isStepDisable: Boolean,
    var isStepComplete: Boolean
) : ParentListItem {
    var courses: ArrayList<LearnModel> = arrayListOf()

    constructor() : this("", "", "", 0, false, false, false)

    override fun getChildItemList(): List<*> {
        return courses
    }

    /**
     * Every step starts expanded, so its courses show without a tap.
     */
    override fun isInitiallyExpanded(): Boolean {
        return true
    }
}
