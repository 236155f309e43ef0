/*
 * Runnable that runs a deferred leaderboard action chosen by its action code: 0 scrolls once to
 * the team section, and any other code requests the recognition leaderboard with the fragment's
 * selected team filter.
 */
package com.ms.engage.ui

import com.ms.engage.utils.RequestUtility

class LeaderboardRunnable(fragment: LeaderboardParentFragment, action: Int) :Runnable {

    private var fragment: LeaderboardParentFragment = fragment
    private var action = 0

    init {
        this.action = action
    }

    override fun run() {
        when(action){
            // Scroll down to the team section once, when requested
            0 -> if (fragment.isTeamRequest) {
                // Scrolls so that list position 2 sits flush with the top of the view.
                fragment.mExpandableListView.smoothScrollToPositionFromTop(2, 0)
                fragment.isTeamRequest = false
            }
            else -> RequestUtility.sendRecognitionLeaderBoardRequest(fragment.parentActivity, 2, fragment.activity, fragment.selectedTeamFilter, "")
        }
    }

}
