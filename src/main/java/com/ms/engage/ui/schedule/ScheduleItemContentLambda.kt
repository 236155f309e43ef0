/*
 * Lets one class stand in for eight item composables of a store schedule row: invoke composes the
 * one chosen by type with listItem.
 */
package com.ms.engage.ui.schedule

import androidx.compose.runtime.Composable
import com.ms.dorbero.model.MyStoreScheduleModel

/**
 * Recomposition callback for the store schedule list item composables; [type] selects
 * which one is called with [listItem].
 */
class ScheduleItemContentLambda(
    @JvmField val listItem: MyStoreScheduleModel,
    @JvmField val changedInput: Int,
    @JvmField val type: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Types 0 to 6 map to one composable each; any other value, not only 7, shows the activity
        // details.
        when (type) {
            0 -> DisplayMyStoreScheduleTime(listItem)
            1 -> ShowMyStoreScheduleDetails(listItem)
            2 -> DisplayMyStoreScheduleUserName(listItem)
            3 -> DisplayMyStoreScheduleBreakTime(listItem)
            4 -> ShowMyStoreScheduleProfileImage(listItem)
            5 -> DisplayMoreActivityIfAny(listItem)
            6 -> DisplayMyStoreScheduleRole(listItem)
            else -> DisplayMyStoreScheduleActivityDetails(listItem)
        }
    }
}
