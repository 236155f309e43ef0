package com.ms.engage.ui.learns.adapters

import com.ms.engage.model.LearnSectionModel

/**
 * Told when the "view all" link of a course section is tapped.
 */
interface OnViewAllCourse {
    fun onViewAllClick(model: LearnSectionModel)
}
