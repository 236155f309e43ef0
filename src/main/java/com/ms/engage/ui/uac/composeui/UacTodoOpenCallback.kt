/*
 * Opens the detail screen for one to-do of a module. It passes the module ID, the ID of the to-do
 * at index and the launcher to openTodoDetails.
 */
package com.ms.engage.ui.uac.composeui

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import com.ms.engage.Cache.ToDoItem
import com.ms.engage.ui.uac.viewmodel.UACModuleModel

class UacTodoOpenCallback(
    val context: Context,
    val model: UACModuleModel,
    val index: Int,
    val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    val mode: Int,
) : Function0<Unit> {

    override fun invoke(): Unit = when (mode) {
         0 -> context.openTodoDetails(model.id, (model.uacToDosModel!!.list[index] as ToDoItem).id, launcher)
        else -> context.openTodoDetails(model.id, (model.uacToDosModel!!.list[index] as ToDoItem).id, launcher)

    }
}
