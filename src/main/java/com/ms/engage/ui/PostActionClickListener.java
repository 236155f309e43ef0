/*
 * Handles a click on one of a company post's actions. The adapter, the feed and an action id are
 * fixed at construction, and the id picks the behaviour in onClick. Ids 0 and 1 open
 * WikiUserViewList and AlertAcknowledgedActivity, 2 starts AudioExoService for the post's voice
 * URL, and any other id opens the author's profile. Before an activity is started, the adapter's
 * activity is flagged through isActivityPerformed.
 */
package com.ms.engage.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.Feed;
import com.ms.engage.Engage;
import com.ms.engage.service.AudioExoService;

import java.lang.ref.SoftReference;

public final class PostActionClickListener implements View.OnClickListener {
    public final int                    actionId;
    public final CompanyPostAdapterNew  adapter;
    public final Feed                   feed;

    public PostActionClickListener(CompanyPostAdapterNew companyPostAdapterNew, Feed feed, int actionId) {
        this.actionId = actionId;
        this.adapter = companyPostAdapterNew;
        this.feed = feed;
    }

    @Override
    public final void onClick(View view) {
        switch (actionId) {
            case 0: {
                CompanyPostAdapterNew adapter = this.adapter;
                Intent intent = new Intent(((Context) adapter.contextRef.get()), WikiUserViewList.class);
                Feed feed = this.feed;
                intent.putExtra("newsID", feed.id);
                // The total view count is passed as a String, not as a number.
                intent.putExtra("totalCount", String.valueOf(feed.totalViewCount));
                BaseActivity activity = adapter.activity;
                activity.isActivityPerformed = true;
                activity.startActivity(intent);
                return;
            }
            case 1: {
                CompanyPostAdapterNew adapter = this.adapter;
                Intent intent = new Intent(((Context) adapter.contextRef.get()), AlertAcknowledgedActivity.class);
                Feed feed = this.feed;
                String detailsURL = feed.detailsURL;
                // The post id is the last path segment of detailsURL, so ".../post/123" gives
                // "123". A URL without "/" keeps the whole string, because lastIndexOf returns -1
                // and the substring starts at 0.
                intent.putExtra("postID", detailsURL.substring(detailsURL.lastIndexOf("/") + 1));
                intent.putExtra("postType", 2);
                intent.putExtra("projectID", "");
                intent.putExtra("isAlertPost", feed.isAlertPost);
                BaseActivity activity = adapter.activity;
                activity.isActivityPerformed = true;
                activity.startActivity(intent);
                return;
            }
            case 2: {
                CompanyPostAdapterNew adapter = this.adapter;
                Feed feed = this.feed;
                String postVoiceUrl = feed.postVoiceUrl;
                String companyNewsHeader = feed.companyNewsHeader;
                SoftReference<Context> softReference = adapter.contextRef;
                Intent intent = new Intent(softReference.get(), AudioExoService.class);
                intent.putExtra("url", postVoiceUrl);
                intent.putExtra("name", companyNewsHeader);
                // Audio plays in a foreground service. When no player exists yet and a base
                // activity instance is still alive, that activity also shows the bottom player
                // bar.
                ContextCompat.startForegroundService(softReference.get(), intent);
                if (AudioExoService.Companion.getPlayer() == null && BaseActivity.baseIntsance.get() != null) {
                    BaseActivity.baseIntsance.get().showPlayerBottom();
                    return;
                }
                return;
            }
            default: {
                CompanyPostAdapterNew adapter = this.adapter;
                Feed feed = this.feed;
                String fromUserId = feed.fromUserId;
                // Feeds in category 18 ignore the click.
                if (feed.intCategory != 18) {
                    // The colleague action list is rebuilt before any profile opens.
                    Cache.getInstance().buildColleaguesActionList(((Context) adapter.contextRef.get()));
                    Intent intent = null;
                    // The user's own posts, where the sender equals Engage.felixId, open
                    // SelfProfileView; other senders open ColleagueProfileView. Guest users get no
                    // intent, so nothing opens.
                    if (fromUserId.equals(Engage.felixId)) {
                        if (!Engage.isGuestUser) {
                            intent = new Intent(((Context) adapter.contextRef.get()), SelfProfileView.class);
                        }
                    } else if (!Engage.isGuestUser) {
                        intent = new Intent(((Context) adapter.contextRef.get()), ColleagueProfileView.class);
                    }
                    if (intent != null) {
                        intent.putExtra("felixId", fromUserId);
                        intent.putExtra("following", "");
                        // The profile opens on tab 1, with an empty following value.
                        intent.putExtra("currentTabNumber", 1);
                        adapter.activity.isActivityPerformed = true;
                        ((Context) adapter.contextRef.get()).startActivity(intent);
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }
}
