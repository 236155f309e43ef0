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

/** The posts of the action center: module list [screen], closed with [onClose]. */
@Composable
fun PostsComposeUI(screen: String, onClose: () -> Unit) {
    UACModuleScreen(screen, onClose, 4, { UATPostLoader() }) { model, launcher ->
        ShowPostItem(moduleCardShape, model, launcher)
    }
}

/** Pull to refresh of the posts: the list loads again from its first page. */
fun PostsComposeUIState(refreshing: MutableState<Boolean>, viewModel: UACModuleViewModel, actionType: String) {
    startModuleRefresh(refreshing, viewModel, actionType)
}

/** Hides the refresh indicator of the posts list. */
suspend fun postsComposeUIUpdateRefreshUI(refreshing: MutableState<Boolean>) {
    clearRefreshing(refreshing)
}

/** A placeholder entry of the posts list. */
@Composable
fun PostShimmerItem() {
    UACShimmerCard(3)
}

/** The placeholder list shown while the posts load. */
@Composable
fun UATPostLoader() {
    UACShimmerLoader { PostShimmerItem() }
}

/** One entry of the posts list; a tap opens it. */
@Composable
fun ShowPostItem(shape: RoundedCornerShape, model: UACModuleModel, launcher: ManagedActivityResultLauncher<Intent, ActivityResult>) {
    val context = LocalContext.current
    UACItemCard(shape, model.title, model.uacPostModel?.createdBy ?: model.subTitle, model.uacPostModel?.let { if (it.isCustomLabel) it.customLabelText else it.createdAt } ?: "", ItemClickAction(3, context, model, launcher))
}
