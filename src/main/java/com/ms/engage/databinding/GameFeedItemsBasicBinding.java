/*
 * Holds typed references to the views of the game_feed_items_basic layout, a card-based feed entry
 * with a badge image, title and text. Three of its children are included layouts: a header, a
 * footer and a translation area. Each of these is exposed as its own binding rather than a raw
 * view. bind checks eleven children in order and wraps each included one with that binding type's
 * bind. Any missing child ends binding with a NullPointerException naming its id. The holder can
 * be built directly from inflate or by binding an existing root, including as the content part of
 * GameFeedItemsBinding.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.AppResources;

public final class GameFeedItemsBasicBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final SimpleDraweeView badgeImg;

  @NonNull
  public final LinearLayout feedContainer;

  /**
   * A nested binding, not a view; its root is the included footer view found by bind.
   */
  @NonNull
  public final FeedItemFooterBinding feedFooterLayout;

  @NonNull
  public final FeedItemHeaderBinding feedHeaderLayout;

  @NonNull
  public final LinearLayout feedLL;

  @NonNull
  public final CardView feedLayout;

  @NonNull
  public final TextView feedTitle;

  @NonNull
  public final TextView feedTxt;

  /**
   * Typed as plain View, so any view class with this id is accepted.
   */
  @NonNull
  public final View feedVisImg1;

  @NonNull
  public final RelativeLayout gameFeedDetails;

  @NonNull
  public final SeeTranslationViewLayoutBinding gameTranslationLayout;

  /**
   * Stores the found views and nested bindings as given, with no checks of its own.
   */
  public GameFeedItemsBasicBinding(@NonNull RelativeLayout root,
      @NonNull SimpleDraweeView badgeImg, @NonNull LinearLayout feedContainer,
      @NonNull FeedItemFooterBinding feedFooterLayout,
      @NonNull FeedItemHeaderBinding feedHeaderLayout, @NonNull LinearLayout feedLL,
      @NonNull CardView feedLayout, @NonNull TextView feedTitle, @NonNull TextView feedTxt,
      @NonNull View feedVisImg1, @NonNull RelativeLayout gameFeedDetails,
      @NonNull SeeTranslationViewLayoutBinding gameTranslationLayout) {
    this.root = root;
    this.badgeImg = badgeImg;
    this.feedContainer = feedContainer;
    this.feedFooterLayout = feedFooterLayout;
    this.feedHeaderLayout = feedHeaderLayout;
    this.feedLL = feedLL;
    this.feedLayout = feedLayout;
    this.feedTitle = feedTitle;
    this.feedTxt = feedTxt;
    this.feedVisImg1 = feedVisImg1;
    this.gameFeedDetails = gameFeedDetails;
    this.gameTranslationLayout = gameTranslationLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static GameFeedItemsBasicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameFeedItemsBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params to the inflater only; attachment happens below so that both paths
    // end in bind.
    View root = inflater.inflate(AppResources.layout.game_feed_items_basic, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent fails here, since parent is dereferenced.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameFeedItemsBasicBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id is reported after the block.
    int id;
    // id is overwritten before every lookup, so after a break it names exactly the child that was
    // missing.
    missingId: {
      id = AppResources.ViewIds.badge_img;
      SimpleDraweeView badgeImg = ViewBindings.findChildViewById(rootView, id);
      if (badgeImg == null) {
        break missingId;
      }

      id = AppResources.ViewIds.feedContainer;
      LinearLayout feedContainer = ViewBindings.findChildViewById(rootView, id);
      if (feedContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.feedFooterLayout;
      // Only checks that the included view exists; the views inside it are left to
      // FeedItemFooterBinding.bind on the next line.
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
      // The header is resolved after the footer, so if both includes are absent the footer's id is
      // the one reported.
      FeedItemHeaderBinding binding_feedHeaderLayout = FeedItemHeaderBinding.bind(feedHeaderLayout);

      id = AppResources.ViewIds.feedLL;
      LinearLayout feedLL = ViewBindings.findChildViewById(rootView, id);
      if (feedLL == null) {
        break missingId;
      }

      id = AppResources.ViewIds.feed_layout;
      CardView feedLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.feed_title;
      TextView feedTitle = ViewBindings.findChildViewById(rootView, id);
      if (feedTitle == null) {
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

      id = AppResources.ViewIds.game_feed_details;
      RelativeLayout gameFeedDetails = ViewBindings.findChildViewById(rootView, id);
      if (gameFeedDetails == null) {
        break missingId;
      }

      id = AppResources.ViewIds.game_translation_layout;
      View gameTranslationLayout = ViewBindings.findChildViewById(rootView, id);
      if (gameTranslationLayout == null) {
        break missingId;
      }
      SeeTranslationViewLayoutBinding binding_gameTranslationLayout = SeeTranslationViewLayoutBinding.bind(gameTranslationLayout);

      // Reached only once every child and nested binding is in hand; the root must be a
      // RelativeLayout for the cast to succeed.
      return new GameFeedItemsBasicBinding((RelativeLayout) rootView, badgeImg, feedContainer,
          binding_feedFooterLayout, binding_feedHeaderLayout, feedLL, feedLayout, feedTitle,
          feedTxt, feedVisImg1, gameFeedDetails, binding_gameTranslationLayout);
    }
    // Maps the numeric id to its resource name for the message; an id unknown to the resources
    // makes getResourceName throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
