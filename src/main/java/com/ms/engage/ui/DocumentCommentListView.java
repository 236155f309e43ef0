/*
 * Shows and edits the comments of the document named by the "docId" extra. The list starts from
 * the cached MFile's comments and is then replaced by the server's list. A sent comment is added
 * locally at once, and a successful post asks for the list again. A deleted comment is removed
 * locally before its request goes out. Responses reach cacheModified, are passed to handleUI as
 * messages whose what is the request type, and are applied there. The activity's comments list
 * backs the adapter and is copied into file.comments whenever the file is cached.
 */
package com.ms.engage.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ms.engage.Cache.AdvancedDocument;
import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.Comment;
import com.ms.engage.Cache.DocsCache;
import com.ms.engage.Cache.MFile;
import com.ms.engage.Engage;
import com.ms.engage.R;
import com.ms.engage.handler.TransactionQManager;
import com.ms.engage.model.Transaction;
import com.ms.engage.utils.Constants;
import com.ms.engage.utils.KUtility;
import com.ms.engage.utils.Utility;
import com.ms.engage.widget.MAToast;
import com.ms.engage.widget.MAToolBar;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

import ms.imfusion.comm.ICacheModifiedListener;
import ms.imfusion.comm.MResponse;
import ms.imfusion.comm.MTransaction;

/**
 * The comments of a document ("docId"): the list, asked for again on pull, and the comment box
 * (its send button works only with text, FormTextWatcher 3). A long press on an own comment
 * offers to delete it. Leaving returns the comment count to the opener.
 */
public class DocumentCommentListView extends EngageBaseActivity implements View.OnClickListener {

    /** The result code of a plain close. */
    public static int defaultValue = 0;
    /**
     * Request types that tag the transactions; cacheModified and handleUI act only on these three
     * and pass every other type to the base class.
     */
    static final int GET_COMMENTS = 701;
    /** A comment goes out as the app's comment request (8), whose body the encoder writes: ms_request.comment.body. */
    static final int POST_COMMENT = 8;
    static final int DELETE_COMMENT = 703;

    public WeakReference<ICacheModifiedListener> listenerRef = new WeakReference<>(null);
    public String docId;
    public MFile file;
    /**
     * The list the adapter reads by position; every change is followed by showComments so the rows
     * stay in step with it.
     */
    public final ArrayList<Comment> comments = new ArrayList<>();
    /**
     * Set by showCommentOptions, then read and cleared by handleOptionSelected.
     */
    public Comment selectedComment;

    public MAToolBar headerBar;
    public RecyclerView commentList;
    public SwipeRefreshLayout swipeRefreshLayout;
    public EditText commentEditText;
    public EditText commentInput;
    public View sendButton;
    public TextView emptyText;

    @Override
    public void onMAMCreate(Bundle savedInstanceState) {
        super.onMAMCreate(savedInstanceState);
        setContentView(R.layout.post_comment_list_layout);
        listenerRef = new WeakReference<>(this);
        Toolbar toolbar = findViewById(R.id.headerBar);
        headerBar = new MAToolBar(this, toolbar);
        headerBar.setActivityName(getString(R.string.comments_str), this, true);
        View header = findViewById(R.id.post_header_layout);
        if (header != null) header.setVisibility(View.GONE);

        // A document missing from DocsCache.masterDocsList leaves file null; the screen still
        // works, but only the server's list fills it and nothing is mirrored into the cache.
        docId = getIntent().getStringExtra("docId");
        AdvancedDocument document = docId == null ? null : DocsCache.masterDocsList.get(docId);
        file = document instanceof MFile ? (MFile) document : null;
        if (docId == null) {
            finish();
            return;
        }
        // The cached comments show before any response arrives, including when the device is
        // offline.
        if (file != null) {
            comments.addAll(file.comments);
        }

        commentList = findViewById(R.id.comments_recycler_id);
        commentList.setLayoutManager(new LinearLayoutManager(this));
        commentList.setAdapter(new CommentsAdapter(this));
        emptyText = findViewById(R.id.empty_list_label);
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        if (swipeRefreshLayout != null) swipeRefreshLayout.setOnRefreshListener(this::requestComments);

        commentEditText = findViewById(R.id.message_edit_text);
        // Both fields refer to the same EditText.
        commentInput = commentEditText;
        sendButton = findViewById(R.id.send_btn_lyt);
        if (commentInput != null) {
            commentInput.addTextChangedListener(new FormTextWatcher(this, 3));
            commentInput.setOnFocusChangeListener(new KeyboardFocusListener(this, 3));
        }
        // Draws the cached list, or the empty label, before the request goes out.
        showComments();
        requestComments();
    }

