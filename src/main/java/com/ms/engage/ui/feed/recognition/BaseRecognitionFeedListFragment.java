/*
 * Shared list behaviour for recognition feed tabs hosted by a RecognitionListView. Subclasses fill
 * feedsList and supply the refresh, paging and state calls, and buildFeedsList hands that list to
 * a FeedsListRecyclerAdapter. The host's messages reach handleUI, which ends a request and
 * rebuilds the list. cacheModified turns an empty data page into the end of paging, which
 * onLoadMore and the adapter footer then honour. A tap or long press stores the row in
 * selectedPosition and feed, and the action methods without a Feed parameter read that pair, so it
 * must be set before they run.
 */
package com.ms.engage.ui.feed.recognition;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ms.engage.Cache.Feed;
import com.ms.engage.Cache.FeedsCache;
import com.ms.engage.R;
import com.ms.engage.databinding.FeedsListLayoutBinding;
import com.ms.engage.ui.AdvancedTaskDetails;
import com.ms.engage.ui.FeedDetailsView;
import com.ms.engage.ui.FeedsListRecyclerAdapter;
import com.ms.engage.ui.ideas.activities.IdeaCampaignDetailActivity;
import com.ms.engage.ui.ideas.activities.IdeaDetailView;
import com.ms.engage.ui.task.NewAdvancedTaskDetails;
import com.ms.engage.utils.RequestUtility;
import com.ms.engage.widget.MAToast;
import com.ms.engage.widget.recycler.OnLoadMoreListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import ms.imfusion.comm.ICacheModifiedListener;
import ms.imfusion.comm.MResponse;
import ms.imfusion.comm.MTransaction;

/**
 * Common base of the recognition feed tabs: the list with refresh and paging, the long-press
 * actions of a recognition and the screens they open. Each tab names its cache list and requests.
 */
