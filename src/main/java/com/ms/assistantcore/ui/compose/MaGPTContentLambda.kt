/*
 * Composes one of four assistant screens chosen by caseIndex, each given the same MaGPTViewModel.
 */
package com.ms.assistantcore.ui.compose

import androidx.compose.runtime.Composable

class MaGPTContentLambda(
    val viewModel: MaGPTViewModel,
    val changedFlags: Int,
    val caseIndex: Int
) {
        @Composable
        operator fun invoke() {
            // Any caseIndex other than 0, 1 or 2 shows the file upload UI.
            when (caseIndex) {
                0 -> MaGPTContent(viewModel)
                1 -> ShowImageFilter(viewModel)
                2 -> ShowGreetingMessage(viewModel)
                else -> ShowFileUploadUI(viewModel)
            }
        }
    }
