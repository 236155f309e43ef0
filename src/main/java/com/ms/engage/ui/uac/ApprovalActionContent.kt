/*
 * Chooses what the approval action screen shows from the model's object type string. Document
 * requests and team join requests set the header title and then draw their Compose approval views.
 * Question answers, feed comments, feeds, posts and learn ratings share a single edit view, which
 * also gets the header bar and launcher. The tracker and award branches finish this activity, put
 * their flags in the intent and start the details screen with no transition animation. An
 * unmatched object type draws nothing.
 */
package com.ms.engage.ui.uac

import android.content.Intent

import androidx.compose.runtime.Composable

import com.ms.engage.Cache.FeedsCache
import com.ms.engage.R
import com.ms.engage.ui.FeedDetailsView
import com.ms.engage.ui.uac.composeui.DocumentRequestApprovals
import com.ms.engage.ui.uac.composeui.TeamJoinRequestApprovals
import com.ms.engage.ui.uac.composeui.UpdateQuestionCommentLearnPost
import com.ms.engage.utils.showAnimation

// Shows the approval UI for the model's object type; tracker and award approvals open FeedDetailsView instead.
@Composable
fun ApprovalActionContent(activity: UACApprovalActionActivity) {
    when (activity.model.objectType) {
        "documentrequest" -> {
            activity.setHeaderTitle(activity.getString(R.string.str_document_approval))
            DocumentRequestApprovals(
                activity.model,
                activity.instance.get(),
                activity.mLauncher
            )
        }

        "trackerrequest" -> {
            val trackerUpdateRequest = activity.model.uacTrackerRequest
            // A tracker request with no tracker payload draws nothing and leaves this activity
            // open on an empty body.
            if (trackerUpdateRequest != null) {
                activity.finish()
                val intent = Intent(activity, FeedDetailsView::class.java)
                intent.putExtra("isTrackerApprovalsFlow", true)
                intent.putExtra("trackerMasterId", trackerUpdateRequest.trackerMasterId)
                intent.putExtra("trackerTitle", activity.model.title)
                intent.putStringArrayListExtra("trackerIds", trackerUpdateRequest.trackerIdsList)
                // The activity is flagged as having launched a follow-up screen before
                // startActivity is called.
                activity.isActivityPerformed = true
                activity.startActivity(intent)
                activity.showAnimation(0, 0)
                // After the hand-off, every tracker id in the request has its updating flag
                // cleared in the feeds cache, so none of them stays marked as updating.
                for (eachTrackerId in trackerUpdateRequest.trackerIdsList) {
                    FeedsCache.getInstance().updateIsUpdatingFlag(
                        eachTrackerId,
                        false
                    )
                }
            }
        }

        "joinrequest" -> {
            activity.setHeaderTitle(activity.getString(R.string.str_team_joining_request))
            TeamJoinRequestApprovals(activity.model, activity.model.objectType)
        }

        "awardapproval" -> if (activity.model.feedId.isNotEmpty()) {
            // This branch is only reached when the feed id is non-empty; an empty id leaves the
            // activity open with nothing drawn.
            activity.finish()
            val intent = Intent(activity, FeedDetailsView::class.java)
            intent.putExtra("isTrackerApprovalsFlow", true)
            intent.putExtra("isAwardApproval", true)
            intent.putExtra("feedId", activity.model.feedId)
            intent.putExtra("subTitle", activity.model.subTitle)
            activity.isActivityPerformed = true
            activity.startActivity(intent)
            activity.showAnimation(0, 0)
        }

        "coursequestionanswer", "feedcomment", "feed", "post", "learnrating" -> {
            UpdateQuestionCommentLearnPost(
                activity.model, activity.headerBar,
                activity.mLauncher
            )
        }
    }
}
