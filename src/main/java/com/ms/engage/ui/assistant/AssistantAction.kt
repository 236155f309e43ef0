package com.ms.engage.ui.assistant

import com.ms.assistantcore.ui.assistant.AssistantListModel

// Cases 0 and 1 close the activity; any other case reloads the assistant list.
class AssistantAction(
    private val owner: Any,
    private val caseIndex: Int,
) : () -> Unit {
    override fun invoke() {
        when (caseIndex) {
            // Marks the activity as having acted before finishing, so later lifecycle code can
            // tell a deliberate close apart.
            0, 1 -> {
                val activity = owner as AssistantActivity
                activity.isActivityPerformed = true
                activity.finish()
            }
            else -> (owner as AssistantListModel).getList(true)
        }
    }
}
