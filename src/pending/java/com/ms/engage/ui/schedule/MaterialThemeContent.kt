package com.ms.engage.ui.schedule

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Ref

/** Wraps the schedule screen content in the Material theme. */
class MaterialThemeContent(
    @JvmField val activity: ScheduleActivity,
    @JvmField val state: Ref.ObjectRef<Any?>,
) : Function2<Composer?, Int, Unit> {
    /**
     * The composer and changed flags are not passed on; the body is composed inside MaterialTheme
     * so it picks up the theme's colours and typography.
     */
    override fun invoke(composer: Composer?, it: Int) {
        MaterialTheme {
            MaterialThemeBody(activity, state)
        }
    }
}
