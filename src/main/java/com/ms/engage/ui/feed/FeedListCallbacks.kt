/*
 * Routes activity results and empty-list events back into a feed fragment. onActivityResult
 * decides between finishing the host, updating one row, or rebuilding the whole list, based on the
 * result code, pendingPosition and the active filter.
 */
package com.ms.engage.ui.feed

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.ms.engage.Cache.Cache
import com.ms.engage.widget.recycler.EmptyViewListener

class FeedListCallbacks(
    val fragment: BaseFeedsListFragment
) : EmptyViewListener, ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        // The flag is set before the null check, so it stays true even when there is no parent
        // activity and the method returns early.
        fragment.isFromOnActivityResult = true
        fragment.parentActivity = fragment.getParentActivity()
        if (fragment.parentActivity == null) return
        // Result code 7 clears pendingPosition, which sends execution to the full list rebuild in
        // the final else branch.
        if (result.resultCode == 7) fragment.pendingPosition = -1

        if (result.resultCode == 100) {
            // Result code 100 passes RESULT_OK up to the host activity and finishes it, skipping
            // every list update.
            fragment.parentActivity!!.setResult(Activity.RESULT_OK)
            fragment.parentActivity!!.finish()
        } else {
            if (fragment.pendingPosition != -1 && fragment.feedAdapter != null) {
                // With filter position 0, only the flag is cleared and no row is refreshed.
                if (fragment.parentActivity!!.selectedFilterPosition == 0) {
                    fragment.isFromOnActivityResult = false
                } else if (fragment is UnreadFeedListFragment || fragment is RecommendedFeedListFragment) {
                    fragment.pendingPosition = -1
                    fragment.updateUI(false)
                    // An unread or recommended list that became empty is reloaded from the server
                    // only while the cached unread count is nonzero. Otherwise the progress bar is
                    // hidden.
                    if (Cache.feedUnreadCount != 0 && fragment.feedsList.isEmpty()) {
                        fragment.showProgressBar(true)
                        fragment.loadFeeds()
                    } else {
                        fragment.showProgressBar(false)
                    }
                } else fragment.updateFeedAt(fragment.pendingPosition)
                // pendingPosition is reset after any single-row handling, so each pending position
                // is consumed only once.
                fragment.pendingPosition = -1
            } else {
                fragment.setFeedListByFilter(fragment.parentActivity!!.selectedFilterPosition)
                fragment.updateUI(false)
            }
        }
    }

    override fun onListEmpty() {
        // An empty feed list sends the user to the host activity's team filter.
        fragment.parentActivity!!.openTeamFilter()
    }
}
