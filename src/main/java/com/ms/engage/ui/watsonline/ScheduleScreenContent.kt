/*
 * Composes the custom schedule screen as one column around ShowCustomScheduleScreen. It passes
 * along the activity, its title, its colour model and its availability flag, plus two
 * ScheduleActivityCallback instances built with types 2 and 3.
 */
package com.ms.engage.ui.watsonline

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ms.engage.ui.oktaAuth.BorderModifiers

class ScheduleScreenContent(
    private val activity: CustomScheduleActivity
) {
    @Composable
    fun Content() {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // colorModel must be set before this composes, or the !! throws. resolveActivity must
            // return a CustomScheduleActivity, or the cast throws ClassCastException.
            ShowCustomScheduleScreen(
                BorderModifiers.resolveActivity(activity) as CustomScheduleActivity,
                activity.screenTitle,
                activity.colorModel!!,
                activity.isAvailability,
                ScheduleActivityCallback(activity, 2),
                ScheduleActivityCallback(activity, 3)
            )
        }
    }
}
