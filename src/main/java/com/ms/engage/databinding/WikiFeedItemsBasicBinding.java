/*
 * Holds typed references to the views of a basic wiki feed card: text, card and container views,
 * plus header, footer and translation sub-layouts wrapped as nested bindings. The inflate
 * overloads inflate the card layout and pass it to bind. bind resolves nine child ids in a fixed
 * order, wraps the three included sub-layouts through their own bind methods, and throws a
 * NullPointerException naming the first absent id. WikiFeedItemsBinding reuses this bind for the
 * content view of its swipe row.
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

public final class WikiFeedItemsBasicBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView activityImg;

  @NonNull
  public final LinearLayout feedContainer;

  /**
   * Nested binding built by bind from the view found under the feedFooterLayout id.
   */
  @NonNull
  public final FeedItemFooterBinding feedFooterLayout;

  @NonNull
  public final FeedItemHeaderBinding feedHeaderLayout;

  @NonNull
  public final CardView feedLayout;

  @NonNull
  public final TextView feedTxt;

  @NonNull
  public final View feedVisImg1;

  @NonNull
  public final TextView wikiDescription;

  /**
   * Nested binding built by bind from the view found under the wiki_translation_layout id.
   */
  @NonNull
  public final SeeTranslationViewLayoutBinding wikiTranslationLayout;

  public WikiFeedItemsBasicBinding(@NonNull RelativeLayout root, @NonNull TextView activityImg,
      @NonNull LinearLayout feedContainer, @NonNull FeedItemFooterBinding feedFooterLayout,
      @NonNull FeedItemHeaderBinding feedHeaderLayout, @NonNull CardView feedLayout,
      @NonNull TextView feedTxt, @NonNull View feedVisImg1, @NonNull TextView wikiDescription,
      @NonNull SeeTranslationViewLayoutBinding wikiTranslationLayout) {
    this.root = root;
    this.activityImg = activityImg;
    this.feedContainer = feedContainer;
    this.feedFooterLayout = feedFooterLayout;
    this.feedHeaderLayout = feedHeaderLayout;
    this.feedLayout = feedLayout;
    this.feedTxt = feedTxt;
    this.feedVisImg1 = feedVisImg1;
    this.wikiDescription = wikiDescription;
    this.wikiTranslationLayout = wikiTranslationLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static WikiFeedItemsBasicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WikiFeedItemsBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only lends layout parameters here. Attaching happens afterwards
    // with addView, so attachToParent true with a null parent fails at that call.
    View root = inflater.inflate(AppResources.layout.wiki_feed_items_basic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WikiFeedItemsBasicBinding bind(@NonNull View rootView) {
    // Leaving the block reports the id of the first required view that was not found.
    int id;
    missingId: {
      id = AppResources.ViewIds.activity_img;
      // findChildViewById searches below rootView, not rootView itself, so every id in this block
      // must belong to a descendant of the card's root.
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
      // Looked up as a plain View, because only the included layout's own binding knows the types
      // of its inner views.
      View feedFooterLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedFooterLayout == null) {
        break missingId;
      }
      // The nested bind runs here, before the header and later ids are checked, so the footer's
      // own checks take effect ahead of any later missing view.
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

      id = AppResources.ViewIds.feed_txt;
      TextView feedTxt = ViewBindings.findChildViewById(rootView, id);
      if (feedTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.feed_vis_img_1;
      // Kept as a plain View, so the layout may place any view class under feed_vis_img_1.
      View feedVisImg1 = ViewBindings.findChildViewById(rootView, id);
      if (feedVisImg1 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.wikiDescription;
      TextView wikiDescription = ViewBindings.findChildViewById(rootView, id);
      if (wikiDescription == null) {
        break missingId;
      }

      id = AppResources.ViewIds.wiki_translation_layout;
      View wikiTranslationLayout = ViewBindings.findChildViewById(rootView, id);
      if (wikiTranslationLayout == null) {
        break missingId;
      }
      SeeTranslationViewLayoutBinding binding_wikiTranslationLayout = SeeTranslationViewLayoutBinding.bind(wikiTranslationLayout);

      // Reached only after all nine lookups succeed. The root cast then requires a RelativeLayout
      // at the top of the layout.
      return new WikiFeedItemsBasicBinding((RelativeLayout) rootView, activityImg, feedContainer,
          binding_feedFooterLayout, binding_feedHeaderLayout, feedLayout, feedTxt, feedVisImg1,
          wikiDescription, binding_wikiTranslationLayout);
    }
    // Example: if everything up to feed_txt was found but feed_vis_img_1 was not, id still holds
    // feed_vis_img_1 and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
