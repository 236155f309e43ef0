package com.ms.engage.ui.feed.team;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ms.engage.AppResources;
import com.ms.engage.Cache.Feed;
import com.ms.engage.Cache.Project;
import com.ms.engage.Cache.FeedsCache;
import com.ms.engage.ui.FeedDetailsView;
import com.ms.engage.ui.FeedsListRecyclerAdapter;
import com.ms.engage.widget.recycler.OnLoadMoreListener;
import com.ms.engage.widget.recycler.SwipeMenuRecyclerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import ms.imfusion.comm.ICacheModifiedListener;
import ms.imfusion.comm.MResponse;
import ms.imfusion.comm.MTransaction;

/**
 * Common base of the team wall's feed tabs (primary, secondary, pinned, recommended): the list
 * with pull-to-refresh and paging over the team's cached feeds. Each tab names its cache list
 * (setFeedListForChild) and its requests.
 */
public abstract class BaseProjectWallFeedsListFragment extends Fragment
        implements ICacheModifiedListener, View.OnClickListener, OnLoadMoreListener {

    /** The team wall tab created last. */
    public static WeakReference<BaseProjectWallFeedsListFragment> _instance = new WeakReference<>(null);

    public ProjectWallScreen parentActivity;
    public View mainLayout;
    public SwipeRefreshLayout mSwipeRefreshLayout;
    public SwipeMenuRecyclerView feedRecyclerView;
    public FeedsListRecyclerAdapter feedAdapter;
    public ArrayList<Feed> feedsList = new ArrayList<>();
    public ArrayList<String> readFeedIDList = new ArrayList<>();
    public boolean isFromOnActivityResult;
    /** Feed opened last from this tab. */
    public String feedID = "";

    // ---- what each tab supplies ----

    /** Lets go of the feeds the tab shows. */
    public void clearData() {
        feedsList = new ArrayList<>();
    }

    public abstract void forceRefresh();

    public abstract void handleMarkAsReadRequest();

    public abstract boolean isOlderFeedsRequested();

    public abstract boolean setIsOlderFeedsRequested(boolean isOlderFeedsRequested);

    public abstract boolean markFeedAsRead(@NonNull String feedId, int pos);

    public abstract void refreshFeeds(boolean newRequest);

    public abstract void sendOldFeedsRequest();

    public abstract void setFeedListForChild();

    public abstract void updateUI(boolean isRefreshing);

    /** The team whose wall this tab shows, or null before the tab is attached. */
    public Project getProject() {
        return getParentActivity() != null ? parentActivity.project : null;
    }

    public ProjectWallScreen getParentActivity() {
        if (parentActivity == null && getActivity() instanceof ProjectWallScreen) {
            parentActivity = (ProjectWallScreen) getActivity();
        }
        return parentActivity;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mainLayout = inflater.inflate(AppResources.layout.feeds_layout, container, false);
        getParentActivity();
        mSwipeRefreshLayout = mainLayout.findViewById(AppResources.ViewIds.direct_msg_swipe_to_refresh);
        feedRecyclerView = mainLayout.findViewById(AppResources.ViewIds.direct_msg_recycler);
        feedRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setOnRefreshListener(() -> refreshFeeds(true));
        }
        return mainLayout;
    }

    /** Called by the team wall once the push service is running and the team is loaded. */
    public void onServiceStartCompleted() {
        getParentActivity();
    }

    /** Replaces the shown list with a copy of [list]; null shows an empty list. */
    public void setFeedsList(ArrayList<Feed> list) {
        ArrayList<Feed> copy = new ArrayList<>();
        if (list != null) {
            copy.addAll(list);
        }
        feedsList = copy;
    }

    /** Shows [feedsList]; an empty list shows the empty view, with "click to reload" after an error. */
    public void buildFeedsList(boolean isError) {
        if (mainLayout == null || getParentActivity() == null) {
            return;
        }
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        mainLayout.findViewById(AppResources.ViewIds.progress_large).setVisibility(View.GONE);
        View emptyLayout = mainLayout.findViewById(AppResources.ViewIds.empty_data_layout);
        View reload = mainLayout.findViewById(AppResources.ViewIds.click_to_reload);
        if (feedsList.isEmpty()) {
            emptyLayout.setVisibility(View.VISIBLE);
            reload.setVisibility(isError ? View.VISIBLE : View.GONE);
            reload.setOnClickListener(isError ? this : null);
        } else {
            emptyLayout.setVisibility(View.GONE);
            reload.setVisibility(View.GONE);
        }
        if (feedAdapter == null || feedRecyclerView.getAdapter() != feedAdapter) {
            feedAdapter = new FeedsListRecyclerAdapter(parentActivity, parentActivity, feedsList, parentActivity.mHandler,
                    this, this, parentActivity, feedRecyclerView,
                    view -> {
                        Object tag = view.getTag();
                        if (tag instanceof Integer) {
                            parentActivity.onLongRecyclerItem(view, (Integer) tag);
                            return true;
                        }
                        return false;
                    });
            feedAdapter.setFeedsListRecyclerView(feedRecyclerView);
            feedRecyclerView.setAdapter(feedAdapter);
        } else {
            feedAdapter.setFeedList(feedsList);
        }
        feedAdapter.setFooter(!feedsList.isEmpty() && feedsList.size() < 200);
        feedAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadMore() {
        if (!isOlderFeedsRequested()) {
            sendOldFeedsRequest();
        }
    }

    /** "Click to reload" asks again; a row tap (tag = position) opens the feed. */
    @Override
    public void onClick(View v) {
        if (v.getId() == AppResources.ViewIds.click_to_reload) {
            v.setVisibility(View.GONE);
            mainLayout.findViewById(AppResources.ViewIds.progress_large).setVisibility(View.VISIBLE);
            refreshFeeds(true);
            return;
        }
        Object tag = v.getTag();
        Feed feed = null;
        if (tag instanceof Integer && (Integer) tag >= 0 && (Integer) tag < feedsList.size()) {
            feed = feedsList.get((Integer) tag);
        } else if (tag instanceof Feed) {
            feed = (Feed) tag;
        }
        if (feed == null || getParentActivity() == null) {
            return;
        }
        feedID = feed.feedId;
        if (feed.isUnseen) {
            feed.isUnseen = false;
            markFeedAsRead(feed.feedId, feedsList.indexOf(feed));
        }
        FeedsCache.getInstance().updateIsUpdatingFlag(feed.feedId, false);
        Intent intent = new Intent(parentActivity, FeedDetailsView.class);
        intent.putExtra("feedId", feed.feedId);
        parentActivity.makeActivityPerformed();
        isFromOnActivityResult = true;
        startActivity(intent);
    }

    /**
     * A feed request answered: paging may ask again. Answers the tab does not take itself go to
     * the team wall's handler (see the tabs' cacheModified).
     */
    @Override
    public MResponse cacheModified(@NonNull MTransaction transaction) {
        MResponse response = transaction.mResponse;
        setIsOlderFeedsRequested(false);
        if (getParentActivity() == null || !isAdded()) {
            response.isHandled = true;
        }
        return response;
    }

    /** The team wall's messages: what 1 ends a request (arg2 4 on error), what 2 / -130 refreshing. */
    public void handleUI(@NonNull Message message) {
        if (message.what == 1) {
            if (mSwipeRefreshLayout != null) {
                mSwipeRefreshLayout.setRefreshing(false);
            }
            if (message.arg2 == 4) {
                setFeedListForChild();
                buildFeedsList(true);
            } else {
                updateUI(true);
            }
        } else if (message.what == 2 && message.arg1 == -130 && mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(true);
        }
    }
}
