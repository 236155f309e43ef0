package com.ms.engage.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ms.engage.Cache.Feed;
import com.ms.engage.Cache.FeedsCache;
import com.ms.engage.R;
import com.ms.engage.utils.RequestUtility;
import com.ms.engage.utils.Utility;
import com.ms.engage.widget.recycler.OnLoadMoreListener;
import com.ms.engage.widget.recycler.SwipeMenuRecyclerView;

import java.util.ArrayList;

/**
 * The wall tab of ColleagueProfileView: the posts on the colleague's wall (FeedsCache's colleague
 * feeds), filtered as the profile's wall filter says. A long press on a post offers its watch
 * flags; the post's author can edit its text in a dialog.
 */
public class ColleagueWallFragment extends Fragment implements View.OnClickListener, OnLoadMoreListener, View.OnCreateContextMenuListener {

    public ColleagueProfileView profileView;
    public View mainLayout;
    public SwipeMenuRecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefreshLayout;
    public FeedsListRecyclerAdapter feedAdapter;
    public final ArrayList<Feed> feedsList = new ArrayList<>();

    /** The post the flag list or the edit dialog is for, and the flag picked from the list. */
    public Feed selectedFeed;
    public String selectedFlag = "";
    public ListPopupWindow flagPopup;
    /** The edit dialog; inputDialog is the same dialog under the name its cancel button reads. */
    public Dialog editDialog;
    public Dialog inputDialog;

    private int filterPosition = ColleagueProfileView.WALL_FILTER_ALL;
    private long fromMillis;
    private long toMillis;

    public ColleagueProfileView getHostActivity() {
        if (profileView == null) {
            profileView = (ColleagueProfileView) getActivity();
        }
        return profileView;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getHostActivity();
        mainLayout = inflater.inflate(R.layout.colleague_wall_layout, container, false);
        recyclerView = mainLayout.findViewById(R.id.feed_list_recycler);
        swipeRefreshLayout = mainLayout.findViewById(R.id.feed_list_swipe_to_refresh);
        swipeRefreshLayout.setOnRefreshListener(() -> {
            refreshFeeds();
            swipeRefreshLayout.setRefreshing(false);
        });
        refreshFeeds();
        return mainLayout;
    }

