/*
 * Backs an ExpandableListView with a feed's comments as groups, and each comment's
 * childCommentList as that group's children. The constructor copies the given comments into its
 * own Vector, and counts, lookups and row views all read that copy. Each view method reuses or
 * inflates a row and fills it through the shared static bind. It then attaches new listeners for
 * the row, the reply control, the like count and the avatar, built with the positions of that
 * call. The activity and context are held through weak and soft references and read each time they
 * are used.
 */
package com.ms.engage.ui;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.Cache.Comment;
import com.ms.engage.Cache.Feed;
import com.ms.engage.R;
import com.ms.engage.utils.TimeUtility;

import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.util.Vector;

/**
 * Comments of a feed in an expandable list: each comment is a group, its replies are the
 * children. Row taps go to the screen's item listener (groups) or child listener (replies); the
 * like count opens the reaction list and the avatar the author's profile.
 */
public class CommentListExpandableAdapter extends BaseExpandableListAdapter {

    /**
     * A soft reference can be cleared when memory runs low; it is read again each time a row is
     * inflated.
     */
    public final SoftReference<Context> contextRef;
    /**
     * A weak reference, so the adapter does not keep the screen alive; the listeners built here
     * reach the activity through it.
     */
    public final WeakReference<Activity> activityRef;
    public final AdapterView.OnItemClickListener itemClickListener;
    /** The same listener, as the reply and text controls of a group row reach it. */
    public final AdapterView.OnItemClickListener onItemClickListener;
    public final ExpandableListView.OnChildClickListener childClickListener;
    /**
     * The adapter's own list of top-level comments; replies stay in each comment's
     * childCommentList, not in this vector.
     */
    public Vector<Comment> comments = new Vector<>();
    public String feedId = "";
    public Feed feed;

    public CommentListExpandableAdapter(Activity activity, Context context, AdapterView.OnItemClickListener itemClickListener,
                                        ExpandableListView.OnChildClickListener childClickListener, Vector<Comment> list) {
        this.activityRef = new WeakReference<>(activity);
        this.contextRef = new SoftReference<>(context);
        this.itemClickListener = itemClickListener;
        this.onItemClickListener = itemClickListener;
        this.childClickListener = childClickListener;
        // A null list leaves the adapter empty. Otherwise the Vector shares the caller's Comment
        // objects, but adding to or removing from the caller's list does not change it.
        if (list != null) comments.addAll(list);
    }

    @Override
    public int getGroupCount() {
        return comments.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        Comment comment = comments.get(groupPosition);
        // A comment with no reply list counts as zero children, so its group expands to nothing.
        return comment.childCommentList == null ? 0 : comment.childCommentList.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return comments.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Expects childPosition below getChildrenCount(groupPosition); a comment without a reply
        // list has no valid child position.
        return comments.get(groupPosition).childCommentList.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are the positions themselves, and hasStableIds is false, so an id does not follow a
        // comment when the list changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A passed-in convertView may have shown another group, so every text and listener below
        // is set again.
        if (convertView == null) {
            convertView = LayoutInflater.from(contextRef.get()).inflate(R.layout.feed_comment_item, parent, false);
        }
        Comment comment = comments.get(groupPosition);
        bind(convertView, comment);
        // New listeners are made on each call, so a recycled row never keeps the positions of the
        // comment it showed before; a group passes its position as both of the last two arguments.
        convertView.setOnClickListener(new CommentClickListener(this, true, groupPosition, groupPosition));
        View reply = convertView.findViewById(R.id.comment_reply_txt);
        if (reply != null) reply.setOnClickListener(new CommentItemClickListener(this, groupPosition, 0));
        View likeCount = convertView.findViewById(R.id.comment_like_count_txt);
        if (likeCount != null) likeCount.setOnClickListener(reactionsListener(comment, true));
        View avatar = convertView.findViewById(R.id.profile_img);
        if (avatar != null) avatar.setOnClickListener(profileListener(comment));
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(contextRef.get()).inflate(R.layout.feed_comment_child_item, parent, false);
        }
        Comment reply = (Comment) getChild(groupPosition, childPosition);
        bind(convertView, reply);
        convertView.setOnClickListener(new CommentClickListener(this, false, childPosition, groupPosition));
        View replyView = convertView.findViewById(R.id.comment_reply_txt);
        // Child rows pass both the group and child positions, which locate the reply inside its
        // comment.
        if (replyView != null) replyView.setOnClickListener(new ExpandableChildClickListener(this, groupPosition, childPosition, 0));
        View likeCount = convertView.findViewById(R.id.comment_like_count_txt);
        if (likeCount != null) likeCount.setOnClickListener(reactionsListener(reply, false));
        View avatar = convertView.findViewById(R.id.profile_img);
        if (avatar != null) avatar.setOnClickListener(profileListener(reply));
        return convertView;
    }

    /** Opens the reaction list of a comment (group rows) or of a reply (child rows). */
    View.OnClickListener reactionsListener(Comment comment, boolean group) {
        // Group and child rows use different listener classes; for children, mode 0 opens
        // reactions and profileListener uses mode 1 of the same class.
        return group ? new CommentLikesClickListener(this, comment) : new CommentActionClickListener(this, comment, 0);
    }

    /** Opens the profile of the comment's author. */
    View.OnClickListener profileListener(Comment comment) {
        return new CommentActionClickListener(this, comment, 1);
    }

    /** Shows who wrote the comment, when, what and its likes. */
    static void bind(View row, Comment comment) {
        // Each view is looked up and null-checked, so one method fills both the group and the
        // child layout even where a view is missing.
        SimpleDraweeView profileImage = row.findViewById(R.id.profile_img);
        if (profileImage != null && !TextUtils.isEmpty(comment.senderImgURL)) profileImage.setImageURI(comment.senderImgURL);
        TextView titleView = row.findViewById(R.id.comment_title);
        if (titleView != null) titleView.setText(comment.senderName);
        TextView timeView = row.findViewById(R.id.comment_time_txt);
        if (timeView != null) {
            String time = "";
            try {
                // A numeric createdAt is formatted by TimeUtility. A non-numeric one reaches the
                // catch and shows as stored, and an empty or null one shows blank.
                if (!TextUtils.isEmpty(comment.createdAt)) time = TimeUtility.formatTime(Long.parseLong(comment.createdAt));
            } catch (NumberFormatException e) {
                time = comment.createdAt;
            }
            timeView.setText(time);
        }
        TextView messageView = row.findViewById(R.id.comment_txt);
        if (messageView != null) {
            // Uses the translation when it is on and present, else message whenever it is non-null
            // (even if empty), else fullMessage. The result is parsed as HTML, and null shows as
            // empty.
            String text = comment.isShowingTranslatedlText && comment.commentTranslatedText != null
                    ? comment.commentTranslatedText
                    : (comment.message != null ? comment.message : comment.fullMessage);
            messageView.setText(HtmlCompat.fromHtml(text == null ? "" : text, HtmlCompat.FROM_HTML_MODE_LEGACY));
        }
        View likeView = row.findViewById(R.id.comment_like_txt);
        // The selected state marks the signed-in user's like; at zero likes the count is blank, so
        // "0" never shows.
        if (likeView != null) likeView.setSelected(comment.iLiked);
        View likeCountView = row.findViewById(R.id.comment_like_count_txt);
        if (likeCountView instanceof TextView) {
            ((TextView) likeCountView).setText(comment.likeCount > 0 ? String.valueOf(comment.likeCount) : "");
        }
    }
}
