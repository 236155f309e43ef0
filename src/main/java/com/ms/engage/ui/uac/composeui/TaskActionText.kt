/*
 * Shows the task action at index in dark text; task.actions must be non-null and index must lie
 * within it.
 */
package com.ms.engage.ui.uac.composeui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import com.ms.engage.AppResources
import com.ms.engage.ui.uac.viewmodel.UACTaskModel

@Composable
fun TaskActionText(task: UACTaskModel, index: Int) {
    Text(
        text = task.actions!![index],
        color = colorResource(id = AppResources.color.black_dark),
    )
}
