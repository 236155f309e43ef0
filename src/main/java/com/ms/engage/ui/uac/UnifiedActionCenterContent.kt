/*
 * Shows the action center screen for the activity's actionType, giving each known type its own
 * compose UI with an ActivityFinishAction as its close handler. Mode 0 renders that screen
 * directly. Any other mode wraps a mode 0 instance in MaterialTheme.
 */
package com.ms.engage.ui.uac

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.ms.engage.ui.uac.composeui.ApprovalsComposeUI
import com.ms.engage.ui.uac.composeui.CoursesComposeUI
import com.ms.engage.ui.uac.composeui.EventsComposeUI
import com.ms.engage.ui.uac.composeui.PollsComposeUI
import com.ms.engage.ui.uac.composeui.PostsComposeUI
import com.ms.engage.ui.uac.composeui.QuizzesComposeUI
import com.ms.engage.ui.uac.composeui.SurveysComposeUI
import com.ms.engage.ui.uac.composeui.TaskComposeUI
import com.ms.engage.ui.uac.composeui.TodosComposeUI

/**
 * Composable body; one class serves two roles, picked by mode.
 */
class UnifiedActionCenterContent(
    private val activity: UnifiedActionCenterActivity,
    private val mode: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        when (mode) {
            0 -> {
                // run makes the activity the receiver, so actionType, finish and this inside the
                // branches all refer to it.
                activity.run {
                    // actionType is read once per composition, and a null value finishes the
                    // activity instead of drawing anything.
                    val screen = actionType
                    // Type strings are matched exactly; "recommendation" and any unlisted type
                    // finish the activity rather than showing a screen.
                    if (screen != null) {
                        // Each screen gets its own callback mode
                        when (screen) {
                            "approval" -> ApprovalsComposeUI(screen = screen, onClose = ActivityFinishAction(this, 6))
                            "task" -> TaskComposeUI(screen = screen, onClose = ActivityFinishAction(this, 0))
                            "survey" -> SurveysComposeUI(screen = screen, onClose = ActivityFinishAction(this, 3))
                            "quiz" -> QuizzesComposeUI(screen = screen, onClose = ActivityFinishAction(this, 5))
                            "event" -> EventsComposeUI(screen = screen, onClose = ActivityFinishAction(this, 7))
                            "todos" -> TodosComposeUI(screen = screen, onClose = ActivityFinishAction(this, 8))
                            "recommendation" -> finish()
                            "course" -> CoursesComposeUI(screen = screen, onClose = ActivityFinishAction(this, 1))
                            "post" -> PostsComposeUI(screen = screen, onClose = ActivityFinishAction(this, 2))
                            "poll" -> PollsComposeUI(screen = screen, onClose = ActivityFinishAction(this, 4))
                            else -> finish()
                        }
                    } else finish()
                }
            }
            else -> {
                // The themed path creates a fresh mode 0 instance and invokes it inside
                // MaterialTheme, so screen selection stays in the mode 0 branch alone.
                MaterialTheme { UnifiedActionCenterContent(activity, 0)() }
            }
        }
    }
}
