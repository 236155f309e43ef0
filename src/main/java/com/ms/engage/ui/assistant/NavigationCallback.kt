/*
 * One function object that performs one of four navigation actions, fixed by the type code and
 * applied to whatever argument the caller passes. Codes 0 and 1 expect a NavOptionsBuilder and
 * return the helper's result, while 2 expects a Session and any other code an Assistant, and both
 * of these return Unit after navigating.
 */
package com.ms.engage.ui.assistant

import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import com.ms.assistantcore.nw.model.Assistant
import com.ms.assistantcore.nw.model.Session

internal class NavigationCallback(private val navController: NavHostController?, private val type: Int) : Function1<Any?, Any?> {
    override fun invoke(obj: Any?): Any? {
        // An argument of the wrong type for the chosen code throws ClassCastException at its cast.
        when (type) {
            0
            -> {
                return AssistantActivityNavigationToDetain.AssistantActivityNavigationToDetain(
                    navController,
                    obj as NavOptionsBuilder
                )
            }
            1 -> {
                return AssistantListNavigation.AssistantListNavigation(navController, obj as NavOptionsBuilder)
            }
            2 -> {
                val session = obj as Session
                // The route carries both IDs, so the details screen loads that session; for
                // chatbotId 5 and id 12 it opens session 12 of assistant 5.
                val result = AssistantDetails(session.chatbotId, session.id)
                // Code 2 requires a controller and throws on null here, while the default branch
                // skips navigation silently.
                navController!!.navigate(result)
            }
            else -> {
                val assistant = obj as Assistant
                if (navController != null) {
                    // Only the assistant ID is passed, so no particular session is requested.
                    navController.navigate(AssistantDetails(assistant.id))
                }
            }
        }
        return Unit
    }
}
