package com.ms.engage.ui.task

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.ms.engage.ui.uac.composeui.ShowCoursesItem
import com.ms.engage.ui.uac.composeui.ShowEventItem
import com.ms.engage.ui.uac.composeui.ShowPollItem
import com.ms.engage.ui.uac.composeui.ShowPostItem
import com.ms.engage.ui.uac.composeui.ShowQuizItem
import com.ms.engage.ui.uac.composeui.ShowSurveyItem
import com.ms.engage.ui.uac.composeui.ShowTodoItem
import com.ms.engage.ui.uac.composeui.UACTaskItemsUI
import com.ms.engage.ui.uac.composeui.moduleCardShape
import com.ms.engage.ui.uac.viewmodel.UACModuleModel

/**
 * One row of an action center module list: the entry at the row's index in [list], drawn as the
 * module [variant] draws its entries (1 courses, 2 events, 3 polls, 4 posts, 5 quizzes, 6 surveys,
 * 7 tasks, anything else to-dos); a tap opens the entry through [launcher].
 */
class ListItemContent(
    private val list: ArrayList<Any>,
    private val launcher: ManagedActivityResultLauncher<Any, Any>,
    private val variant: Int,
) : @Composable (LazyItemScope, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val model = list[index] as UACModuleModel
        val opener = launcher as ManagedActivityResultLauncher<Intent, ActivityResult>
        when (variant) {
            1 -> ShowCoursesItem(moduleCardShape, model, opener)
            2 -> ShowEventItem(moduleCardShape, model, opener)
            3 -> ShowPollItem(moduleCardShape, model, opener)
            4 -> ShowPostItem(moduleCardShape, model, opener)
            5 -> ShowQuizItem(moduleCardShape, model, opener)
            6 -> ShowSurveyItem(moduleCardShape, model, opener)
            7 -> UACTaskItemsUI(moduleCardShape, model, opener)
            else -> ShowTodoItem(moduleCardShape, model, opener)
        }
    }
}
