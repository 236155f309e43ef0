/*
 * Binds the ma_search_type_head_list layout to typed fields so callers do not repeat view lookups.
 * inflate builds the view tree from that layout and hands its root to bind. bind looks up four
 * child views by id, stops at the first one that is missing, and otherwise wraps the root and the
 * four views in a new binding. Callers that already hold an inflated tree can call bind directly,
 * and getRoot returns the same root that bind received.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.widget.recycler.EmptyRecyclerView;

public final class MaSearchTypeHeadListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final EmptyRecyclerView listView;

  @NonNull
  public final RelativeLayout progressBar;

  @NonNull
  public final ProgressBar searchProgressBar;

  public MaSearchTypeHeadListBinding(@NonNull RelativeLayout rootView, @NonNull TextView emptyView,
      @NonNull EmptyRecyclerView listView, @NonNull RelativeLayout progressBar,
      @NonNull ProgressBar searchProgressBar) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.listView = listView;
    this.progressBar = progressBar;
    this.searchProgressBar = searchProgressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaSearchTypeHeadListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the root, and the
    // root stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaSearchTypeHeadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from parent
    // while still returning the layout's own root. parent must be non-null whenever attachToParent
    // is true, because addView is then called on it.
    View root = inflater.inflate(AppResources.layout.ma_search_type_head_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaSearchTypeHeadListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = AppResources.ViewIds.emptyView;
      // Each lookup overwrites id before searching. For example, if emptyView exists but listView
      // does not, id holds listView's id when the break runs, so the error names that resource.
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.listView;
      EmptyRecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.progressBar;
      RelativeLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.searchProgressBar;
      ProgressBar searchProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (searchProgressBar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout. Any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new MaSearchTypeHeadListBinding((RelativeLayout) rootView, emptyView, listView,
          progressBar, searchProgressBar);
    }
    // This line is reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
