/*
 * Wraps the award category list activity layout, exposing a content frame, a toolbar, a progress
 * bar and a title text under a RelativeLayout root. inflate builds the tree and calls bind. bind
 * looks up each child by ID in a fixed order and either returns a binding holding all four or
 * throws with the first absent ID's name.
 */
package com.ms.engage.databinding;

import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class ActivityAwardCategoryListBinding implements androidx.viewbinding.ViewBinding {

  @androidx.annotation.NonNull
  public final android.widget.RelativeLayout rootView;

  @androidx.annotation.NonNull
  public final android.widget.FrameLayout contentFrame;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.Toolbar headerBar;

  /**
   * A plain ProgressBar here, while the same progress_bar ID is a RelativeLayout in
   * ActivityAlbumBinding. The lookup result is cast to the declared local type, so the widget in
   * this layout must be a ProgressBar or bind throws ClassCastException.
   */
  @androidx.annotation.NonNull
  public final android.widget.ProgressBar progressBar;

  @androidx.annotation.NonNull
  public final android.widget.TextView titleView;

  public ActivityAwardCategoryListBinding(@androidx.annotation.NonNull android.widget.RelativeLayout rootView,
      @androidx.annotation.NonNull android.widget.FrameLayout contentFrame,
      @androidx.annotation.NonNull androidx.appcompat.widget.Toolbar headerBar,
      @androidx.annotation.NonNull android.widget.ProgressBar progressBar,
      @androidx.annotation.NonNull android.widget.TextView titleView) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.headerBar = headerBar;
    this.progressBar = progressBar;
    this.titleView = titleView;
  }

  @Override
  @androidx.annotation.NonNull
  public android.widget.RelativeLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ActivityAwardCategoryListBinding inflate(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ActivityAwardCategoryListBinding inflate(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root takes parent's layout params. It is
    // added below only when attachToParent is true, which needs a non-null parent.
    android.view.View root = inflater.inflate(com.ms.engage.AppResources.layout.activity_award_category_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ActivityAwardCategoryListBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so after a break it names exactly the first view not found.
    missingId: {
      id = AppResources.ViewIds.content_frame;
      android.widget.FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = AppResources.ViewIds.headerBar;
      androidx.appcompat.widget.Toolbar headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.progress_bar;
      android.widget.ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.title_view;
      android.widget.TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Every lookup returned non-null by this point. The root must still be a RelativeLayout for
      // the cast to succeed.
      return new ActivityAwardCategoryListBinding((android.widget.RelativeLayout) rootView, contentFrame,
          headerBar, progressBar, titleView);
    }
    // Turns the saved ID into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
