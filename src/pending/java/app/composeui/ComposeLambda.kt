package app.composeui

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import com.ms.assistantcore.ui.recent.RecentDialogContent
import com.ms.engage.Cache.Comment
import com.ms.engage.Cache.Feed
import com.ms.engage.ui.dashboard.fragments.AllGovernanceItemsFragment
import com.ms.engage.ui.dashboard.fragments.UnverifiedGovernanceItemsFragment
import com.ms.engage.ui.dashboard.ui.GovernanceListUi
import com.ms.engage.ui.feed.holder.TrackerEntryUI
import com.ms.engage.ui.picker.AIAssitantDialogUI
import com.ms.engage.ui.recognition.RecognitionGivenFragment
import com.ms.engage.ui.recognition.RecognitionReceivedFragment
import com.ms.engage.ui.recognition.ShowRecognitionGiven
import com.ms.engage.ui.recognition.ShowRecognitionReceived
import com.ms.engage.ui.reward.PagerFromDocumentation
import com.ms.engage.ui.schedule.AvailabilityDetailsDialog
import com.ms.engage.ui.schedule.AvailabilityDetailsDialogUI
import com.ms.engage.ui.schedule.LoadMoreAction
import com.ms.engage.ui.survey.SurveyResponseFragment
import com.ms.engage.ui.survey.SurveyViewResponseUI
import com.ms.engage.ui.task.siterollupsummary.LevelDetails
import com.ms.engage.ui.watsonline.CustomScheduleActivity
import com.ms.engage.ui.watsonline.ScheduleScreenContent
import com.ms.dorbero.model.AllCatalogModel
import java.util.LinkedHashMap
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job

/*
 * Composable content selected by [methodId]. Every branch but the last takes
 * (Composer, changed flags); the last one cancels [target] as a [Job] with the
 * throwable passed as the second argument.
 */
class ComposeLambda(
    val target: Any?,
    val methodId: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * The result of every composable branch is Unit; only the last branch returns the cancel
     * call's result.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        return when (methodId) {
            0 -> {
                val composer = first as Composer
                val changed = second as Int
                // Compose's changed bits: low bit 0b0001 forces recomposition and 0b1010 masked to
                // 0b0010 means parameters are known unchanged, so the body is skipped only when
                // that holds and the composer is skipping.
                if ((changed and 0b1011 != 0b0010) || !composer.skipping) {
                    val f = target as AllGovernanceItemsFragment
                    // 512 is the changed mask passed for the dispatcher argument; the dispatcher
                    // id 0 pairs this list with the all-items callbacks.
                    GovernanceListUi.AllGovernanceUI(
                        f.parentActivity.conversationId,
                        CallbackDispatcher(f, 0),
                        composer,
                        512,
                    )
                } else {
                    // Skipping must still close the group so the slot table stays aligned with the
                    // previous composition.
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                val composer = first as Composer
                val changed = second as Int
                if ((changed and 0b1011 != 0b0010) || !composer.skipping) {
                    val f = target as UnverifiedGovernanceItemsFragment
                    // Same layout as branch 0 but dispatcher id 1 routes callbacks to the
                    // unverified list.
                    GovernanceListUi.UnverifiedGovernanceUI(
                        f.parentActivity.conversationId,
                        CallbackDispatcher(f, 1),
                        composer,
                        512,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                val composer = first as Composer
                val changed = second as Int
                if ((changed and 0b1011 != 0b0010) || !composer.skipping) {
                    // The trailing 16 is a default mask telling the callee to use its own default
                    // for an omitted parameter; 3512 marks the literal arguments as static.
                    TrackerEntryUI((target as Comment).extraPropertiesMap, "", true, null, false, composer, 3512, 16)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            3 -> {
                val composer = first as Composer
                val changed = second as Int
                if ((changed and 0b1011 != 0b0010) || !composer.skipping) {
                    val feed = target as Feed
                    // Category "Z" always gets an empty code; otherwise a null additional info URL
                    // also falls back to "".
                    val code = if (feed.category == "Z") "" else (feed.feedAdditionalInfoUrl ?: "")
                    // The inner content is remembered under a fixed key so the same lambda
                    // instance survives recomposition and is updated in place.
                    MaterialTheme(
                        content = rememberComposableLambda(-1278415545, true, RecentDialogContent(1, feed, code))
                            as @Composable () -> Unit,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            4 -> {
                val composer = first as Composer
                val changed = second as Int
                if ((changed and 0b1011 != 0b0010) || !composer.skipping) {
                    AIAssitantDialogUI(
                        target as CallbackDispatcher,
                        composer,
                        0,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            5 -> {
                val composer = first as Composer
                val changed = second as Int
                if ((changed and 0b1011 != 0b0010) || !composer.skipping) {
                    ShowRecognitionGiven((target as RecognitionGivenFragment).userId, rememberLazyListState(), composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            6 -> {
                val composer = first as Composer
                val changed = second as Int
                if ((changed and 0b1011 != 0b0010) || !composer.skipping) {
                    // The list state is remembered here, so scroll position persists across
                    // recompositions of this branch.
                    val state = rememberLazyListState()
                    ShowRecognitionReceived((target as RecognitionReceivedFragment).userId, 0, state, composer, 48)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            7 -> {
                val composer = first as Composer
                val changed = second as Int
                if ((changed and 0b1011 != 0b0010) || !composer.skipping) {
                    // A null preview list becomes an empty list so the pager never receives null.
                    PagerFromDocumentation((target as AllCatalogModel).preview_url2 ?: arrayListOf(), "tracker", composer, 8)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            8 -> {
                val composer = first as Composer
                val changed = second as Int
                if ((changed and 0b1011 != 0b0010) || !composer.skipping) {
                    AvailabilityDetailsDialogUI(CallbackDispatcher(target as AvailabilityDetailsDialog, 28), composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            9 -> {
                val composer = first as Composer
                val changed = second as Int
                if ((changed and 0b1011 != 0b0010) || !composer.skipping) {
                    val fragment = target as SurveyResponseFragment
                    SurveyViewResponseUI(fragment.surveyId,
                        LoadMoreAction(fragment, 6),
                        composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            10 -> {
                val composer = first as Composer
                val changed = second as Int
                if ((changed and 0b1011 != 0b0010) || !composer.skipping) {
                    // Text is called without passing the composer; this branch relies on the
                    // ambient composition.
                    Text((target as LevelDetails).title)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            11 -> {
                val composer = first as Composer
                val changed = second as Int
                if ((changed and 0b1011 != 0b0010) || !composer.skipping) {
                    val activity = target as CustomScheduleActivity
                    MaterialTheme(
                        content = rememberComposableLambda(-666709949, true, ScheduleScreenContent(activity))
                            as @Composable () -> Unit,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            12 -> {
                val composer = first as Composer
                val changed = second as Int
                if ((changed and 0b1011 != 0b0010) || !composer.skipping) {
                    // Unlike branch 2 the map comes straight from target and the boolean flag is
                    // false.
                    TrackerEntryUI(target as LinkedHashMap<String, String>, "", false, null, false, composer, 3512, 16)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                (target as Job).cancel(
                    (second as Throwable?)?.let { it as? CancellationException
                        ?: CancellationException("CompletableFuture was completed exceptionally", it) })
            }
        }
    }
}
