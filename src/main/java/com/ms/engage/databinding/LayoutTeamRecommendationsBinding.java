/*
 * Holds the team recommendations layout, a RelativeLayout root with a single RecyclerView stored
 * as recycleView. inflate builds the tree and hands the root to bind. bind looks up the list by ID
 * and either returns a populated instance or throws naming the absent view.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class LayoutTeamRecommendationsBinding implements ViewBinding {
  /**
   * The root that getRoot returns. bind's cast means a root that is not a RelativeLayout throws
   * ClassCastException.
   */
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recycleView;

  public LayoutTeamRecommendationsBinding(RelativeLayout rootView, RecyclerView recycleView) {
    this.rootView = rootView;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTeamRecommendationsBinding bind(@NonNull View rootView) {
    int id;
    // Only a null recycleView can break out of this block, so the error message below always names
    // that ID.
    missingId: {
      id = AppResources.ViewIds.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      return new LayoutTeamRecommendationsBinding((RelativeLayout) rootView, recycleView);
    }
    // Turns the numeric ID into its resource name so the NullPointerException says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutTeamRecommendationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTeamRecommendationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params while attachment is deferred. addView runs only when
    // attachToParent is true, before bind is called.
    View root = inflater.inflate(AppResources.layout.layout_team_recommendations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
