/*
 * Gives typed, final references to the children of the hashtags_categories_details_layout resource
 * so callers need no per-view lookups. Either inflate overload builds the view tree and passes its
 * root to bind. bind finds each required child by id, wraps the search box subtree in its own
 * MaSearchBoxLayoutBinding, and only then calls the constructor. A child that cannot be found
 * makes bind throw, so no instance with a null field is returned.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.widget.recycler.EmptyRecyclerView;

public final class HashtagsCategoriesDetailsLayoutBinding implements ViewBinding {
  /**
   * Same object that getRoot returns. bind casts the view it is given to RelativeLayout, so any
   * other root type fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final EmptyRecyclerView hashTagsList;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout progressBar;

  /**
   * A nested binding rather than a View, so the search box's own children are reached through this
   * object's fields.
   */
  @NonNull
  public final MaSearchBoxLayoutBinding searchBoxLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  public HashtagsCategoriesDetailsLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout emptyLayout, @NonNull TextView emptyText,
      @NonNull EmptyRecyclerView hashTagsList, @NonNull ProgressBar progress,
      @NonNull RelativeLayout progressBar, @NonNull MaSearchBoxLayoutBinding searchBoxLayout,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.emptyText = emptyText;
    this.hashTagsList = hashTagsList;
    this.progress = progress;
    this.progressBar = progressBar;
    this.searchBoxLayout = searchBoxLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HashtagsCategoriesDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HashtagsCategoriesDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when there is a parent, so the parent only supplies layout
    // params and the inflater returns the new root rather than the parent, which is what bind
    // needs.
    View root = inflater.inflate(AppResources.layout.hashtags_categories_details_layout, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HashtagsCategoriesDetailsLayoutBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Lookups run in field order and stop at the first miss; if emptyText and progress were both
    // absent, the message would name only emptyText.
    missingId: {
      id = AppResources.ViewIds.emptyLayout;
      RelativeLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.emptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.hashTagsList;
      EmptyRecyclerView hashTagsList = ViewBindings.findChildViewById(rootView, id);
      if (hashTagsList == null) {
        break missingId;
      }

      id = AppResources.ViewIds.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = AppResources.ViewIds.progressBar;
      RelativeLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.search_box_layout;
      View searchBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchBoxLayout == null) {
        break missingId;
      }
      // Wrapped as soon as it is found, before swipeRefreshLayout is checked.
      MaSearchBoxLayoutBinding binding_searchBoxLayout = MaSearchBoxLayoutBinding.bind(searchBoxLayout);

      id = AppResources.ViewIds.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new HashtagsCategoriesDetailsLayoutBinding((RelativeLayout) rootView, emptyLayout,
          emptyText, hashTagsList, progress, progressBar, binding_searchBoxLayout,
          swipeRefreshLayout);
    }
    // getResourceName expands the numeric id to its package:type/name form, so the message shows a
    // resource name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
