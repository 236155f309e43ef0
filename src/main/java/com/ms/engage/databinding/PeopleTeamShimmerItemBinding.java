/*
 * Binds one people_team_shimmer_item layout, whose root is a CardView, to final fields for that
 * root, five views inside it and a second reference to the root. bind looks up the children by id
 * in order and throws a NullPointerException naming the first absent one. The inflate methods only
 * create the tree and delegate to bind. PeopleShimmerListBinding calls bind on each of its own
 * child views, so these checks apply to every item of that list.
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

public final class PeopleTeamShimmerItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * dueDateTxt and feedTxt are typed as plain View, so a view of any class with those ids is
   * accepted without a cast failure.
   */
  @NonNull
  public final View dueDateTxt;

  /**
   * Holds the same CardView object as rootView, not a separate child.
   */
  @NonNull
  public final CardView feedLayout;

  @NonNull
  public final View feedTxt;

  @NonNull
  public final ImageView profileImg;

  @NonNull
  public final RelativeLayout profileLayout;

  @NonNull
  public final LinearLayout wallFeedLayout;

  public PeopleTeamShimmerItemBinding(@NonNull CardView rootView, @NonNull View dueDateTxt,
      @NonNull CardView feedLayout, @NonNull View feedTxt, @NonNull ImageView profileImg,
      @NonNull RelativeLayout profileLayout, @NonNull LinearLayout wallFeedLayout) {
    this.rootView = rootView;
    this.dueDateTxt = dueDateTxt;
    this.feedLayout = feedLayout;
    this.feedTxt = feedTxt;
    this.profileImg = profileImg;
    this.profileLayout = profileLayout;
    this.wallFeedLayout = wallFeedLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PeopleTeamShimmerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PeopleTeamShimmerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind always receives the item's own CardView root, even when a
    // parent is passed.
    View root = inflater.inflate(AppResources.layout.people_team_shimmer_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PeopleTeamShimmerItemBinding bind(@NonNull View rootView) {
    // On the first missing child, id keeps its resource id for the error below.
    int id;
    missingId: {
      id = AppResources.ids.due_date_txt;
      View dueDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (dueDateTxt == null) {
        break missingId;
      }

      // The root is taken as feedLayout directly instead of being looked up, because
      // findChildViewById only searches below the root. id is not updated here: this step cannot
      // produce a null and fails only with ClassCastException when the root is not a CardView.
      CardView feedLayout = (CardView) rootView;

      id = AppResources.ids.feed_txt;
      View feedTxt = ViewBindings.findChildViewById(rootView, id);
      if (feedTxt == null) {
        break missingId;
      }

      id = AppResources.ids.profile_img;
      ImageView profileImg = ViewBindings.findChildViewById(rootView, id);
      if (profileImg == null) {
        break missingId;
      }

      id = AppResources.ids.profile_layout;
      RelativeLayout profileLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileLayout == null) {
        break missingId;
      }

      id = AppResources.ids.wall_feed_layout;
      LinearLayout wallFeedLayout = ViewBindings.findChildViewById(rootView, id);
      if (wallFeedLayout == null) {
        break missingId;
      }

      // rootView is cast again here; it is the same object already held in feedLayout.
      return new PeopleTeamShimmerItemBinding((CardView) rootView, dueDateTxt, feedLayout, feedTxt,
          profileImg, profileLayout, wallFeedLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
