/*
 * Wraps one course row as a composable function object: invoking it with a Composer runs
 * ShowCourseItem when type is 0 and CourseNameAndTimeRow for any other type, for the given course,
 * user and course state, and passes the stored code as the flags.
 */
package com.ms.engage.ui.learns

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

import kotlin.jvm.functions.Function2

class CourseItemComposable(
    private val model: StaffCourseModel,
    private val userId: String,
    private val courseState: String,
    private val code: Int,
    private val type: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, p1: Int) {
       val content: @Composable () -> Unit = {
          when(type) {
             0 -> ShowCourseItem(model, userId, courseState)
             else -> CourseNameAndTimeRow(model, userId, courseState)
          }
       }
       // A composable lambda is compiled to a (Composer, Int) -> Unit; bit 0 of the flags forces recomposition
       val composableContent = content as (Composer, Int) -> Unit
       composableContent(composer, code or 1)
    }
}
