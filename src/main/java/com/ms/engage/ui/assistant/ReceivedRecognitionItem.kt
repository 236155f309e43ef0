/*
 * One callback object that does one of two jobs, chosen by kind. With kind 0 it treats the
 * argument as a suggestion string and asks the captured chat view model about it. With any other
 * kind it opens the argument as a link through the captured activity.
 */
package com.ms.engage.ui.assistant

import android.content.Intent
import android.net.Uri
import com.ms.assistantcore.ui.compose.MaGPTViewModel
import com.ms.engage.widget.LinkifyWithMangoApps

class ReceivedRecognitionItem(
    val captured: Any,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // Each branch casts both the argument and the captured object, so a caller must pair the
        // kind with matching types or the cast throws.
        return when (kind) {
            0 -> {
                val suggestion = p1 as String
                val viewModel = captured as MaGPTViewModel
                // While a question is still processing, the suggestion is dropped rather than sent
                // again.
                if (!viewModel.isProcessing.value)
                    viewModel.askQuestion(suggestion)
                Unit
            }
            else -> {
                val link = p1 as Uri
                val activity = captured as AssistantActivity
                val openLink = Intent(Intent.ACTION_VIEW, link)
                LinkifyWithMangoApps(activity, openLink).handleLinkifyText()
            }
        }
    }
}
