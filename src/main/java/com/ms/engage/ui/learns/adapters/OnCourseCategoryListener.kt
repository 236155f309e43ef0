package com.ms.engage.ui.learns.adapters

import com.ms.engage.model.CourseCategoryModel

/**
 * Told when a course category row is tapped.
 */
interface OnCourseCategoryListener {
    fun onClick(model: CourseCategoryModel)
}
