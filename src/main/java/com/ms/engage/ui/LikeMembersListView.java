/*
 * Lists the members who liked or downvoted a post, comment or document. onMAMCreate reads the
 * target ids and the mode from the intent and shows any members already in Cache.likeList; unless
 * the view is read-only, it also calls requestMembers, which queues a server request tagged
 * LIKE_MEMBERS. cacheModified receives the answer, stores the member maps through Cache and posts
 * a message to mHandler. handleUI then copies Cache.likeList into users, and showMembers refreshes
 * the rows and the empty text. The adapter and the row-tap callback both read the same users
 * vector.
 */
package com.ms.engage.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.EngageUser;
import com.ms.engage.R;
import com.ms.engage.handler.TransactionQManager;
import com.ms.engage.model.Transaction;
import com.ms.engage.utils.Constants;
import com.ms.engage.utils.RequestUtility;
import com.ms.engage.utils.Utility;
import com.ms.engage.widget.MAToast;
import com.ms.engage.widget.MAToolBar;
import com.ms.engage.widget.recycler.RecyclerItemClickListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;

import ms.imfusion.comm.MResponse;
import ms.imfusion.comm.MTransaction;

/**
 * Who liked (or, opened with "from" = str_downvote, downvoted) a post, a comment, an idea or a
 * document. The members are asked for from the server and listed; a tap opens the member's
 * profile. Opened for a chat reaction or a to-do priority, it lists the members the caller put
 * in Cache.likeList, read-only.
 */
public class LikeMembersListView extends EngageBaseActivity {

    /** The "from" of a plain like list (no downvotes). */
    public static int defaultValue = 0;
    /** Request code of the member list requests of this screen. */
    static final int LIKE_MEMBERS = 122;

    /**
     * Empty until onMAMCreate points it at this activity.
     */
    public WeakReference<LikeMembersListView> activityRef = new WeakReference<>(null);
    /**
     * The adapter reads this by position, so it is refilled before notifyDataSetChanged is called
     * in showMembers.
     */
    public final Vector<EngageUser> users = new Vector<>();
    /**
     * True for a to-do priority or a chat reaction: no server request is made and pull-to-refresh
     * is disabled.
     */
    public boolean isReadOnlyView;
    public MAToolBar toolBar;
    public RecyclerView membersList;
    public SwipeRefreshLayout swipeRefreshLayout;
    public TextView emptyText;

    public String feedId;
    public String commentId;
    public String docId;
    /**
     * Only a value equal to R.string.str_downvote selects downvotes; any other value, including
     * the default 0, means likes.
     */
    public int from = defaultValue;

    @Override
    public void onMAMCreate(Bundle savedInstanceState) {
        super.onMAMCreate(savedInstanceState);
        setContentView(R.layout.activity_post_user_view_list);
        activityRef = new WeakReference<>(this);
        Toolbar toolbar = findViewById(R.id.headerBar);
        toolBar = new MAToolBar(this, toolbar);

        Intent intent = getIntent();
        feedId = intent.getStringExtra("feedId");
        commentId = intent.getStringExtra("commentId");
        docId = intent.getStringExtra("docId");
        from = intent.getIntExtra("from", defaultValue);
        // Either flag alone makes the view read-only.
        isReadOnlyView = intent.getBooleanExtra("isTodoPriority", false) || intent.getBooleanExtra("isChatReaction", false);
        // For example, from = R.string.str_downvote gives the str_downvoted title, and from = 0
        // gives str_comment_like.
        toolBar.setActivityName(getString(from == R.string.str_downvote ? R.string.str_downvoted : R.string.str_comment_like), this, true);

        membersList = findViewById(R.id.viewer_list);
        emptyText = findViewById(R.id.empty_list);
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        membersList.setLayoutManager(new LinearLayoutManager(this));
        membersList.setAdapter(new MembersAdapter(this));
        membersList.addOnItemTouchListener(new RecyclerItemClickListener(this, new ColleagueItemClickCallback(this, users)));
        // The swipe layout is null-checked here and at each later use.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setOnRefreshListener(this::requestMembers);
            swipeRefreshLayout.setEnabled(!isReadOnlyView);
        }

