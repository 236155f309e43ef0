/*
 * Supplies the Scaffold bottom bar, a full-width chat input wired to the view model. It is shown
 * for every assistant type except the web-based custom one, including while no assistant is
 * loaded.
 */
package com.ms.engage.ui.assistant

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.ms.assistantcore.nw.model.Assistant
import com.ms.assistantcore.ui.compose.ChatComposeEdit
import com.ms.assistantcore.ui.compose.MaGPTViewModel

internal class ChatEditContent(private val assistantState: MutableState<Assistant?>, private val viewModel: MaGPTViewModel, private val snackbarHostState: SnackbarHostState) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
            val assistant = assistantState.value
            // Web-based custom assistants have no edit bar
            if (assistant?.chatbotType != "mango_js_custom") {
                val modifier = Modifier.Companion.fillMaxWidth()
                // File-upload and processing flags come straight from the view model, so the edit
                // bar follows the same processing state the view model exposes.
                val fileUploader = viewModel.isFileUpload
                val isLoadingState = viewModel.isProcessing
                // AssistantCallback receives the view model and the shared assistant state, so a
                // change it makes to that state also reaches the top bar and body.
                ChatComposeEdit(
                    modifier, fileUploader, isLoadingState,
                    snackbarHostState, viewModel,
                    AssistantCallback(2, viewModel, assistantState),
                    AssistantEventHandler(viewModel, 0)
                )
            }
    }
}
