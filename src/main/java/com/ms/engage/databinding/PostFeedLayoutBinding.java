/*
 * Wraps an inflated post-feed layout and exposes its named children as typed fields. inflate
 * builds the layout from its resource and passes the root to bind. bind resolves each required
 * child in order, wraps the two included sub-layouts in their own bindings, and hands everything
 * to the constructor. If a child is absent, bind throws before any binding exists and the message
 * names that child's resource id, so every returned instance has all fields filled.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.chip.Chip;
import com.ms.engage.AppResources;

public final class PostFeedLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Chip announcementTxt;

  /**
   * A nested binding, not a view; bind builds it from the child with id featureImagePlayBtn.
   */
  @NonNull
  public final FeaturedImagePlayButtonLayoutBinding featureImagePlayBtn;

  @NonNull
  public final LinearLayout mustReadLayout;

  @NonNull
  public final Chip mustreadTxt;

  @NonNull
  public final LinearLayout postImgLayout;

  @NonNull
  public final SimpleDraweeView postPreviewImage;

  @NonNull
  public final TextView postSummary;

  @NonNull
  public final TextView postText;

  @NonNull
  public final TextView postTextAwsomeView;

  /**
   * Also a nested binding, built from the child with id post_translation_layout.
   */
  @NonNull
  public final SeeTranslationViewLayoutBinding postTranslationLayout;

  @NonNull
  public final TextView tileTextView;

  /**
   * Only stores references; going through bind is what ensures each one was found.
   */
  public PostFeedLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Chip announcementTxt,
      @NonNull FeaturedImagePlayButtonLayoutBinding featureImagePlayBtn,
      @NonNull LinearLayout mustReadLayout, @NonNull Chip mustreadTxt,
      @NonNull LinearLayout postImgLayout, @NonNull SimpleDraweeView postPreviewImage,
      @NonNull TextView postSummary, @NonNull TextView postText,
      @NonNull TextView postTextAwsomeView,
      @NonNull SeeTranslationViewLayoutBinding postTranslationLayout,
      @NonNull TextView tileTextView) {
    this.rootView = rootView;
    this.announcementTxt = announcementTxt;
    this.featureImagePlayBtn = featureImagePlayBtn;
    this.mustReadLayout = mustReadLayout;
    this.mustreadTxt = mustreadTxt;
    this.postImgLayout = postImgLayout;
    this.postPreviewImage = postPreviewImage;
    this.postSummary = postSummary;
    this.postText = postText;
    this.postTextAwsomeView = postTextAwsomeView;
    this.postTranslationLayout = postTranslationLayout;
    this.tileTextView = tileTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostFeedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostFeedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens in the next step, so inflate
    // returns this layout's own root, which is what bind expects.
    View root = inflater.inflate(AppResources.layout.post_feed_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostFeedLayoutBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup reports its resource name.
    int id;
    // The first null lookup breaks out here with id left on that child. For example, if postText
    // is missing, id ends as postText and the message names it, and later children such as
    // tileTextView are never checked.
    missingId: {
      id = AppResources.ViewIds.announcement_txt;
      Chip announcementTxt = ViewBindings.findChildViewById(rootView, id);
      if (announcementTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.featureImagePlayBtn;
      View featureImagePlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (featureImagePlayBtn == null) {
        break missingId;
      }
      // Exceptions from the nested bind propagate as they are, not through the missing-id message.
      FeaturedImagePlayButtonLayoutBinding binding_featureImagePlayBtn = FeaturedImagePlayButtonLayoutBinding.bind(featureImagePlayBtn);

      id = AppResources.ViewIds.must_read_layout;
      LinearLayout mustReadLayout = ViewBindings.findChildViewById(rootView, id);
      if (mustReadLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.mustread_txt;
      Chip mustreadTxt = ViewBindings.findChildViewById(rootView, id);
      if (mustreadTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.post_img_layout;
      LinearLayout postImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (postImgLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.postPreviewImage;
      SimpleDraweeView postPreviewImage = ViewBindings.findChildViewById(rootView, id);
      if (postPreviewImage == null) {
        break missingId;
      }

      id = AppResources.ViewIds.postSummary;
      TextView postSummary = ViewBindings.findChildViewById(rootView, id);
      if (postSummary == null) {
        break missingId;
      }

      id = AppResources.ViewIds.postText;
      TextView postText = ViewBindings.findChildViewById(rootView, id);
      if (postText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.post_text_awsome_view;
      TextView postTextAwsomeView = ViewBindings.findChildViewById(rootView, id);
      if (postTextAwsomeView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.post_translation_layout;
      View postTranslationLayout = ViewBindings.findChildViewById(rootView, id);
      if (postTranslationLayout == null) {
        break missingId;
      }
      SeeTranslationViewLayoutBinding binding_postTranslationLayout = SeeTranslationViewLayoutBinding.bind(postTranslationLayout);

      id = AppResources.ViewIds.tileTextView;
      TextView tileTextView = ViewBindings.findChildViewById(rootView, id);
      if (tileTextView == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; a layout whose root is another class fails here with
      // ClassCastException.
      return new PostFeedLayoutBinding((RelativeLayout) rootView, announcementTxt,
          binding_featureImagePlayBtn, mustReadLayout, mustreadTxt, postImgLayout, postPreviewImage,
          postSummary, postText, postTextAwsomeView, binding_postTranslationLayout, tileTextView);
    }
    // Reached only via break; getResourceName gives the full name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
