/*
 * Holds an untyped target and a method id in one object. The no-argument invoke casts the target
 * to the type that id expects, then composes that screen. Callers must pair each id with a target
 * of the matching type, or the cast throws during composition. Some branches build callbacks by
 * wrapping the target in CallbackDispatcher or LoadMoreAction with a fixed id. The two-argument
 * invoke ignores the id and treats the target as a coroutine Job.
 */
package app.composeui

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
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
 * Composable content selected by [methodId]: methods 0 to 12 are composed by the @Composable
 * [invoke]; the last one, called with two arguments, cancels [target] as a [Job] with the
 * throwable passed as the second argument.
 */
class ComposeLambda(
    val target: Any?,
    val methodId: Int,
) : Function2<Any?, Any?, Any?> {
    /** Composes the content of methods 0 to 12. */
    @Composable
    operator fun invoke() {
        // An id outside 0..12 composes nothing, because the when has no else branch.
        when (methodId) {
            0 -> {
                val f = target as AllGovernanceItemsFragment
                // The dispatcher id 0 pairs this list with the all-items callbacks.
                GovernanceListUi.AllGovernanceUI(
                    f.parentActivity.conversationId,
                    { CallbackDispatcher(f, 0)() },
                )
            }
            1 -> {
                val f = target as UnverifiedGovernanceItemsFragment
                // A new dispatcher with id 1 is built each time the lambda runs, not once per
                // composition.
                GovernanceListUi.UnverifiedGovernanceUI(
                    f.parentActivity.conversationId,
                    { CallbackDispatcher(f, 1)() },
                )
            }
            // Same composable as id 12, but fed from a Comment's extra properties, and with true
            // in place of false as the third argument.
            2 -> TrackerEntryUI((target as Comment).extraPropertiesMap, "", true, null, false)
            3 -> {
                val feed = target as Feed
                // Category "Z" forces an empty code, and a null URL also becomes "". For example,
                // category "A" with a null URL gives "", so RecentDialogContent never receives
                // null.
                val code = if (feed.category == "Z") "" else (feed.feedAdditionalInfoUrl ?: "")
                MaterialTheme { RecentDialogContent(1, feed, code).invoke() }
            }
            // Here the target is itself the dispatcher, so no new one is built, unlike ids 0, 1
            // and 8.
            4 -> AIAssitantDialogUI({ (target as CallbackDispatcher)() })
            5 -> ShowRecognitionGiven((target as RecognitionGivenFragment).userId, rememberLazyListState())
            6 -> {
                val state = rememberLazyListState()
                ShowRecognitionReceived((target as RecognitionReceivedFragment).userId, 0, state)
            }
            // A null preview_url2 becomes an empty list, so the pager always gets a list.
            7 -> PagerFromDocumentation((target as AllCatalogModel).preview_url2 ?: arrayListOf(), "tracker")
            8 -> AvailabilityDetailsDialogUI({ CallbackDispatcher(target as AvailabilityDetailsDialog, 28)() })
            9 -> {
                val fragment = target as SurveyResponseFragment
                SurveyViewResponseUI(fragment.surveyId, LoadMoreAction(fragment, 6))
            }
            10 -> Text((target as LevelDetails).title)
            11 -> {
                val activity = target as CustomScheduleActivity
                MaterialTheme { ScheduleScreenContent(activity).Content() }
            }
            // Only the LinkedHashMap type is checked at runtime. Entries of other types pass this
            // cast and fail later, when they are read as String.
            12 -> TrackerEntryUI(target as LinkedHashMap<String, String>, "", false, null, false)
        }
    }

    /** Cancels [target] as a [Job], with [second] as the cause when it is a throwable. */
    override fun invoke(first: Any?, second: Any?): Any? {
        // A null second argument cancels with no cause. A CancellationException is passed through
        // as it is, and any other throwable is wrapped as the cause of a new one. A non-throwable
        // second argument makes the cast throw. The first argument is ignored.
        return (target as Job).cancel(
            (second as Throwable?)?.let { it as? CancellationException
                ?: CancellationException("CompletableFuture was completed exceptionally", it) })
    }
}
