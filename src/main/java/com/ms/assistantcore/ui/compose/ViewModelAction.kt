/*
 * Bundles three parameterless view-model actions, chosen by caseIndex.
 */
package com.ms.assistantcore.ui.compose

internal class ViewModelAction(
    private val caseIndex: Int,
    private val model: MaGPTViewModel
) : () -> Any {
    override fun invoke(): Any = when (caseIndex) {
        0 -> {
            model.alertMessage.value = ""
            Unit
        }
        // Turns the percentage into a fraction: 45f becomes 0.45f.
        1 -> model.fileUploadPercentage.floatValue / 100
        else -> {
            model.resetFile()
            Unit
        }
    }
}