        // A read-only view always shows the cache, even an empty one, so the empty text can
        // appear; otherwise cached members show at once while the request runs.
        if (isReadOnlyView || !Cache.likeList.isEmpty()) {
            users.addAll(Cache.likeList);
            showMembers();
        }
        if (!isReadOnlyView) {
            requestMembers();
        }
    }

    /** Asks the server for the members of the post, comment or document. */
    void requestMembers() {
        // Offline: the refresh spinner stops, a toast is shown, and users is shown as it stands.
        if (!Utility.isNetworkAvailable(this)) {
            if (swipeRefreshLayout != null) swipeRefreshLayout.setRefreshing(false);
            MAToast.makeText(this, getString(R.string.no_network_connection), Toast.LENGTH_SHORT);
            showMembers();
            return;
        }
        View progress = findViewById(R.id.progress_bar);
        // The full progress bar appears only over an empty list; a refresh of a filled list shows
        // only the swipe indicator.
        if (progress != null && users.isEmpty()) progress.setVisibility(View.VISIBLE);
        HashMap<String, String> extra = new HashMap<>();
        // feedID is always sent, as an empty string when feedId is null.
        extra.put("feedID", feedId == null ? "" : feedId);
        // A document takes a direct GET of documents/<docId>/likes.json; commentId and from play
        // no part in it.
        if (docId != null) {
            String url = Constants.JSON_GET_URL + "documents/" + docId + "/likes.json";
            Transaction transaction = new Transaction(1, MTransaction.GET, url, Utility.getCookie(), LIKE_MEMBERS,
                    new String[]{docId}, Cache.responseHandler, this, extra, 1);
            TransactionQManager.getInstance().addRoRToQueue(transaction);
            return;
        }
        if (commentId != null) {
            extra.put("commentID", commentId);
        }
        // For example, from = R.string.str_downvote sends "Downvote"; any other value sends
        // "Like".
        String reaction = from == R.string.str_downvote ? "Downvote" : "Like";
        RequestUtility.sendLikeMembersRequest(this, feedId, commentId, LIKE_MEMBERS, extra, reaction);
    }

    @Override
    public MResponse cacheModified(MTransaction transaction) {
        MResponse response = transaction.mResponse;
        // Answers of other request types, or transactions with no response, are left to the base
        // class.
        if (transaction.requestType != LIKE_MEMBERS || response == null) {
            return super.cacheModified(transaction);
        }
        if (response.isError) {
            // arg2 = 4 marks an error, with its text in obj; handleUI then keeps the current
            // users.
            mHandler.sendMessage(mHandler.obtainMessage(1, LIKE_MEMBERS, 4, response.errorString));
            return response;
        }
        // The data may be the member list itself or a map that holds it; see memberMaps.
        ArrayList<?> members = memberMaps(response.response.get("data"));
        // When no list is found or the response is already handled, Cache.likeList is not touched,
        // but the success message below is still posted, so handleUI reloads users from whatever
        // likeList holds.
        if (members != null && !response.isHandled) {
            Cache.likeList.clear();
            // Document members go through the file setter, and post or comment members through the
            // other one.
            if (docId != null) {
                Cache.setFileLikeMembers(members);
            } else {
                Cache.setLikeMembers(members);
            }
        }
        // arg2 = 3 marks success.
        mHandler.sendMessage(mHandler.obtainMessage(1, LIKE_MEMBERS, 3));
        return response;
    }

    /** The list of member maps of a response: the data itself, or the list it holds. */
    static ArrayList<?> memberMaps(Object data) {
        // For example, data = [m1, m2] is returned as it is.
        if (data instanceof ArrayList) {
            return (ArrayList<?>) data;
        }
        if (data instanceof HashMap) {
            // From a map, the first ArrayList value in HashMap iteration order is taken, so which
            // list is picked when several exist depends on that order.
            for (Object value : ((HashMap<?, ?>) data).values()) {
                if (value instanceof ArrayList) {
                    return (ArrayList<?>) value;
                }
            }
        }
        // Returned for null data and for any other shape; cacheModified then skips the cache
        // update.
        return null;
    }

    @Override
    public void handleUI(Message message) {
        if (message.what == 1 && message.arg1 == LIKE_MEMBERS) {
            if (swipeRefreshLayout != null) swipeRefreshLayout.setRefreshing(false);
            // On an error, users is kept and only a non-empty error text is toasted.
            if (message.arg2 == 4) {
                if (message.obj instanceof String && !((String) message.obj).isEmpty()) {
                    MAToast.makeText(this, (String) message.obj, Toast.LENGTH_SHORT);
                }
            } else {
                // On success, users is replaced by the cache contents before showMembers redraws
                // the rows.
                users.clear();
                users.addAll(Cache.likeList);
            }
            showMembers();
            return;
        }
        super.handleUI(message);
    }

    void showMembers() {
        // This runs on every path, so the progress bar is always hidden afterwards.
        View progress = findViewById(R.id.progress_bar);
        if (progress != null) progress.setVisibility(View.GONE);
        membersList.getAdapter().notifyDataSetChanged();
        if (emptyText != null) {
            emptyText.setVisibility(users.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    /** Tells the opener how many members are listed now (the like count may have changed). */
    public void sendLikeCountResult() {
        Intent result = new Intent();
        result.putExtra("feedId", feedId);
        result.putExtra("commentId", commentId);
        // The count is the number of members listed here, not a count from the server.
        result.putExtra("likeCount", users.size());
        setResult(RESULT_OK, result);
    }

    @Override
    public void handleBackGesture() {
        // The result is set before finish so the opener receives it.
        isActivityPerformed = true;
        sendLikeCountResult();
        finish();
    }

    /** Rows of the members: photo and name. */
    static final class MembersAdapter extends RecyclerView.Adapter<MembersAdapter.Holder> {
        final LikeMembersListView view;

        MembersAdapter(LikeMembersListView view) {
            this.view = view;
        }

        static final class Holder extends RecyclerView.ViewHolder {
            final TextView name;
            final SimpleDraweeView photo;

            Holder(View itemView) {
                super(itemView);
                name = itemView.findViewById(R.id.msg_txt);
                photo = itemView.findViewById(R.id.profile_img);
            }
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.colleague_item_basic, parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            EngageUser user = view.users.get(position);
            holder.name.setText(user.name);
            if (holder.photo != null) {
                holder.photo.getHierarchy().setPlaceholderImage(Cache.getDefaultDrawableFromUserName(view, user));
                // A default photo or a null URL gives Uri.EMPTY, which leaves the name-based
                // placeholder in place; otherwise only spaces are escaped, so "a b.png" becomes
                // "a%20b.png".
                holder.photo.setImageURI(user.hasDefaultPhoto || user.imageUrl == null
                        ? Uri.EMPTY : Uri.parse(user.imageUrl.replace(" ", "%20")));
            }
        }

        @Override
        public int getItemCount() {
            return view.users.size();
        }
    }
}
