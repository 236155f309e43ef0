package com.ms.engage.ui.assistant

import com.ms.assistantcore.ui.compose.MaGPTViewModel

/**
 * The assistant screen's events, [kind] picks which: 0 is the question bar's send (the text is
 * asked to the assistant of [target], a MaGPTViewModel); 1 is the back of the web assistant (the
 * screen of [target], an AssistantActivity, closes).
 */
class AssistantEventHandler(private val target: Any, private val kind: Int) : () -> Unit, (String) -> Unit {

    /** Back. */
    override fun invoke() {
        if (kind == 1) {
            val activity = target as AssistantActivity
            activity.isActivityPerformed = true
            activity.finish()
        }
    }

    /** Send: blank text is not asked. */
    override fun invoke(text: String) {
        if (kind == 0 && text.isNotBlank()) {
            (target as MaGPTViewModel).askQuestion(text.trim())
        } else if (kind == 1) {
            invoke()
        }
    }
}
