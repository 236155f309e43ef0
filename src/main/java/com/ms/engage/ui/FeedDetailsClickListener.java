/*
 * A click listener that opens a news feed's detail screen from a NewsSlideFragment. It picks the
 * target activity by the feed's category and passes the URL, feed id, an id cut from the URL's
 * last path segment, project id, post type and header title. The hosting activity starts the
 * screen for a result (request code 1000) with a slide-in animation.
 */
package com.ms.engage.ui;

import android.content.Intent;
import android.view.View;

import com.ms.engage.Cache.Feed;
import com.ms.engage.AppResources;

public final class FeedDetailsClickListener implements View.OnClickListener {
    public final NewsSlideFragment fragment;
    public final Feed feed;

    public FeedDetailsClickListener(NewsSlideFragment fragment, Feed feed) {
        this.fragment = fragment;
        this.feed = feed;
    }

    @Override
    public final void onClick(View v) {
        String detailedUrl = feed.detailsURL;

        // Category 15 opens PageDetailActivity and every other category opens
        // NewReaderPostDetailActivity.
        Class<?> destActivity = feed.intCategory == 15 ? PageDetailActivity.class : NewReaderPostDetailActivity.class;

        Intent _intent = new Intent(fragment.getContext(), destActivity);
        // mLink is the fallback URL. If both detailsURL and mLink are null, the substring call on
        // the next lines throws NullPointerException.
        if (feed.detailsURL == null) detailedUrl = feed.mLink;
        _intent.putExtra("url", detailedUrl);
        _intent.putExtra("feed_id", feed.id);
        // Takes everything after the last '/' and removes '?' characters; for example "a/b/42?"
        // gives "42".
        _intent.putExtra("id", detailedUrl.substring(detailedUrl.lastIndexOf("/") + 1, detailedUrl.length()).replace("?", ""));
        _intent.putExtra("projectID", feed.convId);
        _intent.putExtra("post_type", feed.category);
        _intent.putExtra("isFromLink", true);
        _intent.putExtra("headertitle", feed.companyNewsHeader != null ? feed.companyNewsHeader : "");
        _intent.putExtra("showHeaderBar", true);
        if (fragment.getActivity() instanceof BaseActivity) {
            ((BaseActivity) fragment.getActivity()).isActivityPerformed = true;
        }
        fragment.getActivity().startActivityForResult(_intent, 1000);
        fragment.getActivity().overridePendingTransition(AppResources.anim.slide_in_to_top_fast, 0);
    }
}
