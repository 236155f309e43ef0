/*
 * Draws a placeholder shimmer row in a lazy list, choosing the shimmer layout by kind code; the
 * companion holds one shared instance per kind for callers to reuse.
 */
package com.ms.engage.ui.uac.composeui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class ShimmerItemContent(private val kind: Int) {
    /**
     * The index argument is never read, and the suppression silences that warning.
     */
    @Suppress("UNUSED_PARAMETER")
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        when (kind) {
            0 -> ApprovalShimmerItem()
            1 -> CourseShimmerItem()
            2 -> EventShimmerItem()
            3 -> PollShimmerItem()
            4 -> PostShimmerItem()
            5 -> QuizShimmerItem()
            6 -> SurveyShimmerItem()
            7 -> ShimmerItem()
            else -> TodoShimmerItem()
        }
    }
    companion object {
        internal val approvalShimmer = ShimmerItemContent(0)
        internal val courseShimmer = ShimmerItemContent(1)
        internal val eventShimmer = ShimmerItemContent(2)
        internal val pollShimmer = ShimmerItemContent(3)
        internal val postShimmer = ShimmerItemContent(4)
        internal val quizShimmer = ShimmerItemContent(5)
        internal val surveyShimmer = ShimmerItemContent(6)
        internal val taskShimmer = ShimmerItemContent(7)
        internal val todoShimmer = ShimmerItemContent(8)
    }
}
