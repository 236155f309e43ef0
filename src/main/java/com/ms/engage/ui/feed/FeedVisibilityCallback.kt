/*
 * Forwards an empty-list flag to the team list when kind is 0, and to the user list for any other
 * kind, casting the binding to match.
 */
package com.ms.engage.ui.feed

import com.ms.engage.widget.BaseFragmentBinding

class FeedVisibilityCallback(
    val binding: BaseFragmentBinding,
    val kind: Int
) : (Boolean) -> Unit {

    override fun invoke(isEmpty: Boolean) {
        when (kind) {
            0 -> (binding as MultipleTeamList).showEmptyState(isEmpty)
            else -> (binding as MultipleUserList).updateEmptyState(isEmpty)
        }
    }
}
