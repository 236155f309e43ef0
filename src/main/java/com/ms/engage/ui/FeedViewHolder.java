/*
 * View holder for a list row that looks up each child view once in the constructor and applies the
 * current theme color to three of them. The checkbox is tinted by MAThemeUtil. The spinning
 * progress_bar's gradient is recolored from the theme color to a fixed dark color, and the fill
 * layer of the download progress bar gets a theme-colored filter.
 */
package com.ms.engage.ui;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RotateDrawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.card.MaterialCardView;
import com.ms.engage.AppResources;
import com.ms.engage.utils.MAThemeUtil;
import com.ms.engage.widget.TextAwesome;

public final class FeedViewHolder extends RecyclerView.ViewHolder {
   public final TextView messageText;
   public final TextView dateText;
   public final ProgressBar downloadProgressBar;
   public final TextView sizeText;
   public final TextAwesome pinIcon;
   public final ImageView downloadImage;
   public final SimpleDraweeView profileImage;
   public final TextAwesome folderIcon;
   public final LinearLayout fileUpdateProgressView;
   public final TextView fileUpdateButton;
   public final TextView saveOfflineText;
   public final ImageView moreActionImage;
   public final TextView visibilityText;
   public final CheckBox checkBox;
   public final TextView teamText;
   public final TextView autoDeleteText;
   public final LinearLayout feedsListItemLayout;
   public final TextAwesome playIcon;
   public final View divider;
   public final MaterialCardView feedsListItemCard;

   public FeedViewHolder(View parentView) {
      super(parentView);
      // findViewById returns null for an id absent from the row layout. Of these fields, only
      // autoDeleteText is dereferenced in this constructor, for its context, so it must be
      // present.
      this.messageText = parentView.findViewById(AppResources.ViewIds.msg_txt);
      this.dateText = parentView.findViewById(AppResources.ViewIds.date_txt);
      this.downloadProgressBar = parentView.findViewById(AppResources.ViewIds.download_progress_bar);
      this.sizeText = parentView.findViewById(AppResources.ViewIds.size_txt);
      this.pinIcon = parentView.findViewById(AppResources.ViewIds.pin_it_img);
      this.downloadImage = parentView.findViewById(AppResources.ViewIds.download_img);
      this.profileImage = parentView.findViewById(AppResources.ViewIds.profile_img);
      this.folderIcon = parentView.findViewById(AppResources.ViewIds.folder_img);
      this.fileUpdateProgressView = parentView.findViewById(AppResources.ViewIds.file_update_progress_view);
      this.fileUpdateButton = parentView.findViewById(AppResources.ViewIds.file_update_btn);
      this.saveOfflineText = parentView.findViewById(AppResources.ViewIds.save_offline_txt);
      this.checkBox = parentView.findViewById(AppResources.ViewIds.checkBox);
      this.moreActionImage = parentView.findViewById(AppResources.ViewIds.more_action);
      this.visibilityText = parentView.findViewById(AppResources.ViewIds.visibiltyItem);
      this.teamText = parentView.findViewById(AppResources.ViewIds.team);
      this.autoDeleteText = parentView.findViewById(AppResources.ViewIds.autoDelete);
      this.feedsListItemLayout = parentView.findViewById(AppResources.ViewIds.feeds_list_item_layout);
      this.playIcon = parentView.findViewById(AppResources.ViewIds.play_image);
      this.divider = parentView.findViewById(AppResources.ViewIds.divider);
      this.feedsListItemCard = parentView.findViewById(AppResources.ViewIds.feeds_list_item_id);
      MAThemeUtil util = MAThemeUtil.INSTANCE;
      util.setCheckBoxColor(this.checkBox);
      // progress_bar is recolored here but not kept as a field. Its indeterminate drawable must be
      // a RotateDrawable wrapping a GradientDrawable, or the casts below throw ClassCastException.
      ProgressBar progressBar = parentView.findViewById(AppResources.ViewIds.progress_bar);
      Drawable background;
      background = progressBar.getIndeterminateDrawable();
      RotateDrawable rotateDrawable = (RotateDrawable) background;
      background = rotateDrawable.getDrawable();
      GradientDrawable gradientDrawable = (GradientDrawable) background;
      // There are two gradient stops: index 0 is the theme primary color and index 1 is the fixed
      // #aa000000. The spinner therefore fades from the theme color toward translucent black.
      int[] newColors = new int[2];
      int primaryColor = util.getThemeColor(this.autoDeleteText.getContext());
      newColors[0] = primaryColor;
      newColors[1] = Color.parseColor("#aa000000");
      gradientDrawable.setColors(newColors);
      // The download bar's progress drawable must be a LayerDrawable whose android.R.id.progress
      // layer is a RotateDrawable. Only the drawable inside that layer is tinted, and other layers
      // are not touched.
      progressBar = parentView.findViewById(AppResources.ViewIds.download_progress_bar);
      background = progressBar.getProgressDrawable();
      LayerDrawable layerDrawable = (LayerDrawable) background;

      background = layerDrawable.findDrawableByLayerId(android.R.id.progress);
      RotateDrawable fillProgressDrawable = (RotateDrawable) background;

      background = fillProgressDrawable.getDrawable();
      // SRC_ATOP paints the theme color over the drawable's existing pixels only, which keeps its
      // shape and transparency.
      background.setColorFilter(util.getThemeColor(this.autoDeleteText.getContext()), PorterDuff.Mode.SRC_ATOP);
   }
}
