/*
 * Handles two click actions on a feed detail screen. Action 0 opens QuestionReviewActivity for the
 * feed's quiz, and any other value shows the anonymous-info popup anchored to the clicked view.
 */
package com.ms.engage.ui;

import android.content.Intent;
import android.view.View;

import com.ms.engage.ui.learns.QuestionReviewActivity;
import com.ms.engage.utils.UiUtility;

public final class FeedActionClickListener implements View.OnClickListener {
    public final FeedDetailsView feedView;
    public final int action;

    public FeedActionClickListener(FeedDetailsView feedView, int action) {
        this.action = action;
        this.feedView = feedView;
    }

    @Override
    public void onClick(View view) {
        switch (action){
            case 0:{
                // The intent is built from the activity behind the feed screen's weak reference,
                // so that reference must not be cleared when the click arrives. The survey ID,
                // feed message and a fixed fragment tag go along as extras.
                Intent newIntent = new Intent(feedView.activityRef.get(), QuestionReviewActivity.class);
                newIntent.putExtra("surveyID", feedView.feed.quizID);
                newIntent.putExtra("title", feedView.feed.feedMessage);
                newIntent.putExtra("tag", "SurveyResponseFragment");
                feedView.isActivityPerformed = true;
                feedView.startActivity(newIntent);
                break;
            }
            default:{
                UiUtility.showAnonymousInfoPopup(view, feedView.activityRef.get());
            }
        }
    }
}
