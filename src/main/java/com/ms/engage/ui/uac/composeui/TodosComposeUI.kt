package com.ms.engage.ui.uac.composeui

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ms.engage.ui.uac.viewmodel.UACModuleModel
import com.ms.engage.ui.uac.viewmodel.UACModuleViewModel

/** The to-do lists of the action center: module list [screen], closed with [onClose]. */
@Composable
fun TodosComposeUI(screen: String, onClose: () -> Unit) {
    UACModuleScreen(screen, onClose, 8, { UACTodosLoader() }) { model, launcher ->
        ShowTodoItem(moduleCardShape, model, launcher)
    }
}

/** Pull to refresh of the to-dos: the list loads again from its first page. */
fun TodosComposeUIState(refreshing: MutableState<Boolean>, viewModel: UACModuleViewModel, actionType: String) {
    startModuleRefresh(refreshing, viewModel, actionType)
}

/** Hides the refresh indicator of the to-do list. */
suspend fun todosComposeUIUpdateRefreshUI(refreshing: MutableState<Boolean>) {
    clearRefreshing(refreshing)
}

/** A placeholder entry of the to-do list. */
@Composable
fun TodoShimmerItem() {
    UACShimmerCard(4)
}

/** The placeholder list shown while the to-dos load. */
@Composable
fun UACTodosLoader() {
    UACShimmerLoader { TodoShimmerItem() }
}

/** One to-do list with its open items; a tap on an item opens that to-do. */
@Composable
fun ShowTodoItem(shape: RoundedCornerShape, model: UACModuleModel, launcher: ManagedActivityResultLauncher<Intent, ActivityResult>) {
    val context = LocalContext.current
    val todos = model.uacToDosModel?.list ?: arrayListOf()
    UACItemCard(shape, model.title, model.subTitle, model.countDescription, onClick = {
        if (todos.isNotEmpty()) UacTodoOpenCallback(context, model, 0, launcher, 0).invoke()
    }) {
        todos.forEachIndexed { index, todo ->
            Text(
                text = "\u2022 ${todo.title ?: ""}",
                fontSize = 14.sp,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = UacTodoOpenCallback(context, model, index, launcher, 1))
                    .padding(vertical = 4.dp)
            )
        }
    }
}
