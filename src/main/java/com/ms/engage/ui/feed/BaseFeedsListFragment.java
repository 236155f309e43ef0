package com.ms.engage.ui.feed;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ms.engage.AppResources;
import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.Feed;
import com.ms.engage.Cache.FeedsCache;
import com.ms.engage.R;
import com.ms.engage.ui.AdvancedTaskDetails;
import com.ms.engage.ui.FeedDetailsView;
import com.ms.engage.ui.FeedsListRecyclerAdapter;
import com.ms.engage.ui.ListMemberReactionListView;
import com.ms.engage.ui.ideas.activities.IdeaCampaignDetailActivity;
import com.ms.engage.ui.ideas.activities.IdeaDetailView;
import com.ms.engage.ui.task.NewAdvancedTaskDetails;
import com.ms.engage.utils.RequestUtility;
import com.ms.engage.utils.Utility;
import com.ms.engage.widget.MAToast;
import com.ms.engage.widget.recycler.OnLoadMoreListener;
import com.ms.engage.widget.recycler.SwipeMenuRecyclerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import ms.imfusion.comm.ICacheModifiedListener;
import ms.imfusion.comm.MResponse;
import ms.imfusion.comm.MTransaction;

/**
 * Common base of the feed tabs of the feed screen (primary, my feeds, mentions, pinned,
 * recommended, unread): the list with pull-to-refresh and paging, the answers of the feed
 * requests, the long-press options of a feed and the screens a feed opens. Each tab supplies its
 * own cache list and requests.
 */
