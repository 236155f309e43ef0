/*
 * Renders one item as composable content: branch 0 draws it through ShowApprovalItem, and any
 * other value draws it through ShowTaskItem.
 */
package com.ms.engage.ui.uac.composeui

import androidx.compose.runtime.Composable

import com.ms.engage.ui.uac.viewmodel.UACModuleModel

class ComposeItemRenderer(
    val model: UACModuleModel,
    val branch: Int
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Any branch other than 0, including negative values, falls through to the task rendering.
        when (branch) {
            0 -> {
                ShowApprovalItem(model)
            }
            else -> {
                val shape = taskCardShape
                ShowTaskItem(model)
            }
        }
    }
}
