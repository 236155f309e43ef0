package com.ms.engage.ui.uac.composeui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.appcompat.app.AppCompatDialog
import androidx.fragment.app.FragmentActivity
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.ms.engage.AppResources
import com.ms.engage.Cache.TaskCache
import com.ms.engage.R
import com.ms.engage.ui.BaseActivity
import com.ms.engage.ui.ProgressDialogHandler
import com.ms.engage.ui.task.TaskAttachmentDialog
import com.ms.engage.ui.task.NewAdvancedTaskDetails
import com.ms.engage.ui.uac.UACRepoProvider
import com.ms.engage.ui.uac.UnifiedActionCenterActivity
import com.ms.engage.ui.uac.viewmodel.UACModuleModel
import com.ms.engage.ui.uac.viewmodel.UACModuleViewModel
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.Utility
import com.ms.engage.widget.MAToast
import ms.imfusion.comm.ICacheModifiedListener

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

/** The note dialog of an Accept, Reject or Reopen on an action-center task; closed once the note is sent. */
lateinit var actionCommentDialog: AppCompatDialog

/**
 * Runs task action [action] picked on an action-center task: a Finish that needs a note or a proof
 * opens the finish sheet, Accept, Reject and Reopen ask for a note first, Start is refused before the
 * start date unless the task may start any time; the rest is sent at once.
 */
fun performTaskAction(action: String, taskId: String, isRefreshUI: Boolean, context: Context, isCompletionProofReq: Boolean, whenToStartTheTask: String, startedDate: String) {
    if ("Finish".equals(action, ignoreCase = true) && !Utility.isRestrictedUser() && (TaskCache.showCommentBoxOnFinish || isCompletionProofReq)) {
        openFinishTaskScreen(context, taskId, isCompletionProofReq)
    } else if ("Accept".equals(action, ignoreCase = true) || "Reject".equals(action, ignoreCase = true) || "Reopen".equals(action, ignoreCase = true)) {
        actionCommentDialog = AppCompatDialog(context, AppResources.style.AppCompatAlertDialogStyle)
        val title = action + " " + TaskCache.taskNameSingular
        actionCommentDialog.setContentView(AppResources.layout.edit_task_title_dialog)
        actionCommentDialog.findViewById<View>(AppResources.ViewIds.task_edit_notes_view_id)?.visibility = View.GONE
        actionCommentDialog.findViewById<View>(AppResources.ViewIds.task_edit_title_view_id)?.visibility = View.VISIBLE
        actionCommentDialog.setTitle(title)
        val editText = actionCommentDialog.findViewById<EditText>(AppResources.ViewIds.edit_task_title)!!
        Utility.setEmojiFilter(editText)
        editText.hint = context.getString(R.string.str_submit_vote_hint)
        actionCommentDialog.findViewById<View>(AppResources.ViewIds.description)?.visibility = View.GONE
        val okButton = actionCommentDialog.findViewById<Button>(AppResources.ViewIds.edit_title_btn_ok)!!
        okButton.text = "$action ${TaskCache.taskNameSingular}"
        okButton.setOnClickListener(UacApprovalClickListener(1, editText, action, taskId, context))
        actionCommentDialog.findViewById<Button>(AppResources.ViewIds.edit_title_btn_cancel)!!.setOnClickListener { actionCommentDialog.dismiss() }
        actionCommentDialog.show()
    } else if ("Start".equals(action, ignoreCase = true) && whenToStartTheTask != "any_time" &&
        (startedDate.toLongOrNull() ?: Long.MAX_VALUE) > System.currentTimeMillis()) {
        MAToast.makeText(context, context.getString(R.string.str_can_not_start_the_task_before_the_start_date), Toast.LENGTH_SHORT)
    } else {
        updateTaskAction(context, action, taskId, "", isRefreshUI)
    }
}

/**
 * Sends task action [action] with [note] for task [taskId] to the server; the action center (the
 * listener) drops or updates the task when the answer comes.
 */
fun updateTaskAction(context: Context, action: String, taskId: String, note: String, isRefreshUI: Boolean) {
    if (!isRefreshUI) ProgressDialogHandler.show(context as FragmentActivity, context.getString(R.string.processing_str), true, false, "3")
    UACRepoProvider.uacModelID = taskId
    val bucket = TaskCache.master[taskId]?.bucket ?: ""
    RequestUtility.sendTaskActions(action, taskId, note, bucket, "", context as ICacheModifiedListener)
}

/** Opens the finish sheet of task [taskId] (note and proof files) over the action center. */
fun openFinishTaskScreen(context: Context, taskId: String, isCompletionProofReq: Boolean) {
    val dialog = TaskAttachmentDialog()
    val bundle = Bundle()
    bundle.putString("taskId", taskId)
    bundle.putString("bucket", TaskCache.master[taskId]?.bucket ?: "")
    bundle.putBoolean("isCompletionProofRequired", isCompletionProofReq)
    dialog.arguments = bundle
    UACRepoProvider.uacModelID = taskId
    if (context is UnifiedActionCenterActivity) context.fragment = dialog
    dialog.show((context as FragmentActivity).supportFragmentManager, "TaskAttachmentDialog")
}
