/*
 * When the Play review-info request succeeds, launches the in-app review flow on the activity's
 * referenced Activity. It attaches a FeedActivityCallback, whose completion records the next
 * rating trigger time. A failed request does nothing.
 */
package com.ms.engage.ui.feed

import android.app.Activity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.ms.assistantcore.ui.compose.ReferenceWeakRefUtils
import java.util.Objects

class ReviewFlowCompleteListener(private val reviewManager: ReviewManager, private val activity: BaseFeedListActivity) : OnCompleteListener<ReviewInfo> {
    override fun onComplete(task: Task<ReviewInfo>) {
        if(task.isSuccessful) {
            val reviewInfo = task.result
            Objects.toString(reviewInfo)

            // referentOf must return a live Activity for the cast to succeed. reviewInfo!! throws
            // if a successful task carries no ReviewInfo.
            val flow = reviewManager.launchReviewFlow(ReferenceWeakRefUtils.referentOf(activity.activityReference) as Activity, reviewInfo!!)

            val listener = FeedActivityCallback(activity, 0)
            flow.addOnCompleteListener(listener)
        }
    }
}
