package com.ms.engage.ui.assistant

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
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
 * Scaffold body: shows a web view for web-based custom assistants, otherwise the native chat view,
 * padded by the scaffold's inner padding.
 */
internal class AssistantContent(private val assistantState: MutableState<Assistant?>, private val viewModel: MaGPTViewModel, private val inputTextState: MutableState<Boolean>, private val snackbarHostState: SnackbarHostState, private val loadingState: MutableState<Boolean>, private val processingState: MutableState<Boolean>, private val activity: AssistantActivity, private val pendingState: MutableState<String>, private val navController: NavHostController) : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(innerPadding: PaddingValues, composer: Composer, flag: Int) {
        var i = flag
        // When the caller gave no change info for the padding, it is compared here: 0x4 marks it
        // changed, 0x2 marks it unchanged.
        if (i and 14 == 0) {
            i = i or if (composer.changed(innerPadding)) 0x4 else 0x2
        }
        // The body is skipped only when the padding is unchanged and the composer allows skipping.
        if (i and 91 != 0x12 || !composer.skipping) {
            val assistant1 = assistantState.value
            val chatbotCustom = assistant1?.chatbotType == "mango_js_custom"
            if (chatbotCustom) {
                // Each branch opens its own replace group so that switching assistant type swaps
                // the whole subtree instead of reusing slots across branches.
                composer.startReplaceGroup(1093459552)
                composer.startReplaceGroup(1420745083)
                // The URL is read once and remembered, so later changes to the assistant's URL do
                // not reload the web view during this composition.
                var remembered = composer.rememberedValue()
                if (remembered === Composer.Empty) {
                    val url: String = assistantState.value?.url ?: ""
                    remembered = url
                    // Without a URL there is nothing to show, so the screen is closed
                    if (url.isEmpty()) {
                        // Set before finish so the activity can tell this close was triggered on
                        // purpose; the empty URL is still remembered, so this runs once.
                        activity.isActivityPerformed = true
                        activity.finish()
                    }
                    composer.updateRememberedValue(remembered)
                }
                val webUrl = remembered as String
                composer.endReplaceGroup()
                WebViewCompose(
                    Modifier.Companion.fillMaxSize().padding(innerPadding), colorResource(R.color.theme_color, composer, 0), webUrl,
                    DropdownItemAction(
                        2,
                        pendingState,
                        processingState,
                        activity,
                        navController
                    ),
                    AssistantEventHandler(activity, 1),
                    AssistantCallback(3, activity, webUrl), composer, 0x180, 0
                )
                composer.endReplaceGroup()
            } else {
                // A null assistant lands here and is passed to the chat view as null.
                composer.startReplaceGroup(1096483912)
                ChatComposeView(
                    Modifier.Companion.fillMaxSize().padding(innerPadding), viewModel, assistantState.value,
                    inputTextState, snackbarHostState, loadingState,
                    processingState.value,
                    SwitchableObjectLambda(1), composer,
                    MaGPTViewModel.`$stable` shl 3 or 0xc36c00 or (Assistant.`$stable` shl 6), 0
                )
                composer.endReplaceGroup()
            }
        } else composer.skipToGroupEnd()
    }
}
