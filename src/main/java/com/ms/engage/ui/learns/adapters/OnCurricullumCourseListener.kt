/*
 * Callbacks for opening a curriculum course and for resuming one with a Context.
 */
package com.ms.engage.ui.learns.adapters

import android.content.Context

import com.ms.engage.model.LearnModel

interface OnCurricullumCourseListener {
    fun onCurricullumCourseClicked(model: LearnModel)
    fun onCurricullumResumeCourseClicked(model: LearnModel,context:Context)
}
