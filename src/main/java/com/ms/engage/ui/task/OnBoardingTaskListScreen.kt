package com.ms.engage.ui.task

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kotlin.jvm.internal.Ref

/**
 * The onboarding task list of [activity]: the manager's onboarding module (extra "isManagerFlow")
 * for the project [projectId] ("00" for none), otherwise the staff task list, chosen by the
 * activity's launch extras.
 */
@Composable
fun OnBoardingTaskListScreen(activity: OnBoardingTaskListActivity, projectId: String) {
    val content = remember(projectId) {
        val args = activity.intent?.extras ?: Bundle()
        val projectRef = Ref.ObjectRef<String>()
        projectRef.element = projectId
        OnBoardingTaskListContent(args, activity, projectRef)
    }
    content()
}
