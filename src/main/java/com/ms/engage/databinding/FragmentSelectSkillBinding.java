/*
 * Inflates or wraps the skill selection layout and keeps its empty-state text, progress bar,
 * EmptyRecyclerView list and SwipeRefreshLayout as final fields. inflate builds the tree and
 * defers to bind, which resolves all four children before constructing anything and throws naming
 * the first absent id. Note that the constructor takes its views in a different order from the
 * field declarations and from the lookups in bind.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.widget.recycler.EmptyRecyclerView;

public final class FragmentSelectSkillBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final EmptyRecyclerView selectSkillList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshView;

  /**
   * Parameters arrive as root, progress bar, empty view, swipe layout, list; the two TextView-free
   * middle slots are distinct types, so a swapped call does not compile, but anyone adding a
   * parameter must keep bind's call in this order.
   */
  public FragmentSelectSkillBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progressBar,
      @NonNull TextView emptyView, @NonNull SwipeRefreshLayout swipeRefreshView,
      @NonNull EmptyRecyclerView selectSkillList) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.progressBar = progressBar;
    this.selectSkillList = selectSkillList;
    this.swipeRefreshView = swipeRefreshView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectSkillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout parameters here; the root is added to it below solely when
    // attachToParent is true, and a null parent in that case throws.
    View root = inflater.inflate(AppResources.layout.fragment_select_skill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectSkillBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check skips the constructor and lands on the throw, with id naming the view
    // that was missing; for example, a layout lacking only swipe_refresh_view passes three checks
    // and reports that one.
    missingId: {
      id = AppResources.ViewIds.emptyView;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.select_skill_list;
      EmptyRecyclerView selectSkillList = ViewBindings.findChildViewById(rootView, id);
      if (selectSkillList == null) {
        break missingId;
      }

      id = AppResources.ViewIds.swipe_refresh_view;
      SwipeRefreshLayout swipeRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshView == null) {
        break missingId;
      }

      // Arguments follow the constructor's own order, not the order the views were looked up.
      return new FragmentSelectSkillBinding((LinearLayout) rootView, progressBar, emptyView,
          swipeRefreshView, selectSkillList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
