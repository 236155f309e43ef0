/*
 * Binds the basic tracker feed item layout: a RelativeLayout root holding a ComposeView, a
 * LinearLayout, a CardView and a plain View, plus two included sections for a feed item header and
 * footer. inflate builds the tree and hands it to bind. bind finds each required view in a fixed
 * order and stops at the first missing one with a NullPointerException carrying its resource name.
 * The header and footer are found as plain views and then passed to their own binding classes, so
 * those two fields expose nested bindings rather than raw views.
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
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class TrackerBasicFeedItemsBasicBinding implements ViewBinding {
  public final RelativeLayout rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final LinearLayout feedContainer;

  /**
   * Nested binding for the included footer; the footer's own views are reached through it, not
   * through fields of this class.
   */
  @NonNull
  public final FeedItemFooterBinding feedFooterLayout;

  @NonNull
  public final FeedItemHeaderBinding feedHeaderLayout;

  @NonNull
  public final CardView feedLayout;

  @NonNull
  public final View feedVisImg1;

  public TrackerBasicFeedItemsBasicBinding(@NonNull RelativeLayout rootView,
      @NonNull ComposeView composeView, @NonNull LinearLayout feedContainer,
      @NonNull FeedItemFooterBinding feedFooterLayout,
      @NonNull FeedItemHeaderBinding feedHeaderLayout, @NonNull CardView feedLayout,
      @NonNull View feedVisImg1) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.feedContainer = feedContainer;
    this.feedFooterLayout = feedFooterLayout;
    this.feedHeaderLayout = feedHeaderLayout;
    this.feedLayout = feedLayout;
    this.feedVisImg1 = feedVisImg1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrackerBasicFeedItemsBasicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrackerBasicFeedItemsBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachment happens below, so the view handed to
    // bind is the inflated layout's root itself.
    View root = inflater.inflate(AppResources.layout.tracker_basic_feed_items_basic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrackerBasicFeedItemsBasicBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = AppResources.ViewIds.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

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
      // The footer's own bind runs before the header is even looked up, so any failure it raises
      // surfaces ahead of a missing header.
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

      // The field names here are camel case while these ids are not, so renaming a resource means
      // updating this lookup by hand.
      id = AppResources.ViewIds.feed_vis_img_1;
      View feedVisImg1 = ViewBindings.findChildViewById(rootView, id);
      if (feedVisImg1 == null) {
        break missingId;
      }

      return new TrackerBasicFeedItemsBasicBinding((RelativeLayout) rootView, composeView,
          feedContainer, binding_feedFooterLayout, binding_feedHeaderLayout, feedLayout,
          feedVisImg1);
    }
    // Turns the id left by the failed step into its resource name for the message. A missing
    // header, for example, is reported by the header's name even though the footer was already
    // bound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
