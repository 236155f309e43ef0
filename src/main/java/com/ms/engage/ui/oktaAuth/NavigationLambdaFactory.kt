package com.ms.engage.ui.oktaAuth

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.navigation.NavOptionsBuilder
import com.ms.engage.ui.recognition.ShimmerPlaceholder
import com.ms.engage.ui.task.TaskNavList

/**
 * One lambda class shared by many call sites: `id` picks the body, and the argument is the
 * receiver or value the call site's function type names (a lazy list scope, a transition scope,
 * a grid span scope, a slide offset, navigation options). The type parameters take the call
 * site's function type, so an id used with another argument type fails with ClassCastException.
 */
class NavigationLambdaFactory<P, R>(private val id: Int) : (P) -> R {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: P): R {
        val result: Any? = when (id) {
            // Loading placeholders of the recognition given (1) and received (2) lists.
            1, 2 -> {
                (arg as LazyListScope).items(PLACEHOLDER_COUNT) { ShimmerPlaceholder() }
                Unit
            }
            // A details page slides in from the end and slides back out when it leaves.
            5 -> (arg as AnimatedContentTransitionScope<*>).slideIntoContainer(
                AnimatedContentTransitionScope.SlideDirection.Start,
                tween(TRANSITION_MILLIS)
            )
            6 -> (arg as AnimatedContentTransitionScope<*>).slideOutOfContainer(
                AnimatedContentTransitionScope.SlideDirection.End,
                tween(TRANSITION_MILLIS)
            )
            // Vertical slide offset: the whole height, so the content slides fully in or out.
            7 -> arg as Int
            // A grid cell that takes the whole row.
            9 -> GridItemSpan((arg as LazyGridItemSpanScope).maxLineSpan)
            // Reopening the task list in the other view replaces the current one on the back
            // stack instead of stacking a second copy.
            18 -> {
                val options = arg as NavOptionsBuilder
                options.popUpTo(TaskNavList.TaskListView.route) { inclusive = true }
                options.launchSingleTop = true
                Unit
            }
            else -> throw IllegalArgumentException("No navigation lambda for id $id")
        }
        return result as R
    }

    private companion object {
        const val PLACEHOLDER_COUNT = 10
        const val TRANSITION_MILLIS = 300
    }
}