    /** The list is built again from the cache with the current filter. */
    public void refreshFeeds() {
        if (mainLayout == null) {
            return;
        }
        feedsList.clear();
        String colleagueId = profileView.colleague != null ? profileView.colleague.id : null;
        for (Feed feed : FeedsCache.colleaguesFeedsList) {
            if (matchesFilter(feed, colleagueId)) {
                feedsList.add(feed);
            }
        }
        if (feedAdapter == null) {
            feedAdapter = new FeedsListRecyclerAdapter(profileView, profileView, feedsList, profileView.mHandler,
                    this, this, this, recyclerView,
                    view -> {
                        Object tag = view.getTag();
                        if (tag instanceof Integer) {
                            onLongRecyclerItem(view, (Integer) tag);
                            return true;
                        }
                        return false;
                    });
            recyclerView.setAdapter(feedAdapter);
        } else {
            feedAdapter.setFeedList(feedsList);
        }
        feedAdapter.notifyDataSetChanged();
        TextView emptyLabel = mainLayout.findViewById(R.id.empty_list_label);
        emptyLabel.setText(R.string.empty_feed_list_msg);
        emptyLabel.setVisibility(feedsList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** 0: every post; 1: posts by the colleague; 2: posts by others; 3: posts made in the date range. */
    private boolean matchesFilter(Feed feed, String colleagueId) {
        switch (filterPosition) {
            case 1:
                return colleagueId != null && colleagueId.equals(feed.fromUserId);
            case 2:
                return colleagueId == null || !colleagueId.equals(feed.fromUserId);
            case ColleagueProfileView.WALL_FILTER_DATE_RANGE: {
                long time = parseTime(feed.createdAt);
                // The range is whole days: the to date counts up to its end.
                return time >= fromMillis && time < toMillis + 24L * 60 * 60 * 1000;
            }
            default:
                return true;
        }
    }

    private static long parseTime(String value) {
        try {
            return value == null ? 0L : Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public void applyFilter(int position, long from, long to) {
        filterPosition = position;
        fromMillis = from;
        toMillis = to;
        refreshFeeds();
    }

    /** A long press offers the watch flags of the post; its author also gets the edit dialog. */
    public void onLongRecyclerItem(View view, int position) {
        if (position < 0 || position >= feedsList.size()) {
            return;
        }
        selectedFeed = feedsList.get(position);
        String[] flags = {getString(R.string.str_important), getString(R.string.str_urgent), getString(R.string.str_follow_up),
                getString(R.string.str_remember), getString(R.string.str_unwatch)};
        flagPopup = new ListPopupWindow(getHostActivity());
        flagPopup.setAnchorView(view);
        flagPopup.setAdapter(new ArrayAdapter<>(getHostActivity(), android.R.layout.simple_list_item_1, flags));
        flagPopup.setOnItemClickListener(new ItemClickListener(0, this, flags));
        flagPopup.show();
    }

    /** Files the selected post under the picked flag ("N" stops watching it). */
    public void onFlagSelected() {
        if (selectedFeed == null) {
            return;
        }
        String oldFlag = selectedFeed.watchedSubCategory == null ? "" : selectedFeed.watchedSubCategory;
        RequestUtility.sendRequestForWatchUnwatchFeed(oldFlag, selectedFlag, selectedFeed, profileView);
        selectedFeed.isWatched = !"N".equals(selectedFlag);
        selectedFeed.watchedSubCategory = "N".equals(selectedFlag) ? "" : selectedFlag;
        feedAdapter.notifyDataSetChanged();
    }

    /** The dialog that edits the post's text: save goes to editFeedMessage, cancel closes it. */
    public void showEditDialog(Feed feed) {
        selectedFeed = feed;
        LinearLayout layout = new LinearLayout(getHostActivity());
        layout.setOrientation(LinearLayout.VERTICAL);
        EditText editText = new EditText(getHostActivity());
        editText.setText(feed.feedMessage);
        Button save = new Button(getHostActivity());
        save.setText(R.string.save_txt);
        save.setOnClickListener(new MultiActionClickListener(3, this, editText, feed.feedMessage, feed));
        Button cancel = new Button(getHostActivity());
        cancel.setText(R.string.cancel_txt);
        cancel.setOnClickListener(new ColorButtonClickListener(10, this, editText));
        layout.addView(editText);
        layout.addView(save);
        layout.addView(cancel);
        editDialog = new Dialog(getHostActivity());
        editDialog.setTitle(R.string.edit_feed);
        editDialog.setContentView(layout);
        inputDialog = editDialog;
        editDialog.show();
    }

    /** The post shows the edited text; an empty or unchanged text leaves it as it was. */
    public void editFeedMessage(String oldMessage, String newMessage, Feed feed) {
        if (newMessage == null || newMessage.trim().isEmpty() || newMessage.equals(oldMessage)) {
            return;
        }
        feed.feedMessage = newMessage;
        feed.fullFeedMessage = newMessage;
        feedAdapter.notifyDataSetChanged();
    }

    /** A tap on a post opens its details (at the comments for the comment button). */
    @Override
    public void onClick(View v) {
        Object tag = v.getTag();
        Feed feed = null;
        if (tag instanceof Integer && (Integer) tag >= 0 && (Integer) tag < feedsList.size()) {
            feed = feedsList.get((Integer) tag);
        } else if (tag instanceof Feed) {
            feed = (Feed) tag;
        }
        if (feed == null) {
            return;
        }
        selectedFeed = feed;
        Intent intent = new Intent(getHostActivity(), FeedDetailsView.class);
        intent.putExtra("feedId", feed.feedId);
        intent.putExtra("openComments", v.getId() == R.id.comment_layout);
        profileView.isActivityPerformed = true;
        startActivity(intent);
    }

    /** Only the signed-in user's own posts get the edit entry. */
    private boolean isOwnFeed(Feed feed) {
        return feed.fromUserId != null && feed.fromUserId.equals(Utility.getFelixID(getHostActivity()));
    }

    @Override
    public void onLoadMore() {
        // The wall shows what the cache holds: there is no older page, so the footer goes.
        feedAdapter.setFooter(false);
        feedAdapter.notifyDataSetChanged();
    }

    /** The row's context menu offers editing an own post. */
    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        Object tag = v.getTag();
        if (!(tag instanceof Integer) || (Integer) tag < 0 || (Integer) tag >= feedsList.size()) {
            return;
        }
        Feed feed = feedsList.get((Integer) tag);
        if (isOwnFeed(feed)) {
            menu.add(R.string.edit_feed).setOnMenuItemClickListener(item -> {
                showEditDialog(feed);
                return true;
            });
        }
    }
}
