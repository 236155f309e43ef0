package com.ms.engage.ui.schedule

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import kotlin.jvm.internal.Ref

/** Wraps the schedule screen content in the Material theme. */
class MaterialThemeContent(
    @JvmField val activity: ScheduleActivity,
    @JvmField val state: Ref.ObjectRef<Any?>,
) : @Composable () -> Unit {
    /**
     * The body is composed inside MaterialTheme so it picks up the theme's colours and typography.
     */
    @Composable
    override fun invoke() {
        MaterialTheme {
            MaterialThemeBody(activity, state)
        }
    }
}
