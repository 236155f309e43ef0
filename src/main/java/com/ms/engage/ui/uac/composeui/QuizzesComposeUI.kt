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

/** The quizzes of the action center: module list [screen], closed with [onClose]. */
@Composable
fun QuizzesComposeUI(screen: String, onClose: () -> Unit) {
    UACModuleScreen(screen, onClose, 5, { UACQuizLoader() }) { model, launcher ->
        ShowQuizItem(moduleCardShape, model, launcher)
    }
}

/** Pull to refresh of the quizzes: the list loads again from its first page. */
fun QuizzesComposeUIState(refreshing: MutableState<Boolean>, viewModel: UACModuleViewModel, actionType: String) {
    startModuleRefresh(refreshing, viewModel, actionType)
}

/** Hides the refresh indicator of the quizzes list. */
suspend fun quizzesComposeUIUpdateRefreshUI(refreshing: MutableState<Boolean>) {
    clearRefreshing(refreshing)
}

/** A placeholder entry of the quizzes list. */
@Composable
fun QuizShimmerItem() {
    UACShimmerCard(2)
}

/** The placeholder list shown while the quizzes load. */
@Composable
fun UACQuizLoader() {
    UACShimmerLoader { QuizShimmerItem() }
}

/** One entry of the quizzes list; a tap opens it. */
@Composable
fun ShowQuizItem(shape: RoundedCornerShape, model: UACModuleModel, launcher: ManagedActivityResultLauncher<Intent, ActivityResult>) {
    val context = LocalContext.current
    UACItemCard(shape, model.title, model.description, model.closeDays, ItemClickAction(4, context, model, launcher))
}