public abstract class BaseRecognitionFeedListFragment extends Fragment
        implements ICacheModifiedListener, View.OnClickListener, OnLoadMoreListener {

    /**
     * Points at the tab whose view was created last, set in onCreateView; being weak, it does not
     * keep a destroyed tab alive and can yield null.
     */
    public static WeakReference<BaseRecognitionFeedListFragment> instance = new WeakReference<>(null);

    /**
     * Filled lazily by getParentActivity; while it stays null, most methods here return early.
     */
    public RecognitionListView parentActivity;
    /**
     * Null until onCreateView; buildFeedsList and handleUI skip their work while it is null.
     */
    public FeedsListLayoutBinding binding;
    public FeedsListRecyclerAdapter adapter;
    /**
     * The rows the adapter shows, in display order. Integer view tags index into this list, and
     * the last element's updatedAt is the paging cursor.
     */
    public ArrayList<Feed> feedsList = new ArrayList<>();
    /**
     * markFeedAsSeen appends to it on every call, with no duplicate check.
     */
    public ArrayList<String> readFeedIDList = new ArrayList<>();
    /**
     * Set by cacheModified once a page comes back empty. While true, onLoadMore sends nothing and
     * the list has no loading footer; this class never resets it.
     */
    public boolean isFooterRemoved;

    /** The question whose actions were opened last, and its row (-1 for none). */
    public Feed feed;
    /**
     * viewContent passes it to markFeedAsSeen; sendHideFeedRequest sets it back to -1 because the
     * row is gone.
     */
    public int selectedPosition = -1;
    /**
     * The long-press action dialog last shown by onLongRecyclerItem.
     */
    public Dialog moreActionsDialog;
    /** Watch category picked in the filter dialog: I, U, F, R or N (unwatch). */
    public String categoryType = "";
    public Dialog filterDlg;
    /**
     * Resource ids of the open long-press dialog's actions, index for index with its rows.
     * onLongRecyclerItem refills it and onDialogItemSelected maps an index back to an id.
     */
    private final ArrayList<Integer> actionIds = new ArrayList<>();

    /**
     * Returns the reference itself, so callers must check get() for null.
     */
    public static WeakReference<BaseRecognitionFeedListFragment> getInstance() {
        return instance;
    }

    /**
     * Pull-to-refresh and "click to reload" both call it with true.
     */
    public abstract void refreshFeeds(boolean isForceRefresh);

    /**
     * Called by onLoadMore with the number of rows already shown and the updatedAt of the last
     * row, so the tab can ask for the page after it.
     */
    public abstract void sendOldFeedsRequest(int currentlyShownFeeds, String updatedFrom);

    /**
     * Runs at the end of every buildFeedsList that gets past its early return, after the adapter
     * holds the new rows.
     */
    public abstract void setFeedsListState();

    public abstract void updateUI();

    /** Set when a screen this tab opened returned, so the next resume does not reload. */
    private boolean fromActivityResult;

    public boolean isFromOnActivityResult() {
        return fromActivityResult;
    }

    public void setFromOnActivityResult(boolean value) {
        fromActivityResult = value;
    }

    /**
     * Caches the host on the first successful lookup. It returns null while detached or when the
     * host is another activity type.
     */
    public RecognitionListView getParentActivity() {
        if (parentActivity == null && getActivity() instanceof RecognitionListView) {
            parentActivity = (RecognitionListView) getActivity();
        }
        return parentActivity;
    }




    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // From here on getInstance reaches this tab.
        instance = new WeakReference<>(this);
        getParentActivity();
        binding = FeedsListLayoutBinding.inflate(inflater, container, false);
        binding.feedsLayoutId.directMsgRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        // Pull-to-refresh always forces a reload.
        binding.feedsLayoutId.directMsgSwipeToRefresh.setOnRefreshListener(() -> refreshFeeds(true));
        return binding.getRoot();
    }

    /** Shows [feedsList], making the adapter on first use. */
    public void buildFeedsList(boolean isError) {
        // Before the view exists, or while detached, there is nothing to draw into.
        if (binding == null || getParentActivity() == null) {
            return;
        }
        // Stops the spinner whether the rebuild follows success or error.
        binding.feedsLayoutId.directMsgSwipeToRefresh.setRefreshing(false);
        // A new adapter is made on first use, and also when the recycler holds another adapter, as
        // a recycler from a fresh binding holds none. Otherwise the existing adapter is only given
        // the list again.
        if (adapter == null || binding.feedsLayoutId.directMsgRecycler.getAdapter() != adapter) {
            adapter = new FeedsListRecyclerAdapter(parentActivity, parentActivity, feedsList, parentActivity.mHandler,
                    this, this, parentActivity, binding.feedsLayoutId.directMsgRecycler,
                    view -> {
                        Object tag = view.getTag();
                        if (tag instanceof Integer) {
                            onLongRecyclerItem(view, (Integer) tag);
                            return true;
                        }
                        return false;
                    });
            adapter.setFeedsListRecyclerView(binding.feedsLayoutId.directMsgRecycler);
            binding.feedsLayoutId.directMsgRecycler.setAdapter(adapter);
        } else {
            adapter.setFeedList(feedsList);
        }
        // The loading footer shows only while more pages may come and at least one row exists, the
        // same test onLoadMore uses.
        adapter.setFooter(!isFooterRemoved && !feedsList.isEmpty());
        adapter.notifyDataSetChanged();
        setFeedsListState();
    }

    @Override
    public void onLoadMore() {
        // Example: with 20 rows shown, this asks for older feeds from offset 20, using the 20th
        // row's updatedAt.
        if (!isFooterRemoved && !feedsList.isEmpty()) {
            sendOldFeedsRequest(feedsList.size(), feedsList.get(feedsList.size() - 1).updatedAt);
        }
    }

    /** A question list request answered: an empty page ends paging. */
    @Override
    public MResponse cacheModified(@NonNull MTransaction transaction) {
        // Only a successful answer whose data entry is an empty ArrayList stops paging. An error,
        // or data that is not a list, leaves isFooterRemoved unchanged.
        MResponse response = transaction.mResponse;
        if (!response.isError && response.response.get("data") instanceof ArrayList
                && ((ArrayList<?>) response.response.get("data")).isEmpty()) {
            isFooterRemoved = true;
        }
        // The response is passed back unchanged.
        return response;
    }

    /** What 1 ends a request (arg2 4 on error, obj the error text); what 2 / -130 shows refreshing. */
    public void handleUI(@NonNull Message message) {
        if (binding == null) {
            return;
        }
        if (message.what == 1) {
            binding.feedsLayoutId.directMsgSwipeToRefresh.setRefreshing(false);
            // The toast needs all three: code 4, a String obj and non-empty text.
            if (message.arg2 == 4 && message.obj instanceof String && !TextUtils.isEmpty((String) message.obj)) {
                MAToast.makeText(getParentActivity(), (String) message.obj, Toast.LENGTH_LONG);
            }
            // The list is rebuilt after success and after error alike; isError is true only for
            // arg2 4.
            buildFeedsList(message.arg2 == 4);
        } else if (message.what == 2 && message.arg1 == -130) {
            binding.feedsLayoutId.directMsgSwipeToRefresh.setRefreshing(true);
        }
    }


    /** "Click to reload" asks again; a row tap (tag = position) opens the question. */
    @Override
    public void onClick(View v) {
        // The reload view is checked first. Its click hides it and shows the large progress until
        // the forced refresh answers.
        if (binding != null && v == binding.feedsLayoutId.clickToReload) {
            v.setVisibility(View.GONE);
            binding.feedsLayoutId.progressLarge.setVisibility(View.VISIBLE);
            refreshFeeds(true);
            return;
        }
        Object tag = v.getTag();
        // Any other view counts only when its tag is an Integer inside feedsList; anything else is
        // ignored.
        if (tag instanceof Integer && (Integer) tag >= 0 && (Integer) tag < feedsList.size()) {
            selectedPosition = (Integer) tag;
            feed = feedsList.get(selectedPosition);
            viewContent();
        }
    }

    /** Long press on row [position]: the question's actions. */
    public void onLongRecyclerItem(@NonNull View view, int position) {
        // A position outside feedsList opens no dialog and leaves the stored row unchanged.
        if (position < 0 || position >= feedsList.size() || getParentActivity() == null) {
            return;
        }
        selectedPosition = position;
        feed = feedsList.get(position);
        // Menu order is like, view, link (only with a non-empty mLink), add task, flag (only if
        // canFlagContent), hide, and delete (only if canDelete). A feed with no link and no rights
        // therefore gets 4 entries.
        actionIds.clear();
        actionIds.add(R.string.str_answer_like);
        actionIds.add(R.string.view_post);
        if (!TextUtils.isEmpty(feed.mLink)) actionIds.add(R.string.str_view_link);
        actionIds.add(R.string.str_add_a_task);
        if (feed.canFlagContent) actionIds.add(R.string.str_flag_this_feed);
        actionIds.add(R.string.str_hide_feed);
        if (feed.canDelete) actionIds.add(R.string.str_delete);
        ArrayList<String> labels = new ArrayList<>();
        for (Integer id : actionIds) labels.add(getString(id));
        ListView list = new ListView(parentActivity);
        // Rows are recycled, so every getView call sets the tag again to the action's string
        // resource id.
        list.setAdapter(new ArrayAdapter<String>(parentActivity, android.R.layout.simple_list_item_1, labels) {
            @NonNull
            @Override
            public View getView(int pos, @Nullable View convertView, @NonNull ViewGroup parent) {
                View row = super.getView(pos, convertView, parent);
                row.setTag(actionIds.get(pos));
                return row;
            }
        });
        list.setOnItemClickListener(new FeedMoreActionsListener(this));
        AppCompatDialog dialog = new AppCompatDialog(parentActivity);
        dialog.setContentView(list);
        dialog.setCanceledOnTouchOutside(true);
        // Stored so other code can reach the dialog that is open.
        moreActionsDialog = dialog;
        dialog.show();
    }

    /** An item picked by index from a list dialog: the same actions. */
    public void onDialogItemSelected(int which) {
        // An index that no longer matches actionIds is ignored.
        if (which < 0 || which >= actionIds.size()) return;
        int res = actionIds.get(which);
        // The join and comment-like ids are never added by onLongRecyclerItem, but they still open
        // details. Every id not named in this chain, view post included, falls through to
        // viewContent.
        if (res == R.string.str_answer_like || res == R.string.str_join || res == R.string.str_comment_like) openDetailsView();
        else if (res == R.string.str_view_link) viewLink();
        else if (res == R.string.str_delete) confirmDeleteFeed();
        else if (res == R.string.str_add_a_task) addTask();
        else if (res == R.string.str_hide_feed) sendHideFeedRequest();
        else viewContent();
    }


    public void viewLink() {
        if (feed == null || TextUtils.isEmpty(feed.mLink) || getParentActivity() == null) return;
        // Each launch in this class marks the host with isActivityPerformed before starting.
        parentActivity.isActivityPerformed = true;
        // The link goes to whatever app handles ACTION_VIEW for it.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(feed.mLink)));
    }

    /** Asks before deleting the recognition. */
    public void confirmDeleteFeed() {
        if (feed == null || getParentActivity() == null) return;
        // Only OK reaches RecognitionFeedDialogListener, with code 1; Cancel just dismisses.
        new AlertDialog.Builder(parentActivity)
                .setMessage(R.string.str_delete)
                .setPositiveButton(R.string.ok, new RecognitionFeedDialogListener(this, 1))
                .setNegativeButton(R.string.cancel, (d, w) -> d.dismiss())
                .show();
    }

    public void addTask() {
        if (feed == null || getParentActivity() == null) return;
        // Opens the task screen in add mode, tied to this feed by its id.
        Intent intent = new Intent(parentActivity, AdvancedTaskDetails.class);
        intent.putExtra("feed_id", feed.feedId);
        intent.putExtra("isAddTask", true);
        parentActivity.isActivityPerformed = true;
        startActivity(intent);
    }

    /** Opens the recognition's details (also for join / like). */
    public void openDetailsView() {
        viewContent();
    }

    /** Opens the recognition's details. */
    public void viewContent() {
        if (feed == null || getParentActivity() == null) return;
        // The feed is marked seen before its details open. If selectedPosition is -1,
        // markFeedAsSeen returns at once and the feed stays unseen.
        if (feed.isUnseen) markFeedAsSeen(selectedPosition);
        // Clears the cache's updating flag for this feed before opening it.
        FeedsCache.getInstance().updateIsUpdatingFlag(feed.feedId, false);
        Intent intent = new Intent(parentActivity, FeedDetailsView.class);
        intent.putExtra("feedId", feed.feedId);
        parentActivity.isActivityPerformed = true;
        startActivity(intent);
    }

    public void viewTask(Feed item) {
        if (item == null || getParentActivity() == null) return;
        Intent intent = new Intent(parentActivity, NewAdvancedTaskDetails.class);
        // The task id is the last path segment of feedAdditionalInfoUrl; for example, one ending
        // in /42?x=1 gives 42.
        intent.putExtra("task_id", "" + lastPathSegment(item.feedAdditionalInfoUrl));
        intent.putExtra("feed_id", "" + item.feedId);
        parentActivity.isActivityPerformed = true;
        startActivity(intent);
    }

    public void viewIdea(Feed item) {
        if (item == null || getParentActivity() == null) return;
        Intent intent = new Intent(parentActivity, IdeaDetailView.class);
        // The idea id is taken the same way; a null URL gives an empty id.
        intent.putExtra("id", lastPathSegment(item.feedAdditionalInfoUrl));
        intent.putExtra("title", item.ideaTitle);
        parentActivity.isActivityPerformed = true;
        startActivity(intent);
    }

    public void viewIdeaCampaign(Feed item) {
        if (item == null || getParentActivity() == null) return;
        Intent intent = new Intent(parentActivity, IdeaCampaignDetailActivity.class);
        // The campaign id comes straight from the feed field, not from the URL.
        intent.putExtra("id", item.ideaCampId);
        intent.putExtra("title", item.ideaCampTitle);
        intent.putExtra("showHeaderBar", true);
        parentActivity.isActivityPerformed = true;
        startActivity(intent);
    }

    /**
     * Takes the text after the last '/' before any query. Example: "a/b/42?x=1" has '?' at 6, so
     * end is 6; the last '/' before it is at 3, giving "42". "a/b/42" also gives "42", and null or
     * "" gives "".
     */
    private static String lastPathSegment(String url) {
        String u = url == null ? "" : url;
        // A '?' at index 0 is not taken as a query start, since the test is > 0; end is then the
        // full length.
        int end = u.indexOf('?') > 0 ? u.indexOf('?') : u.length();
        // With no '/', lastIndexOf gives -1, so the segment starts at 0.
        return u.substring(u.lastIndexOf('/', end - 1) + 1, end);
    }

    public void sendHideFeedRequest() {
        if (feed == null || getParentActivity() == null) return;
        // After the request is sent, the feed is removed from the local list by object, not by
        // position, and the list is rebuilt.
        RequestUtility.sendHideFeedReedRequest(feed, parentActivity);
        feedsList.remove(feed);
        // The stored position no longer points at a row.
        selectedPosition = -1;
        buildFeedsList(false);
    }

    /** Marks row [position] read locally and on the server. */
    public void markFeedAsSeen(int position) {
        if (position < 0 || position >= feedsList.size() || getParentActivity() == null) return;
        Feed item = feedsList.get(position);
        item.isUnseen = false;
        // Recorded locally before the server request is sent.
        readFeedIDList.add(item.feedId);
        java.util.Hashtable<String, Object> extraInfo = new java.util.Hashtable<>();
        // Tags the read request as coming from the recognition tab.
        extraInfo.put("fromTab", "recognition");
        RequestUtility.sendMarkFeedAsReadRequest(parentActivity, parentActivity, item.feedId, extraInfo);
    }

    /** Files the chosen question under the watch category picked in the filter dialog. */
    public void applyFilter() {
        if (feed == null || getParentActivity() == null) return;
        // A null current category is sent as an empty string.
        String oldCategory = feed.watchedSubCategory == null ? "" : feed.watchedSubCategory;
        RequestUtility.sendRequestForWatchUnwatchFeed(oldCategory, categoryType, feed, parentActivity);
        // N unwatches, leaving no sub-category; any other value watches the feed under that value.
        // The local state changes right after the request is sent.
        feed.isWatched = !"N".equals(categoryType);
        feed.watchedSubCategory = "N".equals(categoryType) ? "" : categoryType;
    }

    /** Sends a poll answer typed for the question [feedId]. */
    public void sendVoteRequest(String feedId, String answer, Feed item) {
        // An empty answer sends nothing.
        if (TextUtils.isEmpty(answer) || getParentActivity() == null) return;
        RequestUtility.sendPollFeedResponseRequest(feedId, answer, parentActivity);
        item.yourVote = answer;
        // Only that row is redrawn; an item not found in feedsList changes nothing on screen.
        int pos = feedsList.indexOf(item);
        if (adapter != null && pos >= 0) adapter.notifyItemChanged(pos);
    }
}