    /**
     * Offline, this only stops the pull spinner. Otherwise it sends a GET whose response is
     * handled in cacheModified.
     */
    void requestComments() {
        if (!Utility.isNetworkAvailable(this)) {
            if (swipeRefreshLayout != null) swipeRefreshLayout.setRefreshing(false);
            return;
        }
        send(MTransaction.GET, "documents/" + docId + "/comments.json", GET_COMMENTS, new String[]{docId}, docId);
    }

    /**
     * Builds a queued transaction carrying the session cookie. This activity is its listener, and
     * extra is carried back with it (the comment, for a post or delete).
     */
    void send(String method, String path, int requestType, String[] params, Object extra) {
        Transaction transaction = new Transaction(1, method, Constants.JSON_GET_URL + path, Utility.getCookie(), requestType,
                params, Cache.responseHandler, this, extra, 1);
        TransactionQManager.getInstance().addRoRToQueue(transaction);
    }

    /** The send button: the text goes out as a comment of the document. */
    @Override
    public void onClick(View view) {
        // Only the send button is handled here; every other click goes to the base class.
        if (view == sendButton && commentInput != null) {
            String text = commentInput.getText().toString().trim();
            if (text.isEmpty()) return;
            if (!Utility.isNetworkAvailable(this)) {
                MAToast.makeText(this, getString(R.string.no_network_connection), Toast.LENGTH_SHORT);
                return;
            }
            // A local placeholder comment: its id is "-" followed by the current milliseconds, and
            // its writer is the current user. It is replaced when the server's list comes back.
            Comment comment = new Comment("-" + System.currentTimeMillis(), text, "PLAIN", "Android",
                    String.valueOf(System.currentTimeMillis()), Engage.felixId);
            comments.add(comment);
            if (file != null) file.comments.add(comment);
            commentInput.setText("");
            Utility.hideKeyboard(this);
            // The POST goes out after the local add and redraw, so the comment shows even before
            // the server answers.
            send(MTransaction.POST, "documents/" + docId + "/comments.json", POST_COMMENT, new String[]{"[]", text, "", "", "PLAIN"}, comment);
            showComments();
            return;
        }
        super.onClick(view);
    }

    /** Options of an own comment (long press): delete. */
    void showCommentOptions(Comment comment) {
        selectedComment = comment;
        String[] options = {getString(R.string.str_delete_comment)};
        // The dialog offers a single option, so index 0 means delete.
        new AlertDialog.Builder(this).setItems(options, new DialogClickListener(this, 4)).show();
    }

    /** An option of the comment options was picked (0: delete). */
    public void handleOptionSelected(int which) {
        // Any other index, or no selected comment, does nothing.
        if (which != 0 || selectedComment == null) return;
        Comment comment = selectedComment;
        // The comment is removed before the server answers. On an error only a toast shows, and
        // the comment stays hidden until the next refresh.
        comments.remove(comment);
        if (file != null) file.comments.remove(comment);
        send(MTransaction.DELETE, "documents/" + docId + "/comments/" + comment.id + ".json", DELETE_COMMENT,
                new String[]{docId, comment.id}, comment);
        selectedComment = null;
        showComments();
    }

    @Override
    public MResponse cacheModified(MTransaction transaction) {
        // Reads the response held on the transaction; a null response or a foreign request type
        // goes to the base class.
        MResponse response = transaction.mResponse;
        int type = transaction.requestType;
        if (response == null || (type != GET_COMMENTS && type != POST_COMMENT && type != DELETE_COMMENT)) {
            return super.cacheModified(transaction);
        }
        // The "data" entries are turned into Comment objects and non-map entries are skipped. No
        // maps at all gives an empty list, which then clears the screen.
        if (!response.isError && type == GET_COMMENTS) {
            ArrayList<Comment> fresh = new ArrayList<>();
            ArrayList<?> maps = LikeMembersListView.memberMaps(response.response.get("data"));
            if (maps != null) {
                for (Object map : maps) {
                    if (map instanceof HashMap) fresh.add(new Comment((HashMap) map));
                }
            }
            // arg1 3 marks success, the same code as the branch below.
            mHandler.sendMessage(mHandler.obtainMessage(GET_COMMENTS, 3, 0, fresh));
        } else {
            // Errors and the results of posts and deletes: arg1 is 4 with the error text, or 3
            // with no text.
            mHandler.sendMessage(mHandler.obtainMessage(type, response.isError ? 4 : 3, 0, response.isError ? response.errorString : null));
        }
        return response;
    }

