/*
 * Binds the comment-shimmer layout to typed fields. inflate builds the view tree from the layout
 * resource and hands its root to bind, which finds each required child by id, casts it and stores
 * it in a new instance. The root must be a CardView, and it also serves as feedLayout. A missing
 * child makes bind throw a NullPointerException naming that id, so a layout edit that drops an id
 * fails at binding time rather than later at a field access.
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

public final class LayoutCommentShimmerBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is the same object as feedLayout.
   */
  public final CardView rootView;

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

  public LayoutCommentShimmerBinding(@NonNull CardView rootView, @NonNull View dueDateTxt,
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
  public static LayoutCommentShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommentShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent without
    // attaching. Attaching is done by addView below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(AppResources.layout.layout_comment_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommentShimmerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; id names the first one that is missing.
    int id;
    missingId: {
      id = AppResources.ViewIds.due_date_txt;
      View dueDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (dueDateTxt == null) {
        break missingId;
      }

      // No lookup happens here because feedLayout is the root itself. A root that is not a
      // CardView throws ClassCastException instead of taking the missing-view path.
      CardView feedLayout = (CardView) rootView;

      id = AppResources.ViewIds.feed_txt;
      View feedTxt = ViewBindings.findChildViewById(rootView, id);
      if (feedTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.profile_img;
      CardView profileImg = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (profileImg == null) {
        break missingId;
      }

      id = AppResources.ViewIds.profile_layout;
      RelativeLayout profileLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (profileLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.wall_feed_layout;
      LinearLayout wallFeedLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (wallFeedLayout == null) {
        break missingId;
      }

      return new LayoutCommentShimmerBinding((CardView) rootView, dueDateTxt, feedLayout, feedTxt,
          profileImg, profileLayout, wallFeedLayout);
    }
    // Reached only by a break, with id still holding the last id tried. For example, if
    // due_date_txt and feed_txt were found but profile_img was not, the message names profile_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
