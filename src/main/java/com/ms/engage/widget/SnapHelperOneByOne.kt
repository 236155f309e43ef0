/*
 * Replaces LinearSnapHelper's fling target so that a fling lands only on an item that is already
 * visible, chosen by horizontal velocity.
 */
package com.ms.engage.widget

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

class SnapHelperOneByOne : LinearSnapHelper() {
    override fun findTargetSnapPosition(layoutManager: RecyclerView.LayoutManager, velocityX: Int, velocityY: Int): Int {
        // Returns -1, meaning no snap target, when the layout manager can't report scroll vectors
        // or there is no snap view. The cast below needs a LinearLayoutManager.
        if (layoutManager !is RecyclerView.SmoothScroller.ScrollVectorProvider) {
            return -1
        }

        val currentView = findSnapView(layoutManager) ?: return -1

        val linearLayoutManager = layoutManager as LinearLayoutManager
        val firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition()
        val lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition()
        val currentPosition = layoutManager.getPosition(currentView)

        // Determine the target position based on the scroll direction
        val targetPosition = when {
            // The strict check runs first, so a velocity of 500 picks the last visible item,
            // exactly 400 picks the snap view's position, and 300 or any negative velocity picks
            // the first visible item.
            velocityX > 400 -> lastVisibleItemPosition // Scrolling Right
            velocityX >= 400 -> currentPosition // Exactly at the threshold
            else -> firstVisibleItemPosition // Slower flings and flings to the left
        }

        // Both branches yield targetPosition, so NO_POSITION is passed through unchanged.
        return if (targetPosition != RecyclerView.NO_POSITION) targetPosition else RecyclerView.NO_POSITION
    }
}
