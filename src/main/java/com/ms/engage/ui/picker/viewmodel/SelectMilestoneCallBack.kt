/*
 * Lets a picker read and write one milestone selection, where null is allowed both ways.
 */
package com.ms.engage.ui.picker.viewmodel

import com.ms.engage.model.TaskMileStone

interface SelectMilestoneCallBack {
    fun getSelectedMilestone(): TaskMileStone?
    fun setSelectedMilestone(milestone: TaskMileStone?)
}
