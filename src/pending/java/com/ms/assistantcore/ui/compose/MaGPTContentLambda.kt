package com.ms.assistantcore.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class MaGPTContentLambda(
    val viewModel: MaGPTViewModel,
    val changedFlags: Int,
    val caseIndex: Int
) : ((Composer, Int) -> Unit) {
        override fun invoke(composer: Composer, changed: Int) {
            when (caseIndex) {
                0 -> MaGPTContent(viewModel, composer, updateChangedFlags(changedFlags or 1))
                1 -> ShowImageFilter(viewModel, composer, updateChangedFlags(changedFlags or 1))
                2 -> ShowGreetingMessage(viewModel, composer, updateChangedFlags(changedFlags or 1))
                else -> ShowFileUploadUI(viewModel, composer, updateChangedFlags(changedFlags or 1))
            }
        }
    }