    @Override
    public void handleUI(Message message) {
        int type = message.what;
        if (type != GET_COMMENTS && type != POST_COMMENT && type != DELETE_COMMENT) {
            super.handleUI(message);
            return;
        }
        if (swipeRefreshLayout != null) swipeRefreshLayout.setRefreshing(false);
        // On an error the list is not redrawn, so a failed post still shows its placeholder
        // comment.
        if (message.arg1 == 4) {
            if (message.obj instanceof String && !((String) message.obj).isEmpty()) {
                MAToast.makeText(this, (String) message.obj, Toast.LENGTH_SHORT);
            }
            return;
        }
        // A fetched list replaces the whole list, placeholder comments included, and is copied
        // into the cached file.
        if (type == GET_COMMENTS && message.obj instanceof ArrayList) {
            comments.clear();
            for (Object each : (ArrayList<?>) message.obj) comments.add((Comment) each);
            if (file != null) {
                file.comments.clear();
                file.comments.addAll(comments);
            }
        }
        // the server's list holds the comment sent, with its id and its writer's name
        if (type == POST_COMMENT) requestComments();
        showComments();
    }

    /**
     * Scrolls to the last row. With no comments, Math.max keeps the position at 0 instead of -1.
     */
    void showComments() {
        if (commentList != null && commentList.getAdapter() != null) {
            commentList.getAdapter().notifyDataSetChanged();
            commentList.scrollToPosition(Math.max(0, comments.size() - 1));
        }
        // The empty label is shown only while the list has no comments.
        if (emptyText != null) {
            emptyText.setText(R.string.no_comments_avialable);
            emptyText.setVisibility(comments.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    /** The opener learns how many comments the document has now. */
    public void finishWithResult() {
        // Only sets the result; the caller finishes the activity, as handleBackGesture does.
        Intent result = new Intent();
        result.putExtra("docId", docId);
        result.putExtra("commentCount", comments.size());
        setResult(RESULT_OK, result);
    }

    @Override
    public void handleBackGesture() {
        // The flag is set before finishing, like the other screens that leave on purpose.
        isActivityPerformed = true;
        finishWithResult();
        finish();
    }

    /** Rows: sender, text, time; a long press on an own comment offers its options. */
    static final class CommentsAdapter extends RecyclerView.Adapter<CommentsAdapter.Holder> {
        /**
         * The activity whose comments list the rows are drawn from.
         */
        final DocumentCommentListView view;

        CommentsAdapter(DocumentCommentListView view) {
            this.view = view;
        }

        static final class Holder extends RecyclerView.ViewHolder {
            final TextView title;
            final TextView text;
            final TextView time;
            final com.facebook.drawee.view.SimpleDraweeView photo;

            Holder(View itemView) {
                super(itemView);
                title = itemView.findViewById(R.id.comment_title);
                text = itemView.findViewById(R.id.comment_txt);
                time = itemView.findViewById(R.id.comment_time_txt);
                photo = itemView.findViewById(R.id.profile_img);
            }
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.feed_comment_item, parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            // The position indexes the activity's comments directly, so the list must not change
            // between notifications.
            Comment comment = view.comments.get(position);
            if (holder.title != null) holder.title.setText(comment.senderName == null ? "" : comment.senderName);
            if (holder.text != null) holder.text.setText(KUtility.INSTANCE.fromHtml(comment.message == null ? "" : comment.message));
            if (holder.time != null) holder.time.setText(comment.updatedAt == null ? "" : com.ms.engage.utils.TimeUtility.formatTimeOfFeedToString(comment.updatedAt));
            // The writer's photo, over their initials until it loads or when they have none (as a post's comments).
            if (holder.photo != null) {
                holder.photo.getHierarchy().setPlaceholderImage(Cache.getDefaultDrawableFromMessageSenderName(view, comment.senderName));
                // Spaces in the URL become %20. A missing or default photo loads "", which leaves
                // the initials placeholder showing.
                holder.photo.setImageURI(comment.senderImgURL != null && !Utility.isDefaultPhoto(comment.senderImgURL) ? comment.senderImgURL.replace(" ", "%20") : "");
            }
            // Ownership compares the current user id and the comment's writer without regard to
            // case. For other writers' rows the long-click listener is set to null, which clears a
            // listener left over from a reused row.
            boolean mine = Engage.felixId != null && Engage.felixId.equalsIgnoreCase(comment.fromUserId);
            holder.itemView.setOnLongClickListener(mine ? v -> {
                view.showCommentOptions(comment);
                return true;
            } : null);
        }

        @Override
        public int getItemCount() {
            return view.comments.size();
        }
    }
}
