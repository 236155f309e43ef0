/*
 * The adapter keeps its own copy of the comments, filled by setData, and a footer flag set by
 * setNoFooter. The item count, the view type and the bind all read these two together. Comment
 * rows show the sender name, the message as HTML, the time and the photo of each Comment. A bound
 * footer asks the load-more listener for the next page. Neither setter notifies the RecyclerView,
 * so the list redraws only when the caller notifies it.
 */
package com.ms.engage.ui;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.AppResources;
import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.Comment;
import com.ms.engage.R;
import com.ms.engage.utils.KUtility;
import com.ms.engage.utils.MAThemeUtil;
import com.ms.engage.utils.TimeUtility;
import com.ms.engage.utils.Utility;
import com.ms.engage.widget.recycler.OnLoadMoreListener;

import java.util.ArrayList;

/**
 * The comments left with votes of a poll: the voter's photo (a tap opens the profile), name, text
 * and time, and while more may follow a footer row that asks for the next page.
 */
public class PollCommentRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The footer always sits at the position just after the last comment.
     */
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_FOOTER = 2;

    public final Activity activity;
    public final OnLoadMoreListener loadMoreListener;
    /**
     * Because this is a private copy, the caller's list can change or be cleared without touching
     * the rows shown, until setData runs again.
     */
    private final ArrayList<Comment> comments = new ArrayList<>();
    private boolean noFooter = true;

    public PollCommentRecyclerAdapter(Activity activity, OnLoadMoreListener loadMoreListener) {
        this.activity = activity;
        this.loadMoreListener = loadMoreListener;
    }

    /**
     * This replaces the whole content, and null leaves the adapter empty. For example,
     * setData(null) gives a count of 0 with the footer off and 1 with it on, the single row then
     * being the footer.
     */
    public void setData(ArrayList<Comment> list) {
        comments.clear();
        if (list != null) {
            comments.addAll(list);
        }
    }

    /** true: every comment is shown, no footer; false: a footer row loads the next page. */
    public void setNoFooter(boolean noFooter) {
        this.noFooter = noFooter;
    }

    @Override
    public int getItemCount() {
        // With 20 comments and the footer on, the count is 21 and position 20 is the footer.
        return noFooter ? comments.size() : comments.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // With the footer off, the count equals the list size, so this comparison is never true
        // and every position is a comment row.
        return position == comments.size() ? TYPE_FOOTER : TYPE_ITEM;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_ITEM) {
            return new CommentHolder(inflater.inflate(R.layout.feed_comment_item, parent, false));
        }
        // The footer reuses the older-feeds footer layout with the fetching text and theme
        // colours. An anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
        View view = inflater.inflate(AppResources.layout.old_feeds_footer_layout, parent, false);
        TextView text = view.findViewById(AppResources.ViewIds.old_feeds_id);
        text.setText(parent.getContext().getString(R.string.fetching_older));
        MAThemeUtil.INSTANCE.setThemColorTextSelector(text);
        MAThemeUtil.INSTANCE.setProgressBarColor((ProgressBar) view.findViewById(AppResources.ViewIds.old_feeds_footer_progressbar));
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The next page is asked for each time the footer is bound, that is, each time it scrolls
        // into view. The listener therefore gets one call per bind, not one per page.
        if (holder.getItemViewType() == TYPE_FOOTER) {
            if (loadMoreListener != null) {
                loadMoreListener.onLoadMore();
            }
            return;
        }
        CommentHolder row = (CommentHolder) holder;
        Comment comment = comments.get(position);
        if (row.title != null) {
            row.title.setText(comment.senderName == null ? "" : comment.senderName);
        }
        if (row.text != null) {
            row.text.setText(KUtility.INSTANCE.fromHtml(comment.message == null ? "" : comment.message));
        }
        if (row.time != null) {
            // The time shown is updatedAt when that is set, else createdAt. Only a digits-only
            // string is parsed to a long for formatting; an empty or non-numeric value leaves the
            // time blank.
            String time = !TextUtils.isEmpty(comment.updatedAt) ? comment.updatedAt : comment.createdAt;
            row.time.setText(!TextUtils.isEmpty(time) && TextUtils.isDigitsOnly(time)
                    ? TimeUtility.formatTime(Long.parseLong(time)) : "");
        }
        if (row.photo != null) {
            // The placeholder comes from the sender's name, so a row without a photo still shows
            // it. Uri.EMPTY also clears an image that a recycled row held from an earlier comment.
            row.photo.getHierarchy().setPlaceholderImage(Cache.getDefaultDrawableFromMessageSenderName(activity, comment.senderName));
            if (!TextUtils.isEmpty(comment.senderImgURL) && !Utility.isDefaultPhoto(comment.senderImgURL)) {
                // Spaces in the photo URL are turned into %20 before parsing.
                row.photo.setImageURI(Uri.parse(comment.senderImgURL.replace(" ", "%20")));
            } else {
                row.photo.setImageURI(Uri.EMPTY);
            }
            // A new dispatch listener, code 5, is created on every bind so that it carries this
            // row's comment.
            row.photo.setOnClickListener(new DispatchClickListener(5, this, comment));
        }
    }

    /** A comment row; the like, reply and edit parts of the comment layout are not used here. */
    static final class CommentHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView text;
        final TextView time;
        final SimpleDraweeView photo;

        CommentHolder(View view) {
            super(view);
            title = view.findViewById(R.id.comment_title);
            text = view.findViewById(R.id.comment_txt);
            time = view.findViewById(R.id.comment_time_txt);
            photo = view.findViewById(R.id.profile_img);
            // These parts of the shared comment layout are hidden. Each is checked for null
            // because the layout may not contain every one of them.
            int[] unused = {R.id.comment_like_main_layout, R.id.comment_reply_txt, R.id.commentEditView,
                    R.id.comment_more_options, R.id.attachments_layout};
            for (int id : unused) {
                View part = view.findViewById(id);
                if (part != null) {
                    part.setVisibility(View.GONE);
                }
            }
        }
    }
}
