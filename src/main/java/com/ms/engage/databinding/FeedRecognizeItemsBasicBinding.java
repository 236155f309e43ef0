/*
 * Gives typed access to the views of one recognition feed card, so callers avoid repeated id
 * lookups. inflate builds the feed_recognize_items_basic layout, attaches it to a parent if asked,
 * and hands the root to bind. bind finds each required child by id in a fixed order, wraps each
 * included sub-layout in that layout's own binding class, and passes everything to the
 * constructor. The fields are final and set once, so an instance reflects only the view tree it
 * was bound to.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class FeedRecognizeItemsBasicBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView awardDescTextView;

  /**
   * This is a nested binding, not a view: bind finds the included layout's root and wraps it with
   * AwardImageLayoutBinding.bind, so its children are reached through this object.
   */
  @NonNull
  public final AwardImageLayoutBinding awardImageLayout;

  @NonNull
  public final LinearLayout awardPreviewLayout;

  @NonNull
  public final TextView awardTitleView;

  @NonNull
  public final CoreValuesLayoutBinding coreValuesLayout;

  @NonNull
  public final LinearLayout feedContainer;

  @NonNull
  public final FeedItemFooterBinding feedFooterLayout;

  @NonNull
  public final FeedItemHeaderBinding feedHeaderLayout;

  @NonNull
  public final CardView feedLayout;

  /**
   * Typed as a plain View, so only the View API is available without a cast.
   */
  @NonNull
  public final View feedVisImg1;

  @NonNull
  public final RewardGamificationPointsLayoutBinding pointsLayout;

  @NonNull
  public final StoryInfoLayoutBinding storyInfoLayout;

  public FeedRecognizeItemsBasicBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView awardDescTextView, @NonNull AwardImageLayoutBinding awardImageLayout,
      @NonNull LinearLayout awardPreviewLayout, @NonNull TextView awardTitleView,
      @NonNull CoreValuesLayoutBinding coreValuesLayout, @NonNull LinearLayout feedContainer,
      @NonNull FeedItemFooterBinding feedFooterLayout,
      @NonNull FeedItemHeaderBinding feedHeaderLayout, @NonNull CardView feedLayout,
      @NonNull View feedVisImg1, @NonNull RewardGamificationPointsLayoutBinding pointsLayout,
      @NonNull StoryInfoLayoutBinding storyInfoLayout) {
    this.rootView = rootView;
    this.awardDescTextView = awardDescTextView;
    this.awardImageLayout = awardImageLayout;
    this.awardPreviewLayout = awardPreviewLayout;
    this.awardTitleView = awardTitleView;
    this.coreValuesLayout = coreValuesLayout;
    this.feedContainer = feedContainer;
    this.feedFooterLayout = feedFooterLayout;
    this.feedHeaderLayout = feedHeaderLayout;
    this.feedLayout = feedLayout;
    this.feedVisImg1 = feedVisImg1;
    this.pointsLayout = pointsLayout;
    this.storyInfoLayout = storyInfoLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind cast from its argument, which is the outermost view of
    // the card.
    return rootView;
  }

  @NonNull
  public static FeedRecognizeItemsBasicBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root's layout_* attributes and the view is left
    // detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedRecognizeItemsBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so the parent is used only to build the root's layout
    // params. The explicit addView below does the attaching, so bind receives the layout's own
    // root rather than the parent that inflate would return with true.
    View root = inflater.inflate(AppResources.layout.feed_recognize_items_basic, parent, false);
    // attachToParent true needs a non-null parent, because parent.addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedRecognizeItemsBasicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup, so a break leaves it holding the id of the view that
      // was not found.
      id = AppResources.ViewIds.award_desc_text_view;
      TextView awardDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (awardDescTextView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.awardImageLayout;
      View awardImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (awardImageLayout == null) {
        break missingId;
      }
      // Included layouts are first found as plain Views and then passed to their own binding's
      // bind, which returns the typed wrapper stored in the field.
      AwardImageLayoutBinding binding_awardImageLayout = AwardImageLayoutBinding.bind(awardImageLayout);

      id = AppResources.ViewIds.award_preview_layout;
      LinearLayout awardPreviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (awardPreviewLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.award_title_view;
      TextView awardTitleView = ViewBindings.findChildViewById(rootView, id);
      if (awardTitleView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.core_values_layout;
      View coreValuesLayout = ViewBindings.findChildViewById(rootView, id);
      if (coreValuesLayout == null) {
        break missingId;
      }
      CoreValuesLayoutBinding binding_coreValuesLayout = CoreValuesLayoutBinding.bind(coreValuesLayout);

      id = AppResources.ViewIds.feedContainer;
      LinearLayout feedContainer = ViewBindings.findChildViewById(rootView, id);
      if (feedContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.feedFooterLayout;
      View feedFooterLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedFooterLayout == null) {
        break missingId;
      }
      FeedItemFooterBinding binding_feedFooterLayout = FeedItemFooterBinding.bind(feedFooterLayout);

      id = AppResources.ViewIds.feedHeaderLayout;
      View feedHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedHeaderLayout == null) {
        break missingId;
      }
      FeedItemHeaderBinding binding_feedHeaderLayout = FeedItemHeaderBinding.bind(feedHeaderLayout);

      id = AppResources.ViewIds.feed_layout;
      CardView feedLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.feed_vis_img_1;
      View feedVisImg1 = ViewBindings.findChildViewById(rootView, id);
      if (feedVisImg1 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.pointsLayout;
      View pointsLayout = ViewBindings.findChildViewById(rootView, id);
      if (pointsLayout == null) {
        break missingId;
      }
      RewardGamificationPointsLayoutBinding binding_pointsLayout = RewardGamificationPointsLayoutBinding.bind(pointsLayout);

      id = AppResources.ViewIds.story_info_layout;
      View storyInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (storyInfoLayout == null) {
        break missingId;
      }
      StoryInfoLayoutBinding binding_storyInfoLayout = StoryInfoLayoutBinding.bind(storyInfoLayout);

      // Reached only when all twelve lookups found their view. The cast throws ClassCastException
      // if the root passed in is not a RelativeLayout.
      return new FeedRecognizeItemsBasicBinding((RelativeLayout) rootView, awardDescTextView,
          binding_awardImageLayout, awardPreviewLayout, awardTitleView, binding_coreValuesLayout,
          feedContainer, binding_feedFooterLayout, binding_feedHeaderLayout, feedLayout,
          feedVisImg1, binding_pointsLayout, binding_storyInfoLayout);
    }
    // Reached only through a break. For example, if award_desc_text_view, awardImageLayout and the
    // other views up to award_title_view are found but core_values_layout is absent, id holds
    // AppResources.ViewIds.core_values_layout. The message then ends with that id's full
    // package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
