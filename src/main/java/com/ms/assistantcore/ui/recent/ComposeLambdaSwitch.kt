/*
 * Dispatches on caseIndex to one of eight composable bodies, each called with a scope, a Composer
 * and an integer of change flags, and casts payload to the type that body needs. Cases 0 to 6
 * first test the flags and the composer and may skip the whole group, while the default case
 * always composes. Composable calls go through runComposable, which passes the composer and zero
 * flags to the callee. A payload or argument of the wrong type throws ClassCastException at its
 * cast.
 */
package com.ms.assistantcore.ui.recent

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

import com.ms.engage.ui.BaseActivity
import com.ms.engage.ui.reward.Footer
import com.ms.engage.ui.reward.GiftCardHistoryViewModel
import com.ms.engage.ui.reward.RewardClickAction
import com.ms.engage.ui.reward.RewardHistoryRefreshLambda
import com.ms.engage.ui.reward.viewmodel.RewardPointHistoryViewModel
import com.ms.engage.ui.schedule.LoadMoreAction
import com.ms.engage.ui.schedule.ShowUserFilter
import com.ms.engage.ui.schedule.viewmodel.MyAttendanceViewModel
import com.ms.engage.ui.schedule.viewmodel.MyTeamAttendanceViewModel
import com.ms.engage.ui.task.OnBoardingStage
import com.ms.engage.ui.task.ShowStageTaskList

/**
 * Composable lambda bodies for several lists and sheets; [caseIndex] picks the body and
 * [payload] is the value it captures.
 */
class ComposeLambdaSwitch(
    val payload: Any?,
    val caseIndex: Int
) : Function3<Any?, Any?, Any?, Any> {
    /**
     * Every branch returns Unit, and p1 is only cast to the scope type that branch expects.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (caseIndex) {
            0 -> {
                @Suppress("UNUSED_VARIABLE")
                val scope = p1 as FlowRowScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // The group is skipped only when both tests hold: changed = 0x12 gives 0x12 and
                // 0x51 = 0x10, so a skipping composer jumps to the group end and keeps the earlier
                // output, while changed = 0x11 masks to 0x11 and the chips are composed again.
                if ((changed and 0x51) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val viewModel = payload as RecentSessionViewModel
                    runComposable(composer) {
                        // Composes one chip per selected assistant in list order, and an empty
                        // list composes nothing. Each chip shows as selected with a clear button,
                        // its toggle does nothing, and clearing calls removeSelected for that
                        // assistant.
                        for (assistant in viewModel.selectedList) {
                            AssistantChip(
                                assistant = assistant,
                                showClear = true,
                                selected = true,
                                onToggle = {},
                                onClearClick = { viewModel.removeSelected(assistant) }
                            )
                        }
                    }
                }
                return Unit
            }

            1 -> {
                @Suppress("UNUSED_VARIABLE")
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The payload is itself a composable lambda taking a composer and flags, so it
                    // is called directly with zero flags and handles its own skipping.
                    @Suppress("UNCHECKED_CAST")
                    (payload as Function2<Composer, Int, Unit>).invoke(composer, 0)
                }
                return Unit
            }

            2 -> {
                @Suppress("UNUSED_VARIABLE")
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Wraps the view model with the constant 3 as RewardClickAction's second
                    // argument and hands the action to Footer; a new action object is built on
                    // each pass that reaches this branch.
                    val action = RewardClickAction(payload as GiftCardHistoryViewModel, 3)
                    runComposable(composer) { Footer(action) }
                }
                return Unit
            }

            3 -> {
                @Suppress("UNUSED_VARIABLE")
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Same footer pattern as case 2, but with RewardHistoryRefreshLambda over the
                    // point history view model and the constant 1.
                    val action = RewardHistoryRefreshLambda(payload as RewardPointHistoryViewModel, 1)
                    runComposable(composer) { Footer(action) }
                }
                return Unit
            }

            4 -> {
                @Suppress("UNUSED_VARIABLE")
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Cases 4 and 6 both build a LoadMoreAction, here over the user's own
                    // attendance view model with the constant 2.
                    val action = LoadMoreAction(payload as MyAttendanceViewModel, 2)
                    runComposable(composer) { Footer(action) }
                }
                return Unit
            }

            5 -> {
                @Suppress("UNUSED_VARIABLE")
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Passes the activity itself to ShowUserFilter rather than a view model.
                    val activity = payload as BaseActivity
                    runComposable(composer) { ShowUserFilter(activity) }
                }
                return Unit
            }

            6 -> {
                @Suppress("UNUSED_VARIABLE")
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Uses the team attendance view model with the constant 4.
                    val action = LoadMoreAction(payload as MyTeamAttendanceViewModel, 4)
                    runComposable(composer) { Footer(action) }
                }
                return Unit
            }

            else -> {
                // Any caseIndex outside 0 to 6 lands here, negative values included. This branch
                // has no skip check, so each call composes the task list. p3 is still cast to
                // Number, so a non-numeric third argument throws.
                @Suppress("UNUSED_VARIABLE")
                val scope = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val stage = payload as OnBoardingStage
                // stage.task is read at the moment of the call.
                runComposable(composer) { ShowStageTaskList(stage.task) }
                return Unit
            }
        }
    }

    /** Runs [content] in the composition of [composer], as a composable caller would. */
    @Suppress("UNCHECKED_CAST")
    private fun runComposable(composer: Composer, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
