/*
 * Binds a feed card layout whose header and footer are included sub-layouts, so two fields hold
 * nested bindings rather than plain views. Both inflate overloads create
 * AppResources.layout.zend_desk_items_basic and call bind. bind looks up each child by
 * AppResources id in field order, wrapping the header and footer views with their own bind calls
 * as soon as they are found. The first missing id ends the process with a NullPointerException
 * naming that id; otherwise the constructor stores all references in final fields.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ms.engage.AppResources;

public final class ZendDeskItemsBasicBinding implements ViewBinding {
  /**
   * bind casts the layout root to RelativeLayout, and getRoot returns this same object.
   */
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout feedContainer;

  /**
   * Holds FeedItemFooterBinding, not a View, so callers reach footer widgets through that binding;
   * the footer's own root is its getRoot.
   */
  @NonNull
  public final FeedItemFooterBinding feedFooterLayout;

  @NonNull
  public final FeedItemHeaderBinding feedHeaderLayout;

  @NonNull
  public final CardView feedLayout;

  /**
   * Declared as a plain View, so any widget type with the feed_vis_img_1 id is accepted.
   */
  @NonNull
  public final View feedVisImg1;

  @NonNull
  public final LinearLayout integrationFeedLayout;

  @NonNull
  public final MaterialButton viewPostBtn;

  public ZendDeskItemsBasicBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout feedContainer, @NonNull FeedItemFooterBinding feedFooterLayout,
      @NonNull FeedItemHeaderBinding feedHeaderLayout, @NonNull CardView feedLayout,
      @NonNull View feedVisImg1, @NonNull LinearLayout integrationFeedLayout,
      @NonNull MaterialButton viewPostBtn) {
    this.rootView = rootView;
    this.feedContainer = feedContainer;
    this.feedFooterLayout = feedFooterLayout;
    this.feedHeaderLayout = feedHeaderLayout;
    this.feedLayout = feedLayout;
    this.feedVisImg1 = feedVisImg1;
    this.integrationFeedLayout = integrationFeedLayout;
    this.viewPostBtn = viewPostBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZendDeskItemsBasicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZendDeskItemsBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflated root, not the parent, is what bind receives.
    View root = inflater.inflate(AppResources.layout.zend_desk_items_basic, parent, false);
    // Manual attachment needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZendDeskItemsBasicBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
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
      // The footer is bound immediately, so if FeedItemFooterBinding.bind throws, the header and
      // every later view are never looked up.
      FeedItemFooterBinding binding_feedFooterLayout = FeedItemFooterBinding.bind(feedFooterLayout);

      id = AppResources.ViewIds.feedHeaderLayout;
      View feedHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedHeaderLayout == null) {
        break missingId;
      }
      // The header view is wrapped the same way; the nested binding, not the raw view, is what the
      // constructor receives.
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

      id = AppResources.ViewIds.integration_feed_layout;
      LinearLayout integrationFeedLayout = ViewBindings.findChildViewById(rootView, id);
      if (integrationFeedLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.view_post_btn;
      MaterialButton viewPostBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewPostBtn == null) {
        break missingId;
      }

      // Both nested bindings are passed in place of their views, matching the field types.
      return new ZendDeskItemsBasicBinding((RelativeLayout) rootView, feedContainer,
          binding_feedFooterLayout, binding_feedHeaderLayout, feedLayout, feedVisImg1,
          integrationFeedLayout, viewPostBtn);
    }
    // id still holds the last lookup attempted, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
