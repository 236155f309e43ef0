package com.ms.engage.ui.uac.composeui

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.LocalContext
import com.google.gson.Gson
import com.ms.engage.ui.BaseActivity
import com.ms.engage.ui.uac.UACApprovalActionActivity
import com.ms.engage.ui.uac.UACRepoProvider
import com.ms.engage.ui.uac.viewmodel.UACModuleModel
import com.ms.engage.ui.uac.viewmodel.UACModuleViewModel

/** The approvals of the action center: module list [screen], closed with [onClose]. */
@Composable
fun ApprovalsComposeUI(screen: String, onClose: () -> Unit) {
    UACModuleScreen(screen, onClose, 0, { UACApprovalsLoader() }) { model, launcher ->
        ShowApprovalItem(model, launcher)
    }
}

/** Pull to refresh of the approvals: the list loads again from its first page. */
fun ApprovalsComposeUIState(refreshing: MutableState<Boolean>, viewModel: UACModuleViewModel, actionType: String) {
    startModuleRefresh(refreshing, viewModel, actionType)
}

/** Hides the refresh indicator of the approval list. */
suspend fun approvalsComposeUIUpdateRefreshUI(refreshing: MutableState<Boolean>) {
    clearRefreshing(refreshing)
}

/** Hides the refresh indicator of the team join requests. */
suspend fun teamJoinRequestApprovalsUpdateRefreshUI(refreshing: MutableState<Boolean>) {
    clearRefreshing(refreshing)
}

/** A placeholder entry of the approval list. */
@Composable
fun ApprovalShimmerItem() {
    UACShimmerCard(3)
}

/** The placeholder list shown while the approvals load. */
@Composable
fun UACApprovalsLoader() {
    UACShimmerLoader { ApprovalShimmerItem() }
}

/**
 * One request waiting for approval: who asked and when; a tap opens it to act on it, and, opened through the module
 * list's [launcher], the list loads again when it was acted on (the approval screen reports OK).
 */
@Composable
fun ShowApprovalItem(model: UACModuleModel, launcher: ManagedActivityResultLauncher<Intent, ActivityResult>? = null) {
    val context = LocalContext.current
    // a document's request time comes in ms
    val requestedOn = model.requestedOnDate.toLongOrNull()?.let { com.ms.engage.utils.TimeUtility.formatTimeOfByUserDate(it) } ?: model.requestedOnDate
    UACItemCard(moduleCardShape, model.title, model.subTitle, requestedOn, {
        val intent = Intent(context, UACApprovalActionActivity::class.java)
        intent.putExtra("model", Gson().toJson(model))
        UACRepoProvider.uacModelID = model.id
        (context as? BaseActivity)?.isActivityPerformed = true
        if (launcher != null) launcher.launch(intent) else context.startActivity(intent)
    })
}
