/*
 * One onboarding stage: id defaults to -1, percent is read-only, and tasks start as an empty
 * mutable list.
 */
package com.ms.engage.ui.task

data class OnBoardingStage(
    var id: Int = -1,
    var label: String = "",
    val percent: Int = 0,
    var taskCount: Int = 0,
    var task: ArrayList<StageTask> = ArrayList()
)
