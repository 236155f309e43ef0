/*
 * Picks a shimmer placeholder composable for a lazy list item from an item type code fixed at
 * construction. Codes 0 and 1 both draw ShimmerCourseRetakeHistoryItem, and any other code draws
 * ShimmerCourseItem. The companion object holds shared instances for codes 0, 1 and 2.
 */
package com.ms.engage.ui.learns

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class ShimmerItemComposable(private val itemType: Int) {

    @Composable
    fun LazyItemScope.invoke(index: Int) {
        when (itemType) {
            0 -> ShimmerCourseRetakeHistoryItem()
            1 -> ShimmerCourseRetakeHistoryItem()
            else -> ShimmerCourseItem()
        }
    }

    companion object {
        val retakeShimmerItem = ShimmerItemComposable(0)
        val retakeShimmerItemAlt = ShimmerItemComposable(1)
        val staffShimmerItem = ShimmerItemComposable(2)
    }
}
