/*
 * Holds the views of one company news row in a RecyclerView, looked up once from the inflated row
 * so that binding need not search again. The constructor uses the adapter's theme colour and dark
 * mode flag to style the author line. It applies the shared theme and colour helpers to the
 * acknowledge button and three of the label chips. It then gives each view a second field name.
 * Both names hold the same view object, so a change made through one shows through the other.
 */
package com.ms.engage.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.chip.Chip;
import com.ms.engage.AppResources;
import com.ms.engage.utils.ColorConfigureUtil;
import com.ms.engage.utils.MAThemeUtil;

public final class CompanyNewsViewHolder extends RecyclerView.ViewHolder {

    public final TextView postTextAwesomeView;
    public final LinearLayout viewLayout;
    public final TextView likeTextView;
    public final TextView companyTitleView;
    public final TextView viewCountView, tileTextView;
    public final SimpleDraweeView profileImageView;
    public final SimpleDraweeView tileImageView;
    public final TextView createdByView, createdAtView, podcastIconView;
    public final Chip announcementChip, alertChip, mustReadChip, archivedChip;
    public final RelativeLayout tileTextLayout;
    public final Button ackPostButton;
    public final LinearLayout ackLayout;
    public final TextView ackCountView;

    /** The same views under the names the adapter's bind code uses. */
    public final TextView iconText, likeButton, titleText, viewCountText, previewText, postInfoText, timeText, voiceButton, ackCountText;
    public final LinearLayout viewCountLayout, ackCountLayout;
    public final SimpleDraweeView userImage, tileImage;
    public final Chip announcementView, alertView, labelChip, archivedView;
    public final RelativeLayout previewLayout;
    public final Button previewOverlay;

    /**
     * createdByView and ackPostButton are styled right after lookup, so the row layout must
     * contain those ids; other missing ids would only leave null fields and null aliases.
     */
    public CompanyNewsViewHolder(CompanyPostAdapterNew adapter, View convertView) {
        super(convertView);
        announcementChip   = convertView.findViewById(AppResources.ViewIds.announcement_txt);
        mustReadChip   = convertView.findViewById(AppResources.ViewIds.mustread_txt);
        alertChip   = convertView.findViewById(AppResources.ViewIds.post_alert_txt);
        createdAtView      = convertView.findViewById(AppResources.ViewIds.created_at);
        createdByView       = convertView.findViewById(AppResources.ViewIds.created_by);
        // themeColorHex must be a string Color.parseColor accepts, such as a #RRGGBB value;
        // anything else makes parseColor throw IllegalArgumentException.
        createdByView.setLinkTextColor(Color.parseColor(adapter.themeColorHex));
        // Plain text uses post_dark_str_in_color in dark mode and theme_color otherwise, while
        // links keep the theme colour set just above.
        createdByView.setTextColor(ContextCompat.getColor(adapter.darkMode ? (Context) adapter.contextRef.get() : (Context) adapter.contextRef.get(), adapter.darkMode ? AppResources.color.post_dark_str_in_color : AppResources.color.theme_color));
        companyTitleView     = convertView.findViewById(AppResources.ViewIds.company_title);
        tileImageView       = convertView.findViewById(AppResources.ViewIds.tile_image);
        profileImageView       = convertView.findViewById(AppResources.ViewIds.profile_img);
        postTextAwesomeView       = convertView.findViewById(AppResources.ViewIds.post_text_awsome_view);
        likeTextView         = convertView.findViewById(AppResources.ViewIds.like_txt);
        viewLayout    = convertView.findViewById(AppResources.ViewIds.view_layout);
        viewCountView = convertView.findViewById(AppResources.ViewIds.view_count);
        podcastIconView = convertView.findViewById(AppResources.ViewIds.podcastIcon);
        tileTextView = convertView.findViewById(AppResources.ViewIds.tileTextView);
        LinearLayout pin_it_btn_parent = convertView.findViewById(AppResources.ViewIds.pin_it_btn_parent);
        ackPostButton = convertView.findViewById(AppResources.ViewIds.ackPostBtn);
        // The acknowledge button takes its background from the theme selector instead of the
        // layout.
        MAThemeUtil.INSTANCE.setThemeSelectorBackground(ackPostButton);
        ackLayout = convertView.findViewById(AppResources.ViewIds.ack_layout);
        ackCountView = convertView.findViewById(AppResources.ViewIds.ack_count_txt);
        tileTextLayout = convertView.findViewById(AppResources.ViewIds.tiletextView_layout);
        archivedChip = convertView.findViewById(AppResources.ViewIds.archived_view);

        // The announcement, must-read and alert chips get their colours from ColorConfigureUtil;
        // the archived chip keeps the look from the layout.
        ColorConfigureUtil.INSTANCE.announcementPostColor(announcementChip);
        ColorConfigureUtil.INSTANCE.mustReadPostColor(mustReadChip);
        ColorConfigureUtil.INSTANCE.alertPostColor(alertChip);

        // Each alias copies a reference found above, so these lines must stay after the lookups.
        // The pairing is not by name: labelChip is the must-read chip, previewText is the tile
        // text, postInfoText is the author line, and previewOverlay is the acknowledge button.
        iconText = postTextAwesomeView;
        likeButton = likeTextView;
        titleText = companyTitleView;
        viewCountText = viewCountView;
        previewText = tileTextView;
        postInfoText = createdByView;
        timeText = createdAtView;
        voiceButton = podcastIconView;
        ackCountText = ackCountView;
        viewCountLayout = viewLayout;
        ackCountLayout = ackLayout;
        userImage = profileImageView;
        tileImage = tileImageView;
        announcementView = announcementChip;
        alertView = alertChip;
        labelChip = mustReadChip;
        archivedView = archivedChip;
        previewLayout = tileTextLayout;
        previewOverlay = ackPostButton;
    }
}
