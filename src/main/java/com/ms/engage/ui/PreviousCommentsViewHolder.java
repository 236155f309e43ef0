/*
 * Sets up the row for CommentListExpandableRecyclerAdapter that offers earlier comments. The label
 * reads str_prev_comments, the show-more icon is made visible in the theme colour, the row content
 * is aligned to the start, and the progress bar starts hidden. The comment-left count view is
 * looked up only when the adapter asks for it.
 */
package com.ms.engage.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ms.engage.AppResources;
import com.ms.engage.R$string;
import com.ms.engage.utils.MAThemeUtil;
import com.ms.engage.widget.TextAwesome;

public final class PreviousCommentsViewHolder extends RecyclerView.ViewHolder {
    public final TextAwesome showMoreButton;
    public final View footerProgressBar;
    public TextView commentLeftCountView;

    public PreviousCommentsViewHolder(final CommentListExpandableRecyclerAdapter adapter, @NonNull View view) {
        super(view);
        final TextView textView = view.findViewById(AppResources.ViewIds.old_feeds_id);
        showMoreButton = view.findViewById(AppResources.ViewIds.showMore);

        // The showMore view and the list layout are optional and are skipped when absent. The
        // old_feeds_id and old_feeds_footer_progressbar views must exist, because they are used
        // without a null check.
        if(showMoreButton != null) {
            showMoreButton.setVisibility(View.VISIBLE);
            showMoreButton.setTextColor(MAThemeUtil.INSTANCE.getThemeColor(showMoreButton.getContext()));
        }

        if(view.findViewById(AppResources.ViewIds.old_feeds_list_layout_id) != null){
            ((LinearLayout)view.findViewById(AppResources.ViewIds.old_feeds_list_layout_id)).setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        }

        footerProgressBar      = view.findViewById(AppResources.ViewIds.old_feeds_footer_progressbar);
        textView.setText(((Context) adapter.contextRef.get()).getString(R$string.str_prev_comments));
        footerProgressBar.setVisibility(View.GONE);
        // commentLeftCountView stays null when showCommentLeftCount is false, so any caller must
        // check it before use.
        if(adapter.showCommentLeftCount) {
            commentLeftCountView          = view.findViewById(AppResources.ViewIds.comment_left_count);
        }
        MAThemeUtil.INSTANCE.setTextViewThemeColor(textView);
        MAThemeUtil.INSTANCE.setProgressBarColor((ProgressBar) footerProgressBar);
    }
}
