/*
 * Clickable span in a feed detail view that reacts to a tapped colleague mention. If the feed
 * action still has a positive remaining-recipient count, it shows that list. Otherwise it resolves
 * colleagueId through the action's colleague lookup and opens either the signed-in user's own
 * profile or a colleague profile.
 */
package com.ms.engage.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ms.engage.Engage;
import com.ms.engage.model.FeedActions;

public final class FeedColleagueLinkSpan extends FeedDetailsView.ClickableRoundedBackgroundSpan {
    public final FeedActions actions;
    public final String colleagueId;
    public final FeedDetailsView detailsView;

    public FeedColleagueLinkSpan(FeedDetailsView feedDetailsView, int i2, FeedActions feedActions, String colleagueId) {
        feedDetailsView.super(i2);
        this.detailsView = feedDetailsView;
        this.actions = feedActions;
        this.colleagueId = colleagueId;
    }

    @Override
    public final void onClick(View widget) {
        super.onClick(widget);
        // Any positive remaining count takes priority over the direct profile jump, so colleagueId
        // is not used in that case.
        if (actions.getRemainingToUserCount() > 0) {
            FeedDetailsView.showRemainingToUsers(detailsView);
        } else {
            // The looked-up id must be non-null because equalsIgnoreCase is called on it; a
            // case-insensitive match with Engage.felixId routes to SelfProfileView instead of
            // ColleagueProfileView.
            Intent intent = actions.getColleagues().get(colleagueId).equalsIgnoreCase(Engage.felixId) ? new Intent((Context) detailsView.activityRef.get(), SelfProfileView.class) : new Intent((Context) detailsView.activityRef.get(), ColleagueProfileView.class);
            intent.putExtra("felixId", actions.getColleagues().get(colleagueId));
            // Both target screens get the same extras, including the fixed tab number 1.
            intent.putExtra("currentTabNumber", 1);
            FeedDetailsView feedDetailsView = detailsView;
            intent.putExtra("FROM_LINK", true);
            feedDetailsView.isActivityPerformed = true;
            feedDetailsView.startActivity(intent);
        }
    }
}
