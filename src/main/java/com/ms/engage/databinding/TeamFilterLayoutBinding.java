/*
 * Binds a team_filter_layout tree whose root is itself a CollapsingToolbarLayout, exposed both as
 * rootView and as collapsingToolbar. It also holds a nested loader binding and the filter list.
 * bind takes the toolbar straight from the root, then looks up progress and team_filter_list by
 * id. If either is missing, bind throws with that resource's name.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ms.engage.AppResources;
import com.ms.engage.widget.recycler.EmptyRecyclerView;

public final class TeamFilterLayoutBinding implements ViewBinding {
  public final CollapsingToolbarLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Nested binding whose only content is the included layout's LinearLayout root.
   */
  @NonNull
  public final TeamFilterLoaderBinding progress;

  @NonNull
  public final EmptyRecyclerView teamFilterList;

  public TeamFilterLayoutBinding(@NonNull CollapsingToolbarLayout rootView,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull TeamFilterLoaderBinding progress,
      @NonNull EmptyRecyclerView teamFilterList) {
    this.rootView = rootView;
    this.collapsingToolbar = collapsingToolbar;
    this.progress = progress;
    this.teamFilterList = teamFilterList;
  }

  @Override
  @NonNull
  public CollapsingToolbarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.team_filter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamFilterLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The toolbar is the root, not a child, so no lookup is made. Because this cast runs first,
      // a root of another type fails with ClassCastException before any id is checked.
      CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) rootView;

      id = AppResources.ViewIds.progress;
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      // TeamFilterLoaderBinding.bind only casts this view to LinearLayout, so an included root of
      // another type fails here.
      TeamFilterLoaderBinding binding_progress = TeamFilterLoaderBinding.bind(progress);

      id = AppResources.ViewIds.team_filter_list;
      EmptyRecyclerView teamFilterList = ViewBindings.findChildViewById(rootView, id);
      if (teamFilterList == null) {
        break missingId;
      }

      // rootView and collapsingToolbar receive the same object, so either field reaches the same
      // view.
      return new TeamFilterLayoutBinding((CollapsingToolbarLayout) rootView, collapsingToolbar,
          binding_progress, teamFilterList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
