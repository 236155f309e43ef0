package com.ms.engage.ui.uac.composeui

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.ms.engage.ui.BaseActivity
import com.ms.engage.ui.task.NewAdvancedTaskDetails
import com.ms.engage.ui.uac.UACRepoProvider
import com.ms.engage.ui.uac.viewmodel.UACModuleModel
import com.ms.engage.ui.uac.viewmodel.UACModuleViewModel

/** The card shape of the task entries. */
@JvmField
val itemShape = RoundedCornerShape(8.dp)

/** The card shape of a task entry drawn outside the task list. */
internal val taskCardShape = itemShape

/** The task card shape, as the module list builders read it. */
internal val roundedCornerShape: RoundedCornerShape get() = itemShape

/** The tasks of the action center: module list [screen], closed with [onClose]. */
@Composable
fun TaskComposeUI(screen: String, onClose: () -> Unit) {
    UACModuleScreen(screen, onClose, 7, { UATTaskLoader() }) { model, launcher ->
        UACTaskItemsUI(itemShape, model, launcher)
    }
}

/** Pull to refresh of the tasks: the list loads again from its first page. */
fun TasksComposeUIState(refreshing: MutableState<Boolean>, viewModel: UACModuleViewModel, actionType: String) {
    startModuleRefresh(refreshing, viewModel, actionType)
}

/** Hides the refresh indicator of the task list. */
suspend fun tasksComposeUIUpdateRefreshUI(refreshing: MutableState<Boolean>) {
    clearRefreshing(refreshing)
}

/** A placeholder entry of the task list. */
@Composable
fun ShimmerItem() {
    UACShimmerCard(3)
}

/** The placeholder list shown while the tasks load. */
@Composable
fun UATTaskLoader() {
    UACShimmerLoader { ShimmerItem() }
}

/** One task of the action center: due date and status; a tap opens the task. */
@Composable
fun UACTaskItemsUI(shape: RoundedCornerShape, model: UACModuleModel, launcher: ManagedActivityResultLauncher<Intent, ActivityResult>) {
    val context = LocalContext.current
    UACItemCard(shape, model.title, taskDetail(model), model.uacTaskModel?.status ?: "", ItemClickAction(8, context, model, launcher))
}

/** One task drawn outside the module list; a tap opens the task. */
@Composable
fun ShowTaskItem(model: UACModuleModel) {
    val context = LocalContext.current
    UACItemCard(taskCardShape, model.title, taskDetail(model), model.uacTaskModel?.status ?: "", {
        val intent = Intent(context, NewAdvancedTaskDetails::class.java)
        intent.putExtra("task_id", model.id)
        intent.putExtra("feed_id", model.feedId)
        UACRepoProvider.uacModelID = model.id
        (context as? BaseActivity)?.isActivityPerformed = true
        context.startActivity(intent)
    })
}

private fun taskDetail(model: UACModuleModel): String =
    model.uacTaskModel?.dueOn?.takeIf { it.isNotEmpty() } ?: model.subTitle
