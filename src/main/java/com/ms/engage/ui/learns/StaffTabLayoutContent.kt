package com.ms.engage.ui.learns

import android.content.Context

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref

/**
 * Composable body for the staff tab layout, reading the course state from a shared reference each
 * time it is invoked.
 */
class StaffTabLayoutContent(
    private val activity: StaffCourseDetailsActivity,
    private val courseStateRef: Ref.ObjectRef<*>
) : Function2<Composer, Int, Unit> {
    /**
     * The context and the course state are cast on every invocation, so a reference holding a
     * non-string throws here.
     */
    override fun invoke(p1: Composer, p2: Int) {
        val content: @Composable () -> Unit = {
            ShowStaffTabLayout(activity.instance.get() as Context, courseStateRef.element as String )
        }
        // A composable lambda is compiled to a (Composer, Int) -> Unit, so the given composer can drive it
        val composableContent = content as (Composer, Int) -> Unit
        composableContent(p1, p2)
    }
}
