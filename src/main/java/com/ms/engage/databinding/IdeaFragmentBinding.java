/*
 * Gives typed access to the list, refresh, progress and empty-state views of the idea fragment
 * layout, all under a RelativeLayout root. inflate builds AppResources.layout.idea_fragment and
 * calls bind, which requires every one of these views and throws a NullPointerException naming the
 * first missing id. The constructor only stores the references.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.widget.recycler.EmptyRecyclerView;

/**
 * Use the static functions to create a view binding directly from inflated views.
 */
public final class IdeaFragmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView emptyText;

  /**
   * Both list and postsList are required, so the layout must keep a ListView and an
   * EmptyRecyclerView even where only one of them is shown.
   */
  @NonNull
  public final ListView list;

  @NonNull
  public final EmptyRecyclerView postsList;

  @NonNull
  public final ProgressBar progressLarge;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  public IdeaFragmentBinding(@NonNull RelativeLayout rootView, @NonNull TextView emptyText,
      @NonNull ListView list, @NonNull EmptyRecyclerView postsList,
      @NonNull ProgressBar progressLarge, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.emptyText = emptyText;
    this.list = list;
    this.postsList = postsList;
    this.progressLarge = progressLarge;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IdeaFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The root gets no layout params from a parent here; a caller that adds it to a container
    // later must supply them or accept that container's defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdeaFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the RelativeLayout root that bind
    // casts; attaching happens separately and needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.idea_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdeaFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error code, with id still set
    // to the view that was missing.
    missingId: {
      id = AppResources.ViewIds.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = AppResources.ViewIds.posts_list;
      EmptyRecyclerView postsList = ViewBindings.findChildViewById(rootView, id);
      if (postsList == null) {
        break missingId;
      }

      id = AppResources.ViewIds.progress_large;
      ProgressBar progressLarge = ViewBindings.findChildViewById(rootView, id);
      if (progressLarge == null) {
        break missingId;
      }

      id = AppResources.ViewIds.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // rootView is cast only after all lookups pass, so a root of another type is reported as a
      // ClassCastException rather than as a missing id.
      return new IdeaFragmentBinding((RelativeLayout) rootView, emptyText, list, postsList,
          progressLarge, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
