/*
 * Holds the views of one post row in a project post list, looked up once when the row view is
 * created. The constructor also applies styling that depends on the adapter: the link colour for
 * the author line, the theme background for the acknowledge button, and the announcement,
 * must-read and alert chip colours. For scheduled or draft posts, it hides the like, reaction and
 * view-count parts of the row.
 */
package com.ms.engage.ui;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.chip.Chip;
import com.ms.engage.AppResources.ViewIds;
import com.ms.engage.utils.ColorConfigureUtil;
import com.ms.engage.utils.MAThemeUtil;

public final class ProjectPostViewHolder extends RecyclerView.ViewHolder {
    /**
     * Looked up once in the constructor so binding code reuses them without calling findViewById
     * again.
     */
    public final TextView companyTitleView;
    public final TextView createdAtView;
    public final TextView createdByView;
    public final SimpleDraweeView tileImage;
    public final SimpleDraweeView profileImage;
    public final TextView likeView;
    public final LinearLayout viewLayout;
    public final TextView viewCount;
    public final Button ackButton;
    public final LinearLayout ackLayout;
    public final TextView ackCountView;
    public final Chip announcementChip;
    public final Chip mustReadChip;
    public final Chip postAlertChip;
    public final TextView podcastIcon;
    public final TextView postTextView;
    public final TextView tileTextView;
    public final RelativeLayout tileTextLayout;
    public final Chip archivedChip;

    public ProjectPostViewHolder(ProjectPostAdapterNew projectPostAdapterNew, View view) {
        // Passing the view to super makes it this holder's itemView in the RecyclerView.
        super(view);
        this.announcementChip = view.findViewById(ViewIds.announcement_txt);
        this.mustReadChip = view.findViewById(ViewIds.mustread_txt);
        this.postAlertChip = view.findViewById(ViewIds.post_alert_txt);
        this.archivedChip = view.findViewById(ViewIds.archived_view);
        this.postTextView = view.findViewById(ViewIds.post_text_awsome_view);
        this.createdAtView = view.findViewById(ViewIds.created_at);
        this.createdByView = view.findViewById(ViewIds.created_by);
        // Color.parseColor throws IllegalArgumentException if the adapter's linkColor is not a
        // valid colour string, so that string must be set before holders are created.
        this.createdByView.setLinkTextColor(Color.parseColor(projectPostAdapterNew.linkColor));
        this.companyTitleView = view.findViewById(ViewIds.company_title);
        this.tileImage = view.findViewById(ViewIds.tile_image);
        this.profileImage = view.findViewById(ViewIds.profile_img);
        this.likeView = view.findViewById(ViewIds.like_txt);
        this.viewLayout = view.findViewById(ViewIds.view_layout);
        this.viewCount = view.findViewById(ViewIds.view_count);
        this.podcastIcon = view.findViewById(ViewIds.podcastIcon);
        this.tileTextView = view.findViewById(ViewIds.tileTextView);
        this.ackButton = view.findViewById(ViewIds.ackPostBtn);
        // Applies the theme's selector background to the acknowledge button once per holder.
        MAThemeUtil.INSTANCE.setThemeSelectorBackground(ackButton);
        this.ackLayout = view.findViewById(ViewIds.ack_layout);
        this.ackCountView = view.findViewById(ViewIds.ack_count_txt);
        this.tileTextLayout = view.findViewById(ViewIds.tiletextView_layout);

        // The adapter flag is read when the holder is built, so these parts stay hidden for the
        // holder's whole life.
        if (projectPostAdapterNew.isScheduleOrDraftPost) {
            view.findViewById(ViewIds.like_layout).setVisibility(View.GONE);
            view.findViewById(ViewIds.imageView2).setVisibility(View.GONE);
            view.findViewById(ViewIds.reaction_layout).setVisibility(View.GONE);
            this.viewCount.setVisibility(View.GONE);
        }
        ColorConfigureUtil colorConfigureUtil = ColorConfigureUtil.INSTANCE;
        // Each chip gets its colour once here, not on every bind.
        colorConfigureUtil.announcementPostColor(announcementChip);
        colorConfigureUtil.mustReadPostColor(mustReadChip);
        colorConfigureUtil.alertPostColor(postAlertChip);
    }
}
