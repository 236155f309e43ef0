package com.ms.engage.ui.task.siterollupsummary

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.core.content.ContextCompat
import com.ms.engage.AppResources
import com.ms.engage.ui.assistant.SwitchableNavLambda
import com.ms.engage.ui.feed.holder.NonScrollingTextView
import com.ms.engage.ui.oktaAuth.NavigationLambdaFactory
import com.ms.engage.ui.trackers.`ComposableSingletons$TrackerEntryFragmentKt`
import com.ms.engage.ui.uac.`ComposableSingletons$UnifiedActionCenterBottomSheetKt`
import com.ms.engage.ui.uac.composeui.`ComposableSingletons$ApprovalsCommonUIKt`
import com.ms.engage.ui.uac.composeui.`ComposableSingletons$ApprovalsComposeUIKt`
import com.ms.engage.ui.uac.composeui.`ComposableSingletons$CoursesComposeUIKt`
import com.ms.engage.ui.uac.composeui.`ComposableSingletons$EventsComposeUIKt`
import com.ms.engage.ui.uac.composeui.`ComposableSingletons$PollsComposeUIKt`
import com.ms.engage.ui.uac.composeui.`ComposableSingletons$PostsComposeUIKt`
import com.ms.engage.ui.uac.composeui.`ComposableSingletons$QuizzesComposeUIKt`
import com.ms.engage.ui.uac.composeui.`ComposableSingletons$SurveysComposeUIKt`
import com.ms.engage.utils.Utility

/**
 * One Function1 class serves many call sites; the argument's runtime type depends on `$id`, so
 * each branch casts it and a wrong id fails with ClassCastException.
 */
class SiteRollupContentLambda(val `$id`: Int) : Function1<Any?, Any?> {
    // `$id` selects which of the shared lambda bodies this instance runs
    override fun invoke(it: Any?): Any? {
        when (`$id`) {
            // Exit transitions pair a vertical slide with a fade; entry transitions only slide,
            // with the offset computed by NavigationLambdaFactory(7) in both directions.
            0 -> return slideOutVertically(targetOffsetY = NavigationLambdaFactory(7)) + fadeOut()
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
                // The receiver here is a LazyListScope, unlike the context and grid branches.
                val scope = it as LazyListScope
                // 1 until 16 adds 15 placeholder items, not 16.
                for (i in 1 until 16) {
                    scope.item(content = `ComposableSingletons$TrackerEntryFragmentKt`.INSTANCE.`getLambda_2$Engage_release`())
                }
                return Unit
            }
            18 -> {
                (it as LazyGridScope).items(count = 10, itemContent = `ComposableSingletons$UnifiedActionCenterBottomSheetKt`.INSTANCE.`getLambda_2$Engage_release`())
                return Unit
            }
            19 -> {
                // Used as an AndroidView factory, so the argument is the Context that creates the
                // view.
                val context = it as Context
                return NonScrollingTextView(context).apply {
                    // Only top padding, 8 converted to pixels by Utility.convertSizeInDP for the
                    // current density.
                    setPadding(0, Utility.convertSizeInDP(context, 8), 0, 0)
                    // LinkMovementMethod makes links in the text clickable.
                    movementMethod = LinkMovementMethod.getInstance()
                    // Size is in sp, so it follows the user's font scale.
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
                    setTextColor(ContextCompat.getColor(context, AppResources.color.black_dark))
                }
            }
            // Ids 20 and 21 are no-ops that still return Unit to satisfy the Function1 return
            // type.
            20 -> return Unit
            21 -> return Unit
            22 -> {
                (it as LazyListScope).items(count = 20, key = SwitchableNavLambda(2), itemContent = `ComposableSingletons$ApprovalsComposeUIKt`.INSTANCE.`getLambda_1$Engage_release`())
                return Unit
            }
            23 -> {
                (it as LazyListScope).items(count = 20, key = SwitchableNavLambda(2), itemContent = `ComposableSingletons$ApprovalsCommonUIKt`.INSTANCE.`getLambda_1$Engage_release`())
                return Unit
            }
            24 -> {
                (it as LazyListScope).items(count = 10, key = SwitchableNavLambda(2), itemContent = `ComposableSingletons$CoursesComposeUIKt`.INSTANCE.`getLambda_1$Engage_release`())
                return Unit
            }
            25 -> {
                (it as LazyListScope).items(count = 10, key = SwitchableNavLambda(2), itemContent = `ComposableSingletons$EventsComposeUIKt`.INSTANCE.`getLambda_1$Engage_release`())
                return Unit
            }
            26 -> {
                (it as LazyListScope).items(count = 20, key = SwitchableNavLambda(2), itemContent = `ComposableSingletons$PollsComposeUIKt`.INSTANCE.`getLambda_1$Engage_release`())
                return Unit
            }
            27 -> {
                (it as LazyListScope).items(count = 10, key = SwitchableNavLambda(2), itemContent = `ComposableSingletons$PostsComposeUIKt`.INSTANCE.`getLambda_1$Engage_release`())
                return Unit
            }
            28 -> {
                (it as LazyListScope).items(count = 10, key = SwitchableNavLambda(2), itemContent = `ComposableSingletons$QuizzesComposeUIKt`.INSTANCE.`getLambda_1$Engage_release`())
                return Unit
            }
            else -> {
                (it as LazyListScope).items(count = 10, key = SwitchableNavLambda(2), itemContent = `ComposableSingletons$SurveysComposeUIKt`.INSTANCE.`getLambda_1$Engage_release`())
                return Unit
            }
        }
    }
}