public abstract class BaseFeedsListFragment extends Fragment
        implements ICacheModifiedListener, View.OnClickListener, OnLoadMoreListener {

    /** The feed tab created last. */
    public static WeakReference<BaseFeedsListFragment> instance;

    public BaseFeedListActivity parentActivity;
    public View mainLayout;
    public SwipeRefreshLayout mSwipeRefreshLayout;
    public RecyclerView recyclerView;
    public FeedsListRecyclerAdapter feedAdapter;
    public ArrayList<Feed> feedsList = new ArrayList<>();
    public ArrayList<String> readFeedIDList;

    public boolean isFromOnActivityResult;
    public boolean isOlderFeedsRequested;
    public boolean isFooterRemoved;
    /** Set when the server answered that the tab has no feeds at all. */
    public boolean isNoFeedsAvailable;
    /** True when the feed screen was opened from a notification. */
    protected boolean fromNotificationFlag;

    /** Feed whose options were opened last, and its position in the list (-1 for none). */
    public Feed selectedFeed;
    public int pendingPosition = -1;
    public String feedIdToUpdate;
    public String errorMessage;

    /** Watch category picked for the selected feed: I, U, F, R or N (unwatch). */
    public String categoryType = "";
    public Dialog categoryDialog;
    public Dialog optionsDialog;
    public Dialog inputDialog;
    /** String ids of the options shown in the options dialog, in order. */
    private final ArrayList<Integer> optionIds = new ArrayList<>();

    /** Feed details and task screens report back through this; see FeedListCallbacks. */
    protected final ActivityResultLauncher<Intent> feedDetailLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new FeedListCallbacks(this));

    // ---- what each tab supplies ----

    /** An answer (or its error) came in: the tab's list is drawn again. Tabs may do more. */
    public void callParentBuildFeedsList(boolean isError) {
        buildFeedsList();
    }

    public abstract void forceRefresh();

    public abstract void handleMarkAsReadRequest();

    public abstract boolean markFeedAsRead(String feedId, int pos);

    public abstract void refreshFeeds(boolean isForceRefresh);

    public abstract void sendOldFeedsRequest(int currentlyShownFeeds, String updatedFrom);

    public abstract void setFeedListByFilter(int selectedFilterPosition);

    public abstract void updateUI(boolean isFromResponse);

    /** Forgets the tab's own state; the list itself is kept. */
    public void clearData() {
        readFeedIDList = new ArrayList<>();
    }

    /** Stops the refresh spinner once the tab's request has been answered. */
    public void setFeedsListState() {
        if (mSwipeRefreshLayout != null && !isOlderFeedsRequested) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    public BaseFeedListActivity getParentActivity() {
        if (parentActivity == null && getActivity() instanceof BaseFeedListActivity) {
            parentActivity = (BaseFeedListActivity) getActivity();
        }
        return parentActivity;
    }

    public boolean getFromNotificationFlag() {
        return fromNotificationFlag;
    }

    // ---- life cycle ----

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            fromNotificationFlag = getArguments().getBoolean("isFromNotification", false);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mainLayout = inflater.inflate(AppResources.layout.feeds_layout, container, false);
        getParentActivity();
        mSwipeRefreshLayout = mainLayout.findViewById(AppResources.ViewIds.direct_msg_swipe_to_refresh);
        recyclerView = mainLayout.findViewById(AppResources.ViewIds.direct_msg_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addOnScrollListener(new MarkAsReadScrollListener(this));
        if (recyclerView instanceof SwipeMenuRecyclerView) {
            ((SwipeMenuRecyclerView) recyclerView).setEmptyViewListener(new FeedListCallbacks(this));
        }
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setOnRefreshListener(() -> refreshFeeds(true));
        }
        View emptyLayout = mainLayout.findViewById(AppResources.ViewIds.llEmptyLayout);
        if (emptyLayout != null) {
            emptyLayout.getViewTreeObserver().addOnGlobalLayoutListener(new FeedLayoutListener(this));
        }
        return mainLayout;
    }

    /** Called by the feed screen once the push service is running and the caches are loaded. */
    public void onServiceStartCompleted() {
        getParentActivity();
    }

    // ---- the list ----

    /** Replaces the shown list with a copy of [list]; null shows an empty list. */
    public void setFeedsList(ArrayList<Feed> list) {
        ArrayList<Feed> copy = new ArrayList<>();
        if (list != null) {
            copy.addAll(list);
        }
        feedsList = copy;
    }

    /** Shows [feedsList] in the list, making the adapter on first use. */
    public void buildFeedsList() {
        if (mainLayout == null || getParentActivity() == null) {
            return;
        }
        showProgressBar(false);
        View emptyLayout = mainLayout.findViewById(AppResources.ViewIds.empty_data_layout);
        if (feedsList.isEmpty()) {
            if (emptyLayout != null) {
                emptyLayout.setVisibility(View.VISIBLE);
                TextView label = mainLayout.findViewById(AppResources.ViewIds.empty_list_label);
                if (label != null) {
                    label.setText(R.string.empty_feed_list_msg);
                }
            }
        } else if (emptyLayout != null) {
            emptyLayout.setVisibility(View.GONE);
        }
        if (feedAdapter == null || recyclerView.getAdapter() != feedAdapter) {
            feedAdapter = new FeedsListRecyclerAdapter(parentActivity, parentActivity, feedsList, parentActivity.mHandler,
                    this, this, parentActivity, (SwipeMenuRecyclerView) recyclerView,
                    view -> {
                        Object tag = view.getTag();
                        if (tag instanceof Integer) {
                            parentActivity.onLongRecyclerItem(view, (Integer) tag);
                            return true;
                        }
                        return false;
                    });
            feedAdapter.setFeedsListRecyclerView(recyclerView);
            recyclerView.setAdapter(feedAdapter);
        } else {
            feedAdapter.setFeedList(feedsList);
        }
        feedAdapter.setFooter(!isFooterRemoved && !feedsList.isEmpty() && !isNoFeedsAvailable);
        feedAdapter.notifyDataSetChanged();
        setFeedsListState();
    }

    /** Rebinds the row of one feed, e.g. after its details screen changed it. */
    public void updateFeedAt(int pos) {
        if (feedAdapter == null || pos < 0 || pos >= feedsList.size()) {
            buildFeedsList();
            return;
        }
        Feed old = feedsList.get(pos);
        Feed fresh = FeedsCache.getInstance().getFeed(old.feedId);
        if (fresh != null) {
            feedsList.set(pos, fresh);
            feedAdapter.setFeedList(feedsList);
        }
        feedAdapter.notifyItemChanged(pos);
    }

    /** Shows the cached list again and asks for newer feeds. */
    public void loadFeeds() {
        if (getParentActivity() == null) {
            return;
        }
        setFeedListByFilter(parentActivity.selectedFilterPosition);
        buildFeedsList();
        refreshFeeds(false);
    }

    public void setRefreshFalse() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    public void showProgressBar(boolean show) {
        if (mainLayout == null) {
            return;
        }
        View progress = mainLayout.findViewById(AppResources.ViewIds.progress_large);
        if (progress != null) {
            progress.setVisibility(show ? View.VISIBLE : View.GONE);
        }
        if (show) {
            View emptyLayout = mainLayout.findViewById(AppResources.ViewIds.empty_data_layout);
            if (emptyLayout != null) {
                emptyLayout.setVisibility(View.GONE);
            }
        }
    }

    /** Shows what the cache already holds while the tab's first request is still unanswered. */
    public void updateFeedListUIWhenRequestNotSent() {
        if (getParentActivity() == null) {
            return;
        }
        setFeedListByFilter(parentActivity.selectedFilterPosition);
        if (!feedsList.isEmpty()) {
            buildFeedsList();
        } else {
            showProgressBar(true);
        }
    }

    /**
     * Reads whether the server has more feeds for this tab: "has_more" (or a shorter page than
     * asked) removes the "fetch older" footer.
     */
    public void setFooterText(HashMap<String, Object> data) {
        Object hasMore = data.get("has_more");
        if (hasMore == null && data.get("data") instanceof HashMap) {
            hasMore = ((HashMap<?, ?>) data.get("data")).get("has_more");
        }
        if (hasMore != null) {
            isFooterRemoved = !("true".equalsIgnoreCase(hasMore.toString()) || "1".equals(hasMore.toString()));
        }
        Object list = data.get("feeds");
        isNoFeedsAvailable = list instanceof ArrayList && ((ArrayList<?>) list).isEmpty() && feedsList.isEmpty();
    }

    @Override
    public void onLoadMore() {
        if (isOlderFeedsRequested || isFooterRemoved || feedsList.isEmpty()) {
            return;
        }
        isOlderFeedsRequested = true;
        sendOldFeedsRequest(feedsList.size(), feedsList.get(feedsList.size() - 1).updatedAt);
    }

    // ---- requests and their answers ----

    @Override
    public MResponse cacheModified(@NonNull MTransaction transaction) {
        MResponse response = transaction.mResponse;
        if (getParentActivity() == null || !isAdded()) {
            return response;
        }
        HashMap<String, Object> data = response.response;
        HandleCacheModifiedResultKt.handleCacheModifiedResult(this, response, transaction.requestType, transaction, data);
        if (!response.isError) {
            UiStaleTaskKt.uiStaleTask(this, transaction.requestType);
        }
        return response;
    }

    /**
     * Answers of feed requests, posted by cacheModified: what -1 shows obj as an error, what 1
     * carries the request type in arg1 and 3 (success) or 4 (error) in arg2, what 2 with -130 shows
     * the refresh spinner and with -134 hides it.
     */
    public void handleUI(@NonNull Message message) {
        if (getParentActivity() == null) {
            return;
        }
        switch (message.what) {
            case -1:
                if (message.obj instanceof String && !TextUtils.isEmpty((String) message.obj)) {
                    MAToast.makeText(parentActivity, (String) message.obj, Toast.LENGTH_LONG);
                }
                break;
            case 1:
                setRefreshFalse();
                if (parentActivity.headerBar != null) {
                    parentActivity.headerBar.hideProgressLoaderInUI();
                }
                if (message.arg2 == 4) {
                    if (message.obj instanceof String && !TextUtils.isEmpty((String) message.obj)) {
                        MAToast.makeText(parentActivity, (String) message.obj, Toast.LENGTH_LONG);
                    }
                    callParentBuildFeedsList(true);
                } else {
                    if (message.arg1 == 63) {
                        parentActivity.updateCounts();
                    }
                    updateUI(true);
                }
                break;
            case 2:
                if (message.arg1 == -130) {
                    if (mSwipeRefreshLayout != null) {
                        mSwipeRefreshLayout.setRefreshing(true);
                    }
                } else {
                    setRefreshFalse();
                    buildFeedsList();
                }
                break;
            default:
                break;
        }
    }

    // ---- a feed's options ----

    /** Row clicks: the tag is the row's position or its feed; Like likes, Watch offers the watch categories, a tap opens the feed. */
    @Override
    public void onClick(View v) {
        Object tag = v.getTag();
        int pos = tag instanceof Integer ? (Integer) tag : tag instanceof Feed ? feedsList.indexOf(tag) : -1;
        if (pos < 0 || pos >= feedsList.size()) {
            if (tag instanceof Feed) {
                selectedFeed = (Feed) tag;
                pendingPosition = feedsList.indexOf(selectedFeed);
                openFeed(false);
            }
            return;
        }
        selectedFeed = feedsList.get(pos);
        pendingPosition = pos;
        if (v.getId() == AppResources.ViewIds.like_layout) {
            joinOrLike();
        } else if (v.getId() == R.id.pin_it_layout_parent) {
            showCategoryDialog();
        } else if (v.getId() == AppResources.ViewIds.reaction_count_total) {
            openReactions();
        } else {
            openFeed(v.getId() == AppResources.ViewIds.comment_layout);
        }
    }

    /** Long press on row [pos]: lists what can be done with the feed. */
    public void showFeedOptions(int pos) {
        if (pos < 0 || pos >= feedsList.size() || getParentActivity() == null) {
            return;
        }
        selectedFeed = feedsList.get(pos);
        pendingPosition = pos;
        optionIds.clear();
        Feed feed = selectedFeed;
        optionIds.add(feed.isLiked ? R.string.str_answer_like : R.string.str_comment_like);
        if (!TextUtils.isEmpty(feed.mLink)) optionIds.add(R.string.str_view_link);
        if ("W".equals(feed.category)) optionIds.add(R.string.view_wiki);
        else if ("B".equals(feed.category)) optionIds.add(R.string.view_blog);
        else if ("PG".equals(feed.category)) optionIds.add(R.string.view_page);
        else if ("P".equals(feed.category)) optionIds.add(R.string.view_post);
        if (feed.intCategory == 12) optionIds.add(R.string.view_task);
        if (!TextUtils.isEmpty(feed.ideaTitle)) optionIds.add(R.string.view_idea);
        if (!TextUtils.isEmpty(feed.ideaCampId)) optionIds.add(R.string.view_idea_camp);
        optionIds.add(R.string.str_add_a_task);
        if (feed.canFlagContent) optionIds.add(R.string.str_flag_this_feed);
        optionIds.add(R.string.str_hide_feed);
        if (feed.canDelete) optionIds.add(R.string.str_delete);

        ArrayList<String> labels = new ArrayList<>();
        for (Integer id : optionIds) labels.add(getString(id));
        ListView list = new ListView(parentActivity);
        list.setAdapter(new ArrayAdapter<String>(parentActivity, android.R.layout.simple_list_item_1, labels) {
            @NonNull
            @Override
            public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                View row = super.getView(position, convertView, parent);
                row.setTag(optionIds.get(position));
                return row;
            }
        });
        list.setOnItemClickListener(new FeedOptionsItemClickListener(this));
        AppCompatDialog dialog = new AppCompatDialog(parentActivity);
        dialog.setContentView(list);
        dialog.setCanceledOnTouchOutside(true);
        optionsDialog = dialog;
        dialog.show();
    }

    /** An option picked by index from a list dialog; same actions as the options dialog. */
    public void onOptionSelected(int which) {
        if (which < 0 || which >= optionIds.size()) {
            return;
        }
        int res = optionIds.get(which);
        if (res == R.string.str_join || res == R.string.str_answer_like || res == R.string.str_comment_like) joinOrLike();
        else if (res == R.string.str_view_link) openLink();
        else if (res == R.string.str_delete) deleteFeed();
        else if (res == R.string.str_add_a_task) addTask();
        else if (res == R.string.view_task) openTask(selectedFeed);
        else if (res == R.string.view_idea) openIdea(selectedFeed);
        else if (res == R.string.view_idea_camp) openIdeaCampaign(selectedFeed);
        else if (res == R.string.str_hide_feed) hideFeed();
        else openFeed(false);
    }

    /** Likes the selected feed, or takes the like back. */
    public void joinOrLike() {
        if (selectedFeed == null || getParentActivity() == null) return;
        if (selectedFeed.isLiked) {
            RequestUtility.sendUndoLikeFeedRequest(selectedFeed, parentActivity, "Like");
            selectedFeed.isLiked = false;
            selectedFeed.likeCount = Math.max(0, selectedFeed.likeCount - 1);
        } else {
            RequestUtility.sendLikeFeedRequest(selectedFeed, parentActivity, "Like");
            selectedFeed.isLiked = true;
            selectedFeed.likeCount++;
        }
        // the like is the feed's Like reaction, which its count's reaction list reads (as a comment's, FeedDetailsView.upvoteComment)
        if (selectedFeed.likeCount > 0) selectedFeed.reactionModelHashmap.put("Like", new com.ms.engage.model.ReactionsModel("Like", "Like", selectedFeed.likeCount, selectedFeed.isLiked));
        else selectedFeed.reactionModelHashmap.remove("Like");
        updateFeedAt(pendingPosition);
    }

    public void openLink() {
        if (selectedFeed == null || TextUtils.isEmpty(selectedFeed.mLink) || getParentActivity() == null) return;
        parentActivity.isActivityPerformed = true;
        startActivity(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(selectedFeed.mLink)));
    }

    /** Asks before deleting the selected feed; yes sends the delete request. */
    public void deleteFeed() {
        if (selectedFeed == null || getParentActivity() == null) return;
        new androidx.appcompat.app.AlertDialog.Builder(parentActivity)
                .setMessage(R.string.str_delete)
                .setPositiveButton(R.string.ok, new FeedDialogClickListener2(this, 1))
                .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
                .show();
    }

    /** Opens the task details of a task feed. */
    public void addTask() {
        if (selectedFeed == null || getParentActivity() == null) return;
        Intent intent = new Intent(parentActivity, AdvancedTaskDetails.class);
        intent.putExtra("feed_id", selectedFeed.feedId);
        intent.putExtra("isAddTask", true);
        parentActivity.isActivityPerformed = true;
        feedDetailLauncher.launch(intent);
    }

    /** Opens the selected feed's details; [openComments] scrolls to its comments. */
    public void openFeed(boolean openComments) {
        if (selectedFeed == null || getParentActivity() == null) return;
        if (selectedFeed.isUnseen) {
            markSeen(pendingPosition);
        }
        FeedsCache.getInstance().updateIsUpdatingFlag(selectedFeed.feedId, false);
        Intent intent = new Intent(parentActivity, FeedDetailsView.class);
        intent.putExtra("feedId", selectedFeed.feedId);
        intent.putExtra("openComments", openComments);
        parentActivity.isActivityPerformed = true;
        feedDetailLauncher.launch(intent);
    }

    /** Who reacted to the selected feed, as a post's page opens it (PostCommentListView.openFeedReactionList). */
    public void openReactions() {
        Cache.likeList.clear();
        Cache.allLikeList.clear();
        Intent intent = new Intent(parentActivity, ListMemberReactionListView.class);
        intent.putExtra("feedId", selectedFeed.feedId);
        intent.putExtra("type", "Like");
        intent.putExtra("from", 1);
        // a 16.2 server's reaction keys when the feed has them, else the six counts (like, superlike, haha, yay, wow, sad)
        if (Utility.isServerVersion16_2(parentActivity) && !selectedFeed.reactionModelHashmap.isEmpty()) {
            intent.putStringArrayListExtra("reactionKeyArrayList", new ArrayList<>(selectedFeed.reactionModelHashmap.keySet()));
        } else {
            intent.putStringArrayListExtra("reactionCount", new ArrayList<>(Arrays.asList(String.valueOf(selectedFeed.likeCount),
                    String.valueOf(selectedFeed.superlikeCount), String.valueOf(selectedFeed.hahaCount), String.valueOf(selectedFeed.yayCount),
                    String.valueOf(selectedFeed.wowCount), String.valueOf(selectedFeed.sadCount))));
        }
        intent.putExtra(ListMemberReactionListView.INITIAL_REACTION_TYPE, "Like");
        parentActivity.isActivityPerformed = true;
        startActivity(intent);
    }

    public void openTask(Feed feed) {
        if (feed == null || getParentActivity() == null) return;
        String url = feed.feedAdditionalInfoUrl == null ? "" : feed.feedAdditionalInfoUrl;
        int end = url.indexOf('?') > 0 ? url.indexOf('?') : url.length();
        String taskId = url.substring(url.lastIndexOf('/', end - 1) + 1, end);
        Intent intent = new Intent(parentActivity, NewAdvancedTaskDetails.class);
        intent.putExtra("task_id", "" + taskId);
        intent.putExtra("feed_id", "" + feed.feedId);
        parentActivity.isActivityPerformed = true;
        feedDetailLauncher.launch(intent);
    }

    public void openIdea(Feed feed) {
        if (feed == null || getParentActivity() == null) return;
        String url = feed.feedAdditionalInfoUrl == null ? "" : feed.feedAdditionalInfoUrl;
        int end = url.indexOf('?') > 0 ? url.indexOf('?') : url.length();
        Intent intent = new Intent(parentActivity, IdeaDetailView.class);
        intent.putExtra("id", url.substring(url.lastIndexOf('/', end - 1) + 1, end));
        intent.putExtra("title", feed.ideaTitle);
        parentActivity.isActivityPerformed = true;
        feedDetailLauncher.launch(intent);
    }

    public void openIdeaCampaign(Feed feed) {
        if (feed == null || getParentActivity() == null) return;
        Intent intent = new Intent(parentActivity, IdeaCampaignDetailActivity.class);
        intent.putExtra("id", feed.ideaCampId);
        intent.putExtra("title", feed.ideaCampTitle);
        intent.putExtra("showHeaderBar", true);
        parentActivity.isActivityPerformed = true;
        feedDetailLauncher.launch(intent);
    }

    /** Hides the selected feed for this user and drops it from the list. */
    public void hideFeed() {
        if (selectedFeed == null || getParentActivity() == null) return;
        RequestUtility.sendHideFeedReedRequest(selectedFeed, parentActivity);
        feedsList.remove(selectedFeed);
        pendingPosition = -1;
        buildFeedsList();
    }

    /** Marks row [pos] as read locally and tells the tab (which queues it for the server). */
    public void markSeen(int pos) {
        if (pos < 0 || pos >= feedsList.size()) return;
        Feed feed = feedsList.get(pos);
        feed.isUnseen = false;
        markFeedAsRead(feed.feedId, pos);
        if (readFeedIDList != null && !readFeedIDList.isEmpty() && getParentActivity() != null) {
            parentActivity.sendMarkAsReadFeedsRequest(readFeedIDList, "");
        }
    }

    /** The row's Watch: the watch categories of the selected feed, and Unwatch while it is watched. */
    public void showCategoryDialog() {
        ArrayList<String> labels = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.bookmark_category_types)));
        labels.remove(0);
        if (selectedFeed.isWatched) labels.add(getString(R.string.str_unwatch));
        String[] categoryTypes = labels.toArray(new String[0]);
        ListView list = new ListView(parentActivity);
        list.setAdapter(new ArrayAdapter<>(parentActivity, android.R.layout.simple_list_item_1, categoryTypes));
        list.setOnItemClickListener(new CategoryItemClickListener(categoryTypes, this));
        AppCompatDialog dialog = new AppCompatDialog(parentActivity);
        dialog.setTitle(selectedFeed.isWatched ? R.string.unwatch : R.string.str_watch);
        dialog.setContentView(list);
        categoryDialog = dialog;
        dialog.show();
    }

    /** Files the selected feed under the watch category picked in the category dialog. */
    public void applyCategoryFilter() {
        if (selectedFeed == null || getParentActivity() == null) return;
        String oldCategory = selectedFeed.watchedSubCategory == null ? "" : selectedFeed.watchedSubCategory;
        RequestUtility.sendRequestForWatchUnwatchFeed(oldCategory, categoryType, selectedFeed, parentActivity);
        selectedFeed.isWatched = !"N".equals(categoryType);
        selectedFeed.watchedSubCategory = "N".equals(categoryType) ? "" : categoryType;
        updateFeedAt(pendingPosition);
    }

    /** Sends a poll answer typed in the input dialog. */
    public void submitPoll(String feedId, String answer, Feed feed) {
        if (TextUtils.isEmpty(answer) || getParentActivity() == null) return;
        RequestUtility.sendPollFeedResponseRequest(feedId, answer, parentActivity);
        feed.yourVote = answer;
        updateFeedAt(feedsList.indexOf(feed));
    }
}
