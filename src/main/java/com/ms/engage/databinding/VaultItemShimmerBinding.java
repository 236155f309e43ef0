/*
 * Binds the placeholder card shown while vault items load; its root is a CardView. bind resolves
 * the text, image and container views by id. It takes feedLayout from the root itself rather than
 * by lookup, so rootView and feedLayout refer to the same object in any binding made by bind. As
 * in the other bindings, the first missing id ends the lookups and is reported by name in a thrown
 * NullPointerException.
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

import com.ms.engage.AppResources;

public final class VaultItemShimmerBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Held as a plain View, as feedTxt is too, so a view of any type with this id is accepted.
   */
  @NonNull
  public final View dueDateTxt;

  @NonNull
  public final CardView feedLayout;

  @NonNull
  public final View feedTxt;

  @NonNull
  public final CardView profileImg;

  @NonNull
  public final RelativeLayout profileLayout;

  @NonNull
  public final LinearLayout wallFeedLayout;

  public VaultItemShimmerBinding(@NonNull CardView rootView, @NonNull View dueDateTxt,
      @NonNull CardView feedLayout, @NonNull View feedTxt, @NonNull CardView profileImg,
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
  public static VaultItemShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, returning the card detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VaultItemShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. When attachToParent is true, the view is added
    // by hand below, which requires a non-null parent.
    View root = inflater.inflate(AppResources.layout.vault_item_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VaultItemShimmerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This lookup runs before the root is taken as feedLayout. A missing due_date_txt throws
      // even if the root is a valid CardView.
      id = AppResources.ViewIds.due_date_txt;
      View dueDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (dueDateTxt == null) {
        break missingId;
      }

      // The root card itself is the feed layout.
      CardView feedLayout = (CardView) rootView;

      // findChildViewById searches beneath the root, not the root itself, which is why feedLayout
      // is taken from rootView directly instead of being looked up.
      id = AppResources.ViewIds.feed_txt;
      View feedTxt = ViewBindings.findChildViewById(rootView, id);
      if (feedTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.profile_img;
      CardView profileImg = ViewBindings.findChildViewById(rootView, id);
      if (profileImg == null) {
        break missingId;
      }

      id = AppResources.ViewIds.profile_layout;
      RelativeLayout profileLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.wall_feed_layout;
      LinearLayout wallFeedLayout = ViewBindings.findChildViewById(rootView, id);
      if (wallFeedLayout == null) {
        break missingId;
      }

      // rootView is cast to CardView a second time here. Both casts give the same object, and a
      // root of another type would already have failed at the first cast.
      return new VaultItemShimmerBinding((CardView) rootView, dueDateTxt, feedLayout, feedTxt,
          profileImg, profileLayout, wallFeedLayout);
    }
    // Example: if feed_txt is present but profile_img is not, id holds profile_img. The message
    // names it, and profile_layout and wall_feed_layout are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
