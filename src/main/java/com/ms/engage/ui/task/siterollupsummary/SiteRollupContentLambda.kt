/*
 * Picks, by id, one of many small lambda bodies used by the site roll-up UI: enter and exit
 * transition specs, lazy list and grid placeholder content, a text view that can open links, and
 * no-op callbacks. The single argument is typed Any? and cast inside each branch, so the caller
 * must pass the type that id expects, such as LazyListScope, LazyGridScope or Context. A wrong
 * type throws ClassCastException at the cast. Each call returns one of three things: an animation
 * spec, a view, or Unit.
 */
package com.ms.engage.ui.task.siterollupsummary

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import com.ms.engage.AppResources
import com.ms.engage.ui.assistant.SwitchableNavLambda
import com.ms.engage.ui.feed.holder.NonScrollingTextView
import com.ms.engage.ui.oktaAuth.NavigationLambdaFactory
import com.ms.engage.ui.trackers.TrackerEntryProgressUI
import com.ms.engage.ui.uac.composeui.ApprovalShimmerItem
import com.ms.engage.ui.uac.composeui.CourseShimmerItem
import com.ms.engage.ui.uac.composeui.EventShimmerItem
import com.ms.engage.ui.uac.composeui.PollShimmerItem
import com.ms.engage.ui.uac.composeui.PostShimmerItem
import com.ms.engage.ui.uac.composeui.QuizShimmerItem
import com.ms.engage.ui.uac.composeui.SurveyShimmerItem
import com.ms.engage.utils.Utility

/**
 * Declared as Function1<Any?, Any?> so that one class can stand in for callbacks with different
 * argument and result types.
 */
class SiteRollupContentLambda(val `$id`: Int) : Function1<Any?, Any?> {
    // `$id` selects which of the shared lambda bodies this instance runs
    override fun invoke(it: Any?): Any? {
        when (`$id`) {
            // Exit ids 0, 3, 5, 7, 9, 11, 12, 14 and 16 join a vertical slide with a fade-out. The
            // slide offset is the function built by NavigationLambdaFactory(7).
            0 -> return slideOutVertically(targetOffsetY = NavigationLambdaFactory(7)) + fadeOut()
            // Enter ids 1, 2, 4, 6, 8, 10, 13 and 15 only slide in with the same offset function
            // and add no fade.
            1 -> return slideInVertically(initialOffsetY = NavigationLambdaFactory(7))
            2 -> return slideInVertically(initialOffsetY = NavigationLambdaFactory(7))
            3 -> return slideOutVertically(targetOffsetY = NavigationLambdaFactory(7)) + fadeOut()
            4 -> return slideInVertically(initialOffsetY = NavigationLambdaFactory(7))
            5 -> return slideOutVertically(targetOffsetY = NavigationLambdaFactory(7)) + fadeOut()
            6 -> return slideInVertically(initialOffsetY = NavigationLambdaFactory(7))
            7 -> return slideOutVertically(targetOffsetY = NavigationLambdaFactory(7)) + fadeOut()
            8 -> return slideInVertically(initialOffsetY = NavigationLambdaFactory(7))
            9 -> return slideOutVertically(targetOffsetY = NavigationLambdaFactory(7)) + fadeOut()
            10 -> return slideInVertically(initialOffsetY = NavigationLambdaFactory(7))
            11 -> return slideOutVertically(targetOffsetY = NavigationLambdaFactory(7)) + fadeOut()
            12 -> return slideOutVertically(targetOffsetY = NavigationLambdaFactory(7)) + fadeOut()
            13 -> return slideInVertically(initialOffsetY = NavigationLambdaFactory(7))
            14 -> return slideOutVertically(targetOffsetY = NavigationLambdaFactory(7)) + fadeOut()
            15 -> return slideInVertically(initialOffsetY = NavigationLambdaFactory(7))
            16 -> return slideOutVertically(targetOffsetY = NavigationLambdaFactory(7)) + fadeOut()
            17 -> {
                val scope = it as LazyListScope
                // 1 until 16 leaves out 16, so the loop runs for i = 1..15 and adds 15 separate
                // progress placeholder items.
                for (i in 1 until 16) {
                    scope.item { TrackerEntryProgressUI() }
                }
                return Unit
            }
            18 -> {
                // The action center's grey placeholder cards.
                (it as LazyGridScope).items(count = 10) {
                    // Every cell is full width, a fixed 90dp tall, light grey, with 10dp rounded
                    // corners. Ten cells are emitted whatever the grid's column count is.
                    Spacer(modifier = Modifier.fillMaxWidth().height(90.dp).clip(RoundedCornerShape(10.dp)).background(Color.LightGray))
                }
                return Unit
            }
            19 -> {
                // For this id the argument must be a Context, which builds the returned view.
                val context = it as Context
                return NonScrollingTextView(context).apply {
                    // Only the top gets padding: 8 passed through Utility.convertSizeInDP. Left,
                    // right and bottom stay 0.
                    setPadding(0, Utility.convertSizeInDP(context, 8), 0, 0)
                    // LinkMovementMethod makes link spans in the text respond to taps.
                    movementMethod = LinkMovementMethod.getInstance()
                    // The size is given in sp, so it follows the user's font-scale setting.
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
                    setTextColor(ContextCompat.getColor(context, AppResources.color.black_dark))
                }
            }
            // Ids 20 and 21 are no-op callbacks that just hand back Unit.
            20 -> return Unit
            21 -> return Unit
            // The placeholder branches add a fixed count of rows: 20 for approvals (ids 22 and 23)
            // and polls (26), and 10 for courses, events, posts, quizzes and surveys. Row keys
            // come from SwitchableNavLambda(2).
            22 -> {
                (it as LazyListScope).items(count = 20, key = SwitchableNavLambda(2) as (Int) -> Any, itemContent = { ApprovalShimmerItem() })
                return Unit
            }
            23 -> {
                (it as LazyListScope).items(count = 20, key = SwitchableNavLambda(2) as (Int) -> Any, itemContent = { ApprovalShimmerItem() })
                return Unit
            }
            24 -> {
                (it as LazyListScope).items(count = 10, key = SwitchableNavLambda(2) as (Int) -> Any, itemContent = { CourseShimmerItem() })
                return Unit
            }
            25 -> {
                (it as LazyListScope).items(count = 10, key = SwitchableNavLambda(2) as (Int) -> Any, itemContent = { EventShimmerItem() })
                return Unit
            }
            26 -> {
                (it as LazyListScope).items(count = 20, key = SwitchableNavLambda(2) as (Int) -> Any, itemContent = { PollShimmerItem() })
                return Unit
            }
            27 -> {
                (it as LazyListScope).items(count = 10, key = SwitchableNavLambda(2) as (Int) -> Any, itemContent = { PostShimmerItem() })
                return Unit
            }
            28 -> {
                (it as LazyListScope).items(count = 10, key = SwitchableNavLambda(2) as (Int) -> Any, itemContent = { QuizShimmerItem() })
                return Unit
            }
            else -> {
                (it as LazyListScope).items(count = 10, key = SwitchableNavLambda(2) as (Int) -> Any, itemContent = { SurveyShimmerItem() })
                // Every id not matched above falls through to the survey placeholders, including
                // negative ids and ids over 28.
                return Unit
            }
        }
    }
}
