/*
 * Renders a task's ctaLabel as white text; being a RowScope extension, it can only be called
 * inside a Row-scoped content lambda.
 */
package com.ms.engage.ui.uac.composeui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import com.ms.engage.AppResources
import com.ms.engage.ui.uac.viewmodel.UACTaskModel

@Composable
fun RowScope.TaskCtaLabelContent(task: UACTaskModel) {
    Text(
        text = task.ctaLabel,
        color = colorResource(id = AppResources.color.white),
    )
}
