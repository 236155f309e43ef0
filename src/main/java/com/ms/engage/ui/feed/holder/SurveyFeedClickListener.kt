/*
 * Kinds 0, 1 and any unknown kind open the feed popup with false, and kind 2 opens it with true.
 * Kind 3 opens QuestionReviewActivity to show the survey's responses.
 */
package com.ms.engage.ui.feed.holder

import android.content.Intent
import android.view.View
import com.ms.engage.Cache.Feed
import com.ms.engage.ui.BaseActivity
import com.ms.engage.ui.learns.QuestionReviewActivity

/**
 * Click router for [SurveyFeedHolder]: feed popup or survey response review.
 */
class SurveyFeedClickListener(
    @JvmField val holder: SurveyFeedHolder,
    @JvmField val feed: Feed,
    @JvmField val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> holder.showFeedPopup(v, feed.intCategory, false)
            1 -> holder.showFeedPopup(v, feed.intCategory, false)
            2 -> holder.showFeedPopup(v, feed.intCategory, true)
            3 -> {
                val intent = Intent(holder.context, QuestionReviewActivity::class.java)
                // The survey is identified by the post's quizID and titled with its feedMessage.
                // The tag extra names the response fragment to show.
                intent.putExtra("surveyID", feed.quizID)
                intent.putExtra("title", feed.feedMessage)
                intent.putExtra("tag", "SurveyResponseFragment")
                // The performed flag is set only for a BaseActivity host, but the launch happens
                // either way.
                if (holder.activity is BaseActivity) {
                    (holder.activity as BaseActivity).isActivityPerformed = true
                }
                holder.activity.startActivity(intent)
            }
            else -> holder.showFeedPopup(v, feed.intCategory, false)
        }
    }
}
