/*
 * Renders the body of the assistant screen inside the scaffold padding. It picks either a
 * full-size web view or the native chat view from the current assistant's chatbot type. The choice
 * is read again from assistantState on each recomposition, so a change of assistant swaps the
 * view, and a null assistant always gets the chat view.
 */
package com.ms.engage.ui.assistant

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.navigation.NavHostController
import com.ms.assistantcore.nw.model.Assistant
import com.ms.assistantcore.ui.compose.ChatComposeView
import com.ms.assistantcore.ui.compose.MaGPTViewModel
import com.ms.assistantcore.ui.compose.WebViewCompose
import com.ms.engage.R
import app.ui.lambdas.DropdownItemAction

/**
 * Every piece of screen state arrives through the constructor so this body can be handed to
 * Scaffold as an object, and the class keeps no state of its own.
 */
internal class AssistantContent(private val assistantState: MutableState<Assistant?>, private val viewModel: MaGPTViewModel, private val inputTextState: MutableState<String>, private val snackbarHostState: SnackbarHostState, private val loadingState: MutableState<Boolean>, private val processingState: MutableState<Boolean>, private val activity: AssistantActivity, private val pendingState: MutableState<String>, private val navController: NavHostController) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(innerPadding: PaddingValues) {
            val assistant1 = assistantState.value
            // Only this exact type string selects the web view; a null assistant yields false and
            // falls to the chat branch.
            val chatbotCustom = assistant1?.chatbotType == "mango_js_custom"
            if (chatbotCustom) {
                // remember computes the URL on first composition only, so a later change to the
                // assistant's url does not reload the page and the finish below is not repeated on
                // recomposition.
                val webUrl = remember {
                    val url: String = assistantState.value?.url ?: ""
                    // Without a URL there is nothing to show, so the screen is closed
                    if (url.isEmpty()) {
                        // The activity flag is set before finish, and the empty string is still
                        // returned, so WebViewCompose is composed once while the activity closes.
                        activity.isActivityPerformed = true
                        activity.finish()
                    }
                    url
                }
                // Back leaves through the screen's own back rule (finish, or return to the list).
                // The screen shows no load state of its own beyond the web view's progress bar.
                val backAction = DropdownItemAction(
                    2,
                    pendingState,
                    processingState,
                    activity,
                    navController
                )
                WebViewCompose(
                    Modifier.Companion.fillMaxSize().padding(innerPadding), colorResource(R.color.theme_color), webUrl,
                    onLoading = { },
                    onBack = { backAction.invoke() },
                    onWebViewReady = AssistantCallback(3, activity, webUrl)
                )
            } else {
                // Reading processingState.value here subscribes this body to that state, so the
                // chat view gets a fresh plain Boolean each time it changes.
                ChatComposeView(
                    Modifier.Companion.fillMaxSize().padding(innerPadding), viewModel, assistantState.value,
                    inputTextState, snackbarHostState, loadingState,
                    processingState.value,
                    { SwitchableObjectLambda(1).invoke() }
                )
            }
    }
}
