/*
 * Turns a Vector of comments into RecyclerView rows: an optional "previous comments" header, then
 * the comments, then an optional loading footer. When replies are on, each comment's replies
 * follow it in the list. The flat row list is rebuilt from items on every count, type and bind
 * call. So a position is always the header offset (zero or one) plus an index into that list. The
 * screen sets the header and footer flags, the feed id and the visibility switches through
 * setters. sendCommentReaction sends a reaction request and flips the reaction in the row at the
 * same time.
 */
package com.ms.engage.ui;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.Cache.Comment;
import com.ms.engage.R;
import com.ms.engage.model.ReactionsModel;
import com.ms.engage.utils.RequestUtility;
import com.ms.engage.utils.TimeUtility;
import com.ms.engage.widget.expandablerecyclerview.OnExpandableItemClickListner;
import com.ms.engage.widget.recycler.OnLoadMoreListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import ms.imfusion.comm.ICacheModifiedListener;

/**
 * The comments of a post, feed or tracker entry: each comment with its replies under it (when
 * replies are on), a "previous comments" row at the top while older ones can be fetched, and a
 * loading row at the end. A tap or long press on a row goes to the screen's
 * OnExpandableItemClickListner as a parent or child click.
 */
public class CommentListExpandableRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These codes are returned by getItemViewType and switched on in onCreateViewHolder, where
     * TYPE_PARENT is the default case.
     */
    static final int TYPE_HEADER = 0;
    static final int TYPE_PARENT = 1;
    static final int TYPE_CHILD = 2;
    static final int TYPE_FOOTER = 3;

    /**
     * Weak references do not keep the screen or context alive; getActivity returns null once the
     * activity is collected.
     */
    public final WeakReference<BaseActivity> activityRef;
    public final WeakReference<Context> contextRef;
    /** The same context, as the GIF viewer reads it. */
    public final WeakReference<Context> contextReference;
    public final OnExpandableItemClickListner itemClickListener;
    private final Handler handler;
    /**
     * Set only in the constructor. When false, replies are neither listed under their comment nor
     * offered through the reply control.
     */
    private final boolean repliesEnabled;
    /**
     * Called when the header row is tapped, to fetch older comments.
     */
    private final OnLoadMoreListener loadMoreListener;

    /** The screen's comments (top-level ones carry their replies in childCommentList). */
    public Vector items = new Vector();

    public String feedId = "";
    public boolean canComment = true;
    public boolean showReactionsLayout = true;
    public boolean isTracker;
    public String trackerEntryId = "";
    /** Whether the "previous comments" row shows how many are left. */
    public boolean showCommentLeftCount;
    /**
     * setHeader and setFooter do not notify, so the caller refreshes the adapter after changing
     * them.
     */
    private boolean header;
    private boolean footer;

    public CommentListExpandableRecyclerAdapter(BaseActivity activity, Context context, OnExpandableItemClickListner listener,
                                                Vector list, Handler handler, boolean repliesEnabled,
                                                OnLoadMoreListener loadMoreListener) {
        this.activityRef = new WeakReference<>(activity);
        this.contextRef = new WeakReference<>(context);
        this.contextReference = contextRef;
        this.itemClickListener = listener;
        this.handler = handler;
        this.repliesEnabled = repliesEnabled;
        this.loadMoreListener = loadMoreListener;
        setCommentList(list);
    }

    public BaseActivity getActivity() {
        return activityRef.get();
    }

    public void setCommentList(Vector list) {
        // The given Vector is kept, not copied, so later edits to it show at the next refresh;
        // null becomes an empty list.
        items = list == null ? new Vector() : list;
        // the rows are drawn again from the list set (the screen shown again after a reply or an edit in the composer)
        notifyDataSetChanged();
    }

    /** The rows: comments and, when replies are on, their replies under them, read from items as they are now. */
    private List<Comment> rows() {
        List<Comment> rows = new ArrayList<>();
        // Items that are not a Comment are skipped. Example: comments A (with replies a1 and a2)
        // and B give rows A, a1, a2, B, or A, B when replies are off.
        for (Object o : items) {
            if (!(o instanceof Comment)) continue;
            Comment comment = (Comment) o;
            rows.add(comment);
            if (repliesEnabled && comment.childCommentList != null) rows.addAll(comment.childCommentList);
        }
        return rows;
    }

    public void setFeedId(String feedId) {
        this.feedId = feedId == null ? "" : feedId;
    }

    public void setCanComment(boolean canComment) {
        this.canComment = canComment;
    }

    public void setShowReactionsLayout(boolean show) {
        this.showReactionsLayout = show;
    }

    public void setHeader(boolean header) {
        this.header = header;
    }

    public void setFooter(boolean footer) {
        this.footer = footer;
    }

    private int headerCount() {
        return header ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        // Example: with the header and footer on and rows A, a1, a2, B, the count is 1 + 4 + 1 =
        // 6.
        return headerCount() + rows().size() + (footer ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (header && position == 0) return TYPE_HEADER;
        int index = position - headerCount();
        List<Comment> rows = rows();
        // Any index past the last row is the footer. In that example, position 5 gives index 4,
        // which equals the row count, so the row is TYPE_FOOTER.
        if (index >= rows.size()) return TYPE_FOOTER;
        return isReply(rows.get(index)) ? TYPE_CHILD : TYPE_PARENT;
    }

    private static boolean isReply(Comment comment) {
        // null, "" and "-1" mark a top-level comment, and any other parentID makes a child row,
        // even for an entry placed directly in items.
        return comment.parentID != null && !comment.parentID.isEmpty() && !comment.parentID.equals("-1");
    }

    /** Redraws the row of the comment or reply with this id. */
    public void notifyItemByCommentID(String commentId) {
        List<Comment> rows = rows();
        for (int i = 0; i < rows.size(); i++) {
            // Only the first row with a matching id is redrawn, at its index plus the header
            // offset.
            if (rows.get(i).id != null && rows.get(i).id.equals(commentId)) {
                notifyItemChanged(i + headerCount());
                return;
            }
        }
        // No row matched (for example, a reply while replies are off), so the whole list is
        // redrawn instead.
        notifyDataSetChanged();
    }

    /**
     * Gives the reaction to the comment, or takes it back when the user already gave it; the row
     * shows the change at once.
     */
    public void sendCommentReaction(Comment comment, String reactionId, BaseActivity context) {
        if (comment == null || context == null) return;
        ReactionsModel model = comment.reactionModelHashmap == null ? null : comment.reactionModelHashmap.get(reactionId);
        // With no reaction model for this id, the comment's own iLiked flag decides whether this
        // call gives or takes back the reaction.
        boolean reacted = model != null ? model.getReacted() : comment.iLiked;
        if (reacted) {
            // The context must implement ICacheModifiedListener, since it is cast to receive the
            // request's result.
            RequestUtility.sendUndoReactionCommentRequest(comment, (ICacheModifiedListener) context, reactionId);
        } else {
            RequestUtility.sendReactionCommentRequest(comment, (ICacheModifiedListener) context, reactionId);
        }
        if (model != null) {
            model.setReacted(!reacted);
            // The local state is flipped after the request is handed off, and counts never drop
            // below zero. Example: already reacted with a count of 3 gives 2; not reacted with a
            // count of 0 gives 1.
            model.setCount(Math.max(0, model.getCount() + (reacted ? -1 : 1)));
        }
        // iLiked follows the same toggle even when a reaction model made the decision.
        comment.iLiked = !reacted;
        comment.likeCount = Math.max(0, comment.likeCount + (reacted ? -1 : 1));
        notifyItemByCommentID(comment.id);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case TYPE_HEADER:
                return new PreviousCommentsViewHolder(this, inflater.inflate(R.layout.comment_show_previous_footer, parent, false));
            case TYPE_FOOTER:
                return new FooterViewHolder(inflater.inflate(R.layout.old_feeds_footer_layout, parent, false));
            case TYPE_CHILD:
                return new ChildCommentViewHolder(inflater.inflate(R.layout.feed_comment_child_item, parent, false));
            default:
                return new ParentCommentViewHolder(inflater.inflate(R.layout.feed_comment_item, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PreviousCommentsViewHolder) {
            PreviousCommentsViewHolder previous = (PreviousCommentsViewHolder) holder;
            // A header tap shows the header's progress bar, then asks the load-more listener for
            // older comments.
            previous.itemView.setOnClickListener(v -> {
                previous.footerProgressBar.setVisibility(View.VISIBLE);
                if (loadMoreListener != null) loadMoreListener.onLoadMore();
            });
            return;
        }
        if (holder instanceof FooterViewHolder) return;
        // Subtracting the header offset indexes the same flat list getItemViewType used, so the
        // holder's kind matches the comment.
        Comment comment = rows().get(position - headerCount());
        CommentRowViews row = (CommentRowViews) holder;
        row.bind(comment);
        boolean child = holder instanceof ChildCommentViewHolder;
        // Listeners are set on every bind because holders are recycled and would otherwise act on
        // an earlier comment.
        holder.itemView.setOnClickListener(v -> {
            if (child) itemClickListener.onChildClick(comment, v.getId(), v);
            else itemClickListener.onParentClick(comment, v.getId(), v);
        });
        // A long press passes mode 1 for a reply row and mode 2 for a comment row.
        holder.itemView.setOnLongClickListener(new CommentLongClickListener(this, comment, child ? 1 : 2));
        if (row.likeView != null) {
            row.likeView.setVisibility(showReactionsLayout ? View.VISIBLE : View.GONE);
            // Like taps go through ViewClickDispatcher with code 5 for a reply row and code 4 for
            // a comment row, and the holder is passed along.
            row.likeView.setOnClickListener(new ViewClickDispatcher(this, child ? 5 : 4, comment, holder));
        }
        if (row.replyView != null) {
            // The reply control shows only when commenting is allowed and replies are on.
            row.replyView.setVisibility(canComment && repliesEnabled ? View.VISIBLE : View.GONE);
            // the "·" between Like and Reply, when both show
            if (row.dotView != null) row.dotView.setVisibility(showReactionsLayout && canComment && repliesEnabled ? View.VISIBLE : View.GONE);
            row.replyView.setOnClickListener(v -> {
                if (child) itemClickListener.onChildClick(comment, v.getId(), v);
                else itemClickListener.onParentClick(comment, v.getId(), v);
            });
        }
    }

    /** The views of a comment row: who, when, what, and its like and reply controls. */
    abstract static class CommentRowViews extends RecyclerView.ViewHolder {
        /**
         * A view is null when the inflated layout lacks it; bind checks each one before use.
         */
        final SimpleDraweeView profileImage;
        final TextView titleView;
        final TextView timeView;
        final TextView messageView;
        final View likeView;
        final View likeCountView;
        final View replyView;
        final View dotView;

        CommentRowViews(View view) {
            super(view);
            profileImage = view.findViewById(R.id.profile_img);
            titleView = view.findViewById(R.id.comment_title);
            timeView = view.findViewById(R.id.comment_time_txt);
            messageView = view.findViewById(R.id.comment_txt);
            likeView = view.findViewById(R.id.comment_like_txt);
            likeCountView = view.findViewById(R.id.comment_like_count_txt);
            replyView = view.findViewById(R.id.comment_reply_txt);
            dotView = view.findViewById(R.id.dot_txt2);
        }

        void bind(Comment comment) {
            if (profileImage != null && !TextUtils.isEmpty(comment.senderImgURL)) profileImage.setImageURI(comment.senderImgURL);
            if (titleView != null) titleView.setText(comment.senderName);
            if (timeView != null) {
                String time = "";
                try {
                    // A numeric createdAt is formatted. Text that fails to parse shows as stored,
                    // and null or empty shows blank.
                    if (!TextUtils.isEmpty(comment.createdAt)) time = TimeUtility.formatTime(Long.parseLong(comment.createdAt));
                } catch (NumberFormatException e) {
                    time = comment.createdAt;
                }
                timeView.setText(time);
            }
            if (messageView != null) {
                // Example: with translation off, message "hi" shows "hi", while an empty or null
                // message falls back to fullMessage.
                String text = comment.isShowingTranslatedlText && comment.commentTranslatedText != null
                        ? comment.commentTranslatedText
                        // the writer's name shows above (titleView): the text alone here, not fullMessage ("name text")
                        : (!TextUtils.isEmpty(comment.message) ? comment.message : comment.fullMessage);
                messageView.setText(HtmlCompat.fromHtml(text == null ? "" : text, HtmlCompat.FROM_HTML_MODE_LEGACY));
            }
            if (likeView != null) likeView.setSelected(comment.iLiked);
            if (likeCountView instanceof TextView) {
                ((TextView) likeCountView).setText(comment.likeCount > 0 ? String.valueOf(comment.likeCount) : "");
                // the count's own layout (a comment's like glyph and count), else the count alone (a reply's)
                View countLayout = itemView.findViewById(R.id.like_count_layout);
                (countLayout != null ? countLayout : likeCountView).setVisibility(comment.likeCount > 0 ? View.VISIBLE : View.GONE);
            }
        }
    }

    public static class ParentCommentViewHolder extends CommentRowViews {
        /**
         * The two holder classes share all views and binding; only the class tells
         * onBindViewHolder whether a row is a reply.
         */
        ParentCommentViewHolder(View view) {
            super(view);
        }
    }

    public static class ChildCommentViewHolder extends CommentRowViews {
        ChildCommentViewHolder(View view) {
            super(view);
        }
    }

    static class FooterViewHolder extends RecyclerView.ViewHolder {
        FooterViewHolder(View view) {
            super(view);
        }
    }
}
