/*
 * Gives typed access to the views of one inflated idea feed item so callers avoid repeated
 * lookups. The inflate overloads build AppResources.layout.idea_feed_items_basic and pass the
 * result to bind. bind finds each required child by id, wraps the footer, header and translation
 * sub-layouts in their own binding classes, and hands everything to the constructor. The root must
 * be a RelativeLayout and every looked-up id must exist below it; otherwise bind throws a
 * NullPointerException naming the first id it could not find.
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

/**
 * Use the static functions to create a view binding directly from inflated views.
 */
public final class IdeaFeedItemsBasicBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView activityImg;

  @NonNull
  public final LinearLayout feedContainer;

  /**
   * Binding for the included footer sub-layout, built by FeedItemFooterBinding.bind on the view
   * found under the feedFooterLayout id rather than holding that view itself.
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
  public final TextView ideaBtnTxt;

  @NonNull
  public final LinearLayout ideaContain;

  @NonNull
  public final TextView ideaDesc;

  @NonNull
  public final SeeTranslationViewLayoutBinding ideaTranslationLayout;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final TextView statusLabel;

  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final TextView statusTxt;

  @NonNull
  public final MaterialCardView viewPostBtn;

  /**
   * Stores the given references as they are and checks nothing, so a caller other than bind must
   * supply views from the same tree itself.
   */
  public IdeaFeedItemsBasicBinding(@NonNull RelativeLayout rootView, @NonNull TextView activityImg,
      @NonNull LinearLayout feedContainer, @NonNull FeedItemFooterBinding feedFooterLayout,
      @NonNull FeedItemHeaderBinding feedHeaderLayout, @NonNull CardView feedLayout,
      @NonNull TextView feedTxt, @NonNull View feedVisImg1, @NonNull TextView ideaBtnTxt,
      @NonNull LinearLayout ideaContain, @NonNull TextView ideaDesc,
      @NonNull SeeTranslationViewLayoutBinding ideaTranslationLayout,
      @NonNull RelativeLayout rlParent, @NonNull TextView statusLabel,
      @NonNull LinearLayout statusLayout, @NonNull TextView statusTxt,
      @NonNull MaterialCardView viewPostBtn) {
    this.rootView = rootView;
    this.activityImg = activityImg;
    this.feedContainer = feedContainer;
    this.feedFooterLayout = feedFooterLayout;
    this.feedHeaderLayout = feedHeaderLayout;
    this.feedLayout = feedLayout;
    this.feedTxt = feedTxt;
    this.feedVisImg1 = feedVisImg1;
    this.ideaBtnTxt = ideaBtnTxt;
    this.ideaContain = ideaContain;
    this.ideaDesc = ideaDesc;
    this.ideaTranslationLayout = ideaTranslationLayout;
    this.rlParent = rlParent;
    this.statusLabel = statusLabel;
    this.statusLayout = statusLayout;
    this.statusTxt = statusTxt;
    this.viewPostBtn = viewPostBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IdeaFeedItemsBasicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdeaFeedItemsBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but the attach
    // flag given to the inflater is always false and the view is added by hand below; this keeps
    // the return value the item root instead of the parent. Passing true with a null parent throws
    // a NullPointerException at addView.
    View root = inflater.inflate(AppResources.layout.idea_feed_items_basic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdeaFeedItemsBasicBinding bind(@NonNull View rootView) {
    // id holds the id of the lookup in progress, so when a lookup fails and control leaves the
    // labeled block, the error below names exactly that view.
    int id;
    missingId: {
      id = AppResources.ViewIds.activity_img;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when nothing matches, which is what each null check tests.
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
      // The nested bind runs only after the included view is found; if a view required inside the
      // footer is missing, that nested bind throws its own exception before later ids here are
      // checked.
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
      View feedVisImg1 = ViewBindings.findChildViewById(rootView, id);
      if (feedVisImg1 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ideaBtnTxt;
      TextView ideaBtnTxt = ViewBindings.findChildViewById(rootView, id);
      if (ideaBtnTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ideaContain;
      LinearLayout ideaContain = ViewBindings.findChildViewById(rootView, id);
      if (ideaContain == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ideaDesc;
      TextView ideaDesc = ViewBindings.findChildViewById(rootView, id);
      if (ideaDesc == null) {
        break missingId;
      }

      id = AppResources.ViewIds.idea_translation_layout;
      View ideaTranslationLayout = ViewBindings.findChildViewById(rootView, id);
      if (ideaTranslationLayout == null) {
        break missingId;
      }
      SeeTranslationViewLayoutBinding binding_ideaTranslationLayout = SeeTranslationViewLayoutBinding.bind(ideaTranslationLayout);

      id = AppResources.ViewIds.rlParent;
      RelativeLayout rlParent = ViewBindings.findChildViewById(rootView, id);
      if (rlParent == null) {
        break missingId;
      }

      id = AppResources.ViewIds.status_label;
      TextView statusLabel = ViewBindings.findChildViewById(rootView, id);
      if (statusLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.statusLayout;
      LinearLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.status_txt;
      TextView statusTxt = ViewBindings.findChildViewById(rootView, id);
      if (statusTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.view_post_btn;
      MaterialCardView viewPostBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewPostBtn == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if bind is given a root that is not a RelativeLayout,
      // even when every child id was found.
      return new IdeaFeedItemsBasicBinding((RelativeLayout) rootView, activityImg, feedContainer,
          binding_feedFooterLayout, binding_feedHeaderLayout, feedLayout, feedTxt, feedVisImg1,
          ideaBtnTxt, ideaContain, ideaDesc, binding_ideaTranslationLayout, rlParent, statusLabel,
          statusLayout, statusTxt, viewPostBtn);
    }
    // Reached only by a break out of the block. For example, if feedTxt is absent, the earlier
    // lookups succeed, id is left at AppResources.ViewIds.feed_txt, and getResourceName turns it
    // into the full resource name that ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
