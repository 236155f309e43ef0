package com.ms.engage.ui.learns

import android.content.Context

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref

/**
 * Same content as the plain tab layout, wrapped in the Material 3 theme so its colours and
 * typography apply.
 */
class ThemedStaffTabLayout(
    private val activity: StaffCourseDetailsActivity,
    private val courseStateRef: Ref.ObjectRef<*>
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            MaterialTheme{
                // The course state is read from the shared reference inside the theme, so the
                // latest value is used on each composition.
                ShowStaffTabLayout(activity.getInstance().get() as Context, courseStateRef.element as String )
            }
        }
        // A composable lambda is compiled to a (Composer, Int) -> Unit, so the given composer can drive it
        val composableContent = content as (Composer, Int) -> Unit
        composableContent(composer, changed)
    }
}
