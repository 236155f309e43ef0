package com.ms.engage.ui.uac.composeui

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.LocalContext
import com.ms.engage.ui.uac.viewmodel.UACModuleModel
import com.ms.engage.ui.uac.viewmodel.UACModuleViewModel

/** The courses of the action center: module list [screen], closed with [onClose]. */
@Composable
fun CoursesComposeUI(screen: String, onClose: () -> Unit) {
    UACModuleScreen(screen, onClose, 1, { UATCourseLoader() }) { model, launcher ->
        ShowCoursesItem(moduleCardShape, model, launcher)
    }
}

/** Pull to refresh of the courses: the list loads again from its first page. */
fun CoursesComposeUIState(refreshing: MutableState<Boolean>, viewModel: UACModuleViewModel, actionType: String) {
    startModuleRefresh(refreshing, viewModel, actionType)
}

/** Hides the refresh indicator of the courses list. */
suspend fun coursesComposeUIUpdateRefreshUI(refreshing: MutableState<Boolean>) {
    clearRefreshing(refreshing)
}

/** A placeholder entry of the courses list. */
@Composable
fun CourseShimmerItem() {
    UACShimmerCard(3)
}

/** The placeholder list shown while the courses load. */
@Composable
fun UATCourseLoader() {
    UACShimmerLoader { CourseShimmerItem() }
}

/** One entry of the courses list; a tap opens it. */
@Composable
fun ShowCoursesItem(shape: RoundedCornerShape, model: UACModuleModel, launcher: ManagedActivityResultLauncher<Intent, ActivityResult>) {
    val context = LocalContext.current
    UACItemCard(shape, model.title, model.subTitle, model.uacLearnModel?.let { it.pastDueDate.ifEmpty { it.dueIn } } ?: model.closeDays, ItemClickAction(0, context, model, launcher))
}
