/*
 * Holds typed references to the views of the posts_list layout, whose root is a
 * SwipeRefreshLayout. Either inflate overload inflates the layout and goes through bind. bind
 * finds six children by ID, wraps the progressBar child in a PostProgressBarBinding, casts the
 * root for swipeRefreshLayout, and builds the instance.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.widget.recycler.EmptyRecyclerView;

public final class PostsListBinding implements ViewBinding {
  /**
   * Same object as swipeRefreshLayout; getRoot returns it.
   */
  public final SwipeRefreshLayout root;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ImageView offlineEmptyImgView;

  @NonNull
  public final RelativeLayout offlineEmptyListLayout;

  @NonNull
  public final TextView offlineEmptyTextView;

  @NonNull
  public final EmptyRecyclerView postsList;

  /**
   * Nested binding for the progress view; that view's children are reached through this object.
   */
  @NonNull
  public final PostProgressBarBinding progressBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  public PostsListBinding(SwipeRefreshLayout root, @NonNull TextView emptyView,
      @NonNull ImageView offlineEmptyImgView, @NonNull RelativeLayout offlineEmptyListLayout,
      @NonNull TextView offlineEmptyTextView, @NonNull EmptyRecyclerView postsList,
      @NonNull PostProgressBarBinding progressBar, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.root = root;
    this.emptyView = emptyView;
    this.offlineEmptyImgView = offlineEmptyImgView;
    this.offlineEmptyListLayout = offlineEmptyListLayout;
    this.offlineEmptyTextView = offlineEmptyTextView;
    this.postsList = postsList;
    this.progressBar = progressBar;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return root;
  }

  @NonNull
  public static PostsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the returned view as the inflated SwipeRefreshLayout; attaching, if asked, is
    // done below with addView and needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.posts_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostsListBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing ID is reported below.
    int id;
    // Each null lookup breaks to the throw with id still set to the failed ID. For example, a
    // layout lacking postsList gets past the four lookups before it and is reported as postsList.
    missingId: {
      id = AppResources.ViewIds.emptyView;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.offline_empty_img_view;
      ImageView offlineEmptyImgView = ViewBindings.findChildViewById(rootView, id);
      if (offlineEmptyImgView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.offline_empty_list_layout;
      RelativeLayout offlineEmptyListLayout = ViewBindings.findChildViewById(rootView, id);
      if (offlineEmptyListLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.offline_empty_text_view;
      TextView offlineEmptyTextView = ViewBindings.findChildViewById(rootView, id);
      if (offlineEmptyTextView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.postsList;
      EmptyRecyclerView postsList = ViewBindings.findChildViewById(rootView, id);
      if (postsList == null) {
        break missingId;
      }

      id = AppResources.ViewIds.progressBar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // Runs only after the progressBar child was found; anything the nested bind throws is not
      // caught here.
      PostProgressBarBinding binding_progressBar = PostProgressBarBinding.bind(progressBar);

      // The root is cast last, after all six lookups, so a missing ID is reported before a root of
      // the wrong type would raise ClassCastException.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      return new PostsListBinding((SwipeRefreshLayout) rootView, emptyView, offlineEmptyImgView,
          offlineEmptyListLayout, offlineEmptyTextView, postsList, binding_progressBar,
          swipeRefreshLayout);
    }
    // The numeric ID becomes its resource name, so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
