/*
 * Gives typed access to the views of the feed loading layout, a card with profile, title, due date
 * and feed text areas. Callers reach it through inflate, which inflates the layout and passes the
 * root to bind. bind finds each child by id in a fixed order and passes the results, together with
 * the root, to the constructor. A missing view stops the search and raises an error naming that
 * id, so a returned binding always has every field set.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class FeedLoadingLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind also stores this same object in feedsListItemId.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout cardViewContainer;

  /**
   * Typed as plain View, so the layout may use any widget under this id and bind applies no cast.
   */
  @NonNull
  public final View dueDateTxt;

  @NonNull
  public final LinearLayout feedInnerLayout;

  @NonNull
  public final CardView feedLayout;

  /**
   * Plain View like dueDateTxt; callers needing text or image methods must cast it themselves.
   */
  @NonNull
  public final View feedTxt;

  /**
   * Same object as rootView, not found by id.
   */
  @NonNull
  public final RelativeLayout feedsListItemId;

  @NonNull
  public final LinearLayout integrationFeedLayout;

  @NonNull
  public final RelativeLayout milestoneDueDateLayout;

  @NonNull
  public final ImageView profileImg;

  @NonNull
  public final RelativeLayout profileLayout;

  @NonNull
  public final RelativeLayout profileTitleLayout;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final LinearLayout wallFeedLayout;

  /**
   * Keeps the views exactly as given; only bind checks that each one exists.
   */
  public FeedLoadingLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout cardViewContainer, @NonNull View dueDateTxt,
      @NonNull LinearLayout feedInnerLayout, @NonNull CardView feedLayout, @NonNull View feedTxt,
      @NonNull RelativeLayout feedsListItemId, @NonNull LinearLayout integrationFeedLayout,
      @NonNull RelativeLayout milestoneDueDateLayout, @NonNull ImageView profileImg,
      @NonNull RelativeLayout profileLayout, @NonNull RelativeLayout profileTitleLayout,
      @NonNull LinearLayout titleLayout, @NonNull RelativeLayout topLayout,
      @NonNull LinearLayout wallFeedLayout) {
    this.rootView = rootView;
    this.cardViewContainer = cardViewContainer;
    this.dueDateTxt = dueDateTxt;
    this.feedInnerLayout = feedInnerLayout;
    this.feedLayout = feedLayout;
    this.feedTxt = feedTxt;
    this.feedsListItemId = feedsListItemId;
    this.integrationFeedLayout = integrationFeedLayout;
    this.milestoneDueDateLayout = milestoneDueDateLayout;
    this.profileImg = profileImg;
    this.profileLayout = profileLayout;
    this.profileTitleLayout = profileTitleLayout;
    this.titleLayout = titleLayout;
    this.topLayout = topLayout;
    this.wallFeedLayout = wallFeedLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, while attaching is left to the step below so
    // that root stays the inflated view.
    View root = inflater.inflate(AppResources.layout.feed_loading_layout, parent, false);
    // Requires a non-null parent when true; a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedLoadingLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so the error below can name the first view that was not
    // found.
    int id;
    missingId: {
      id = AppResources.ViewIds.card_view_container;
      LinearLayout cardViewContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardViewContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.due_date_txt;
      // No cast here, so this lookup can fail only by returning null, never with
      // ClassCastException.
      View dueDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (dueDateTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.feed_inner_layout;
      LinearLayout feedInnerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (feedInnerLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.feed_layout;
      CardView feedLayout = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (feedLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.feed_txt;
      View feedTxt = ViewBindings.findChildViewById(rootView, id);
      if (feedTxt == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout instead of searched for; any other root type fails with
      // ClassCastException.
      RelativeLayout feedsListItemId = (RelativeLayout) rootView;

      id = AppResources.ViewIds.integration_feed_layout;
      LinearLayout integrationFeedLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (integrationFeedLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.milestone_due_date_layout;
      RelativeLayout milestoneDueDateLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (milestoneDueDateLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.profile_img;
      ImageView profileImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (profileImg == null) {
        break missingId;
      }

      id = AppResources.ViewIds.profile_layout;
      RelativeLayout profileLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (profileLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.profile_title_layout;
      RelativeLayout profileTitleLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (profileTitleLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.title_layout;
      LinearLayout titleLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.top_layout;
      RelativeLayout topLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.wall_feed_layout;
      LinearLayout wallFeedLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (wallFeedLayout == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the root is cast again for the rootView
      // argument.
      return new FeedLoadingLayoutBinding((RelativeLayout) rootView, cardViewContainer, dueDateTxt,
          feedInnerLayout, feedLayout, feedTxt, feedsListItemId, integrationFeedLayout,
          milestoneDueDateLayout, profileImg, profileLayout, profileTitleLayout, titleLayout,
          topLayout, wallFeedLayout);
    }
    // Converts the failing id to its package:type/entry name for the exception text, for example
    // package:id/profile_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
