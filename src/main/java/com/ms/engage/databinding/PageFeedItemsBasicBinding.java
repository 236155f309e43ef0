/*
 * Binds the page_feed_items_basic layout into typed fields, three of which are nested bindings for
 * included layouts: footer, header and translation. The inflate overloads build the view tree and
 * pass it to bind. bind finds each child by id in a fixed order and wraps each included view in
 * that layout's own binding. bind stops at the first missing view with an exception naming it;
 * otherwise the constructor stores the results.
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

public final class PageFeedItemsBasicBinding implements ViewBinding {
  public final RelativeLayout rootView;

  @NonNull
  public final TextView activityImg;

  @NonNull
  public final LinearLayout feedContainer;

  /**
   * A nested binding rather than a raw view, so the footer's own children are reached through its
   * fields.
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
   * Held as a plain View, so a caller that needs a specific widget type must cast it.
   */
  @NonNull
  public final View feedVisImg1;

  @NonNull
  public final SeeTranslationViewLayoutBinding pageTranslationLayout;

  @NonNull
  public final MaterialCardView viewPostBtn;

  public PageFeedItemsBasicBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView activityImg, @NonNull LinearLayout feedContainer,
      @NonNull FeedItemFooterBinding feedFooterLayout,
      @NonNull FeedItemHeaderBinding feedHeaderLayout, @NonNull CardView feedLayout,
      @NonNull TextView feedTxt, @NonNull View feedVisImg1,
      @NonNull SeeTranslationViewLayoutBinding pageTranslationLayout,
      @NonNull MaterialCardView viewPostBtn) {
    this.rootView = rootView;
    this.activityImg = activityImg;
    this.feedContainer = feedContainer;
    this.feedFooterLayout = feedFooterLayout;
    this.feedHeaderLayout = feedHeaderLayout;
    this.feedLayout = feedLayout;
    this.feedTxt = feedTxt;
    this.feedVisImg1 = feedVisImg1;
    this.pageTranslationLayout = pageTranslationLayout;
    this.viewPostBtn = viewPostBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageFeedItemsBasicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageFeedItemsBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view separately. parent only lends layout
    // params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(AppResources.layout.page_feed_items_basic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageFeedItemsBasicBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // id is set before each lookup, so the exception below names the first view missing in this
    // order; later views are not checked.
    missingId: {
      id = AppResources.ViewIds.activity_img;
      TextView activityImg = ViewBindings.findChildViewById(rootView, id);
      if (activityImg == null) {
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
      // The nested bind runs at once and checks the footer's own children. A missing child inside
      // the footer therefore throws from FeedItemFooterBinding before the header is looked up.
      FeedItemFooterBinding binding_feedFooterLayout = FeedItemFooterBinding.bind(feedFooterLayout);

      id = AppResources.ViewIds.feedHeaderLayout;
      View feedHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedHeaderLayout == null) {
        break missingId;
      }
      // Like the footer, the header's children are checked here, before feed_layout and the later
      // views.
      FeedItemHeaderBinding binding_feedHeaderLayout = FeedItemHeaderBinding.bind(feedHeaderLayout);

      id = AppResources.ViewIds.feed_layout;
      CardView feedLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.feed_txt;
      TextView feedTxt = ViewBindings.findChildViewById(rootView, id);
      if (feedTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.feed_vis_img_1;
      View feedVisImg1 = ViewBindings.findChildViewById(rootView, id);
      if (feedVisImg1 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.page_translation_layout;
      View pageTranslationLayout = ViewBindings.findChildViewById(rootView, id);
      if (pageTranslationLayout == null) {
        break missingId;
      }
      // The translation area is checked the same way: a missing child inside it throws from that
      // binding, and view_post_btn is not checked.
      SeeTranslationViewLayoutBinding binding_pageTranslationLayout = SeeTranslationViewLayoutBinding.bind(pageTranslationLayout);

      id = AppResources.ViewIds.view_post_btn;
      MaterialCardView viewPostBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewPostBtn == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup succeeded. A root of another type therefore
      // fails with ClassCastException, not the missing-view message.
      return new PageFeedItemsBasicBinding((RelativeLayout) rootView, activityImg, feedContainer,
          binding_feedFooterLayout, binding_feedHeaderLayout, feedLayout, feedTxt, feedVisImg1,
          binding_pageTranslationLayout, viewPostBtn);
    }
    // Reached only through a break; resolves the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
