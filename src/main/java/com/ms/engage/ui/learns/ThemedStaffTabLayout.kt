/*
 * Shows the staff tab layout inside a MaterialTheme, using the activity's instance as the Context
 * and passing the stored user ID.
 */
package com.ms.engage.ui.learns

import android.content.Context

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

class ThemedStaffTabLayout(
    private val activity: StaffCourseDetailsActivity,
    private val userId: String
) {
    @Composable
    operator fun invoke() {
        MaterialTheme {
            ShowStaffTabLayout(activity.instance.get() as Context, userId)
        }
    }
}
