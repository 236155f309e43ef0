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

/** The polls of the action center: module list [screen], closed with [onClose]. */
@Composable
fun PollsComposeUI(screen: String, onClose: () -> Unit) {
    UACModuleScreen(screen, onClose, 3, { UACPollsLoader() }) { model, launcher ->
        ShowPollItem(moduleCardShape, model, launcher)
    }
}

/** Pull to refresh of the polls: the list loads again from its first page. */
fun PollsComposeUIState(refreshing: MutableState<Boolean>, viewModel: UACModuleViewModel, actionType: String) {
    startModuleRefresh(refreshing, viewModel, actionType)
}

/** Hides the refresh indicator of the polls list. */
suspend fun pollsComposeUIUpdateRefreshUI(refreshing: MutableState<Boolean>) {
    clearRefreshing(refreshing)
}

/** A placeholder entry of the polls list. */
@Composable
fun PollShimmerItem() {
    UACShimmerCard(2)
}

/** The placeholder list shown while the polls load. */
@Composable
fun UACPollsLoader() {
    UACShimmerLoader { PollShimmerItem() }
}

/** One entry of the polls list; a tap opens it. */
@Composable
fun ShowPollItem(shape: RoundedCornerShape, model: UACModuleModel, launcher: ManagedActivityResultLauncher<Intent, ActivityResult>) {
    val context = LocalContext.current
    UACItemCard(shape, model.title, model.description, model.closeDays, ItemClickAction(2, context, model, launcher))
}
