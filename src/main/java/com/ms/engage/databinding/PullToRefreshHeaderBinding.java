/*
 * Binds the pull-to-refresh header: an image, a progress bar, two text views and an inner
 * LinearLayout under a RelativeLayout root. The inflate overloads create the tree from
 * pull_to_refresh_header and pass it to bind. bind looks up the five children in a fixed order and
 * either returns a binding with every field set or throws naming the first missing ID.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class PullToRefreshHeaderBinding implements ViewBinding {
  public final RelativeLayout root;

  @NonNull
  public final ImageView pullToRefreshImage;

  @NonNull
  public final ProgressBar pullToRefreshProgress;

  /**
   * pull_to_refresh_text and pull_to_refresh_updated_at are both typed TextView, so binding checks
   * only their IDs. Swapping the two in the layout would still bind without error.
   */
  @NonNull
  public final TextView pullToRefreshText;

  @NonNull
  public final TextView pullToRefreshUpdatedAt;

  /**
   * wrapperOuter is a descendant found by ID, distinct from root, which is the RelativeLayout
   * passed to bind.
   */
  @NonNull
  public final LinearLayout wrapperOuter;

  public PullToRefreshHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView pullToRefreshImage, @NonNull ProgressBar pullToRefreshProgress,
      @NonNull TextView pullToRefreshText, @NonNull TextView pullToRefreshUpdatedAt,
      @NonNull LinearLayout wrapperOuter) {
    this.root = rootView;
    this.pullToRefreshImage = pullToRefreshImage;
    this.pullToRefreshProgress = pullToRefreshProgress;
    this.pullToRefreshText = pullToRefreshText;
    this.pullToRefreshUpdatedAt = pullToRefreshUpdatedAt;
    this.wrapperOuter = wrapperOuter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static PullToRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PullToRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attachment is done separately, so bind always
    // receives the inflated header view.
    View root = inflater.inflate(AppResources.layout.pull_to_refresh_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PullToRefreshHeaderBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps past the constructor to the exception, with id holding the ID that was not
    // found. For example, if the image and progress bar resolve but pull_to_refresh_text does not,
    // the message names pull_to_refresh_text.
    missingId: {
      id = AppResources.ViewIds.pull_to_refresh_image;
      ImageView pullToRefreshImage = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefreshImage == null) {
        break missingId;
      }

      id = AppResources.ViewIds.pull_to_refresh_progress;
      ProgressBar pullToRefreshProgress = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefreshProgress == null) {
        break missingId;
      }

      id = AppResources.ViewIds.pull_to_refresh_text;
      TextView pullToRefreshText = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefreshText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.pull_to_refresh_updated_at;
      TextView pullToRefreshUpdatedAt = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefreshUpdatedAt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.wrapper_outer;
      LinearLayout wrapperOuter = ViewBindings.findChildViewById(rootView, id);
      if (wrapperOuter == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed, so a non-RelativeLayout root
      // surfaces here as a ClassCastException.
      return new PullToRefreshHeaderBinding((RelativeLayout) rootView, pullToRefreshImage,
          pullToRefreshProgress, pullToRefreshText, pullToRefreshUpdatedAt, wrapperOuter);
    }
    // getResourceName maps the numeric ID to its readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
