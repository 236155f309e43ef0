/*
 * Holds typed references to the task_feed_items_basic layout, whose root is a RelativeLayout that
 * contains a card, text and icon views, and three included sub-layouts. Each included sub-layout
 * is found as a plain view and handed to the bind method of its own binding class, so the header,
 * footer and translation parts are exposed as nested bindings rather than as single views. bind
 * checks every child in a fixed order and throws a NullPointerException naming the first missing
 * id. The constructor runs only once all lookups and nested binds have returned.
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

import com.google.android.material.card.MaterialCardView;
import com.ms.engage.AppResources;
import com.ms.engage.widget.TextAwesome;

/**
 * Every field is final and is filled once by the constructor, usually from bind.
 */
public final class TaskFeedItemsBasicBinding implements ViewBinding {
  @NonNull
  public final TextAwesome activityImg;

  @NonNull
  public final LinearLayout feedContainer;

  /**
   * A nested binding built from the footer subtree, not a view; its views are reached through this
   * object.
   */
  @NonNull
  public final FeedItemFooterBinding feedFooterLayout;

  @NonNull
  public final FeedItemHeaderBinding feedHeaderLayout;

  @NonNull
  public final CardView feedLayout;

  @NonNull
  public final TextView feedTxt;

  /**
   * Declared as a plain View, so any view type carrying this id is accepted.
   */
  @NonNull
  public final View feedVisImg1;

  @NonNull
  public final SeeTranslationViewLayoutBinding taskTranslationLayout;

  @NonNull
  public final MaterialCardView viewPostBtn;

  /**
   * Stores the arguments unchecked; only bind ensures that none of them is null.
   */
  public TaskFeedItemsBasicBinding(RelativeLayout rootView,
      TextAwesome activityImg, LinearLayout feedContainer,
      FeedItemFooterBinding feedFooterLayout,
      FeedItemHeaderBinding feedHeaderLayout, CardView feedLayout,
      TextView feedTxt, View feedVisImg1,
      SeeTranslationViewLayoutBinding taskTranslationLayout,
      MaterialCardView viewPostBtn) {
    this.rootView = rootView;
    this.activityImg = activityImg;
    this.feedContainer = feedContainer;
    this.feedFooterLayout = feedFooterLayout;
    this.feedHeaderLayout = feedHeaderLayout;
    this.feedLayout = feedLayout;
    this.feedTxt = feedTxt;
    this.feedVisImg1 = feedVisImg1;
    this.taskTranslationLayout = taskTranslationLayout;
    this.viewPostBtn = viewPostBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Typed as RelativeLayout, so bind's cast of the root fails with ClassCastException for any
   * other root type.
   */
  public final RelativeLayout rootView;

  @NonNull
  public static TaskFeedItemsBasicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskFeedItemsBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the layout root itself; with true it would return
    // the parent, which is not what bind expects.
    View root = inflater.inflate(AppResources.layout.task_feed_items_basic, parent, false);
    // A true flag requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskFeedItemsBasicBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block with id left at the id it searched for, which
    // the code after the block reports.
    missingId: {
      id = AppResources.ViewIds.activity_img;
      TextAwesome activityImg = (TextAwesome) ViewBindings.findChildViewById(rootView, id);
      if (activityImg == null) {
        break missingId;
      }

      id = AppResources.ViewIds.feedContainer;
      LinearLayout feedContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (feedContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.feedFooterLayout;
      // Looked up as an untyped View, because it is only passed on to the footer binding's bind
      // and is never used directly.
      View feedFooterLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedFooterLayout == null) {
        break missingId;
      }
      // Runs only after the presence check, so the nested bind is never given null; any failure
      // inside it comes from that class, not from this block's message.
      FeedItemFooterBinding binding_feedFooterLayout = FeedItemFooterBinding.bind(feedFooterLayout);

      id = AppResources.ViewIds.feedHeaderLayout;
      View feedHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedHeaderLayout == null) {
        break missingId;
      }
      FeedItemHeaderBinding binding_feedHeaderLayout = FeedItemHeaderBinding.bind(feedHeaderLayout);

      id = AppResources.ViewIds.feed_layout;
      CardView feedLayout = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (feedLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.feed_txt;
      TextView feedTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (feedTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.feed_vis_img_1;
      // Only checked for presence, with no cast, unlike the typed lookups around it.
      View feedVisImg1 = ViewBindings.findChildViewById(rootView, id);
      if (feedVisImg1 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.task_translation_layout;
      View taskTranslationLayout = ViewBindings.findChildViewById(rootView, id);
      if (taskTranslationLayout == null) {
        break missingId;
      }
      // The translation sub-layout is wrapped the same way as the header and footer.
      SeeTranslationViewLayoutBinding binding_taskTranslationLayout = SeeTranslationViewLayoutBinding.bind(taskTranslationLayout);

      id = AppResources.ViewIds.view_post_btn;
      MaterialCardView viewPostBtn = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (viewPostBtn == null) {
        break missingId;
      }

      // The nested bindings are passed to the constructor in place of the raw views found for
      // them.
      return new TaskFeedItemsBasicBinding((RelativeLayout) rootView, activityImg, feedContainer,
          binding_feedFooterLayout, binding_feedHeaderLayout, feedLayout, feedTxt, feedVisImg1,
          binding_taskTranslationLayout, viewPostBtn);
    }
    // Example: if feed_txt is absent, the lookups before it succeed, id equals feed_txt here, and
    // the message ends with that id's full package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
