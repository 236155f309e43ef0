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

/** The surveys of the action center: module list [screen], closed with [onClose]. */
@Composable
fun SurveysComposeUI(screen: String, onClose: () -> Unit) {
    UACModuleScreen(screen, onClose, 6, { UACSurveyLoader() }) { model, launcher ->
        ShowSurveyItem(moduleCardShape, model, launcher)
    }
}

/** Pull to refresh of the surveys: the list loads again from its first page. */
fun SurveysComposeUIState(refreshing: MutableState<Boolean>, viewModel: UACModuleViewModel, actionType: String) {
    startModuleRefresh(refreshing, viewModel, actionType)
}

/** Hides the refresh indicator of the surveys list. */
suspend fun surveysComposeUIUpdateRefreshUI(refreshing: MutableState<Boolean>) {
    clearRefreshing(refreshing)
}

/** A placeholder entry of the surveys list. */
@Composable
fun SurveyShimmerItem() {
    UACShimmerCard(2)
}

/** The placeholder list shown while the surveys load. */
@Composable
fun UACSurveyLoader() {
    UACShimmerLoader { SurveyShimmerItem() }
}

/** One entry of the surveys list; a tap opens it. */
@Composable
fun ShowSurveyItem(shape: RoundedCornerShape, model: UACModuleModel, launcher: ManagedActivityResultLauncher<Intent, ActivityResult>) {
    val context = LocalContext.current
    UACItemCard(shape, model.title, model.description, model.closeDays, ItemClickAction(6, context, model, launcher))
}
