/*
 * Implements (Int) -> Unit so it can be handed to a picker as a plain callback, writing the picked
 * index into the AdvancedTaskAddEdit field that mode selects. The work method and planning method
 * modes map index 0 to one code and any other index to the other. Both unit modes turn indexes 0
 * to 2 into localized unit names.
 */
package com.ms.engage.ui

import android.view.View
import com.ms.engage.R

/**
 * Selection handler for the option pickers of [AdvancedTaskAddEdit]; [mode] selects
 * which field of the screen receives the picked index.
 */
class TaskFieldUpdater(
    @JvmField val edit: AdvancedTaskAddEdit,
    private val mode: Int,
) : (Int) -> Unit {

    override fun invoke(intValue: Int) {
        when (mode) {
            MODE_WORK_METHOD -> {
                // Index 0 gives "CD" and shows startDate and dueDate. Any other index gives "DD"
                // and shows the derived date fields instead, so exactly one pair of date fields is
                // visible.
                edit.workMethodType = if (intValue == 0) "CD" else "DD"
                val siblingDates = if (intValue == 0) View.VISIBLE else View.GONE
                val discreteDates = if (intValue == 0) View.GONE else View.VISIBLE
                edit.binding.derivedStartDate.setVisibility(discreteDates)
                edit.binding.derivedDueDate.setVisibility(discreteDates)
                edit.binding.startDate.setVisibility(siblingDates)
                edit.binding.dueDate.setVisibility(siblingDates)
            }
            MODE_BUFFER_UNIT -> {
                // `intValue` is the unit index (0=hours, 1=minutes, 2=days).
                edit.bufferUnit = when (intValue) {
                    0 -> edit.resources.getString(R.string.task_hours_txt)
                    1 -> edit.resources.getString(R.string.task_minutes_txt)
                    2 -> edit.resources.getString(R.string.task_days_txt)
                    else -> ""
                }
            }
            MODE_PLANNING_METHOD -> {
                // Only index 0 maps to "AT"; every other index, negative ones included, gives
                // "OASD".
                edit.planningMethod = if (intValue == 0) "AT" else "OASD"
            }
            else -> {
                // Same unit mapping as MODE_BUFFER_UNIT, stored as the duration unit.
                edit.durationUnit = when (intValue) {
                    0 -> edit.resources.getString(R.string.task_hours_txt)
                    1 -> edit.resources.getString(R.string.task_minutes_txt)
                    2 -> edit.resources.getString(R.string.task_days_txt)
                    else -> ""
                }
            }
        }
    }

    companion object {
        const val MODE_WORK_METHOD: Int = 0
        const val MODE_BUFFER_UNIT: Int = 1
        const val MODE_PLANNING_METHOD: Int = 2
        /**
         * MODE_DURATION_UNIT is reached through the else branch, so any unlisted mode also sets
         * durationUnit.
         */
        const val MODE_DURATION_UNIT: Int = 3
    }
}
