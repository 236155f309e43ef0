/*
 * Binds a layout with a RelativeLayout root, an AppBarLayout, a RecyclerView, a CardView, a
 * FrameLayout container, a Toolbar and a nested NoteProgressViewBinding. inflate creates the view
 * tree and passes the root to bind. bind resolves the views in declaration order and wraps the
 * progressBar view in its own binding before checking the toolbar. Any missing ID ends in a
 * NullPointerException that names it.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.ms.engage.AppResources;

public final class ActivityQuizSurveyListingBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RecyclerView bottomListView;

  @NonNull
  public final CardView bottomNavigation;

  @NonNull
  public final FrameLayout container;

  /**
   * Holds a nested binding for the included view rather than a bare view, so callers reach that
   * layout's own fields through it.
   */
  @NonNull
  public final NoteProgressViewBinding progressBar;

  @NonNull
  public final Toolbar toolBar;

  public ActivityQuizSurveyListingBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull RecyclerView bottomListView,
      @NonNull CardView bottomNavigation, @NonNull FrameLayout container,
      @NonNull NoteProgressViewBinding progressBar, @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bottomListView = bottomListView;
    this.bottomNavigation = bottomNavigation;
    this.container = container;
    this.progressBar = progressBar;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuizSurveyListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuizSurveyListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only provides layout parameters. Attaching happens once
    // below when requested.
    View root = inflater.inflate(AppResources.layout.activity_quiz_survey_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuizSurveyListingBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // Each lookup records its ID in id first, so breaking out leaves the failing ID for the
    // message. For example, a missing bottom_navigation stops the search after appBar and
    // bottomListView.
    missingId: {
      id = AppResources.ViewIds.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.bottomListView;
      RecyclerView bottomListView = ViewBindings.findChildViewById(rootView, id);
      if (bottomListView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.bottom_navigation;
      CardView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = AppResources.ViewIds.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = AppResources.ViewIds.progressBar;
      // Fetched as a plain View because it is only handed to the nested binding's bind, never
      // stored directly.
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // The nested bind runs before the toolbar lookup. If it throws, that exception propagates
      // unchanged and toolBar is never searched for.
      NoteProgressViewBinding binding_progressBar = NoteProgressViewBinding.bind(progressBar);

      id = AppResources.ViewIds.toolBar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // Reached only when every lookup and the nested bind succeed. The cast requires the layout's
      // root to be a RelativeLayout.
      return new ActivityQuizSurveyListingBinding((RelativeLayout) rootView, appBar, bottomListView,
          bottomNavigation, container, binding_progressBar, toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
