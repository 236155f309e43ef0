/*
 * Binds the hash tag feed list layout, whose root is a SwipeRefreshLayout holding a
 * SwipeMenuRecyclerView, a text view and two included sub-layouts. bind looks up each child by id
 * in order. The two includes are found as plain Views and then handed to their own binding
 * classes, so a view missing inside an include throws from that nested bind before the later
 * lookups here run. The finished object exposes the nested bindings rather than the raw include
 * views.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.widget.recycler.SwipeMenuRecyclerView;

public final class HashTagFeedListBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  /**
   * Nested binding for the included empty layout; its text is reached as emptyView.emptyText,
   * separate from emptyViewText below.
   */
  @NonNull
  public final HashTagEmptyBinding emptyView;

  @NonNull
  public final TextView emptyViewText;

  @NonNull
  public final SwipeMenuRecyclerView feedList;

  @NonNull
  public final FeedProgressViewBinding progressBar;

  /**
   * Same object as rootView; both fields come from the one root passed to bind.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  public HashTagFeedListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull HashTagEmptyBinding emptyView, @NonNull TextView emptyViewText,
      @NonNull SwipeMenuRecyclerView feedList, @NonNull FeedProgressViewBinding progressBar,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.emptyViewText = emptyViewText;
    this.feedList = feedList;
    this.progressBar = progressBar;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HashTagFeedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HashTagFeedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.hash_tag_feed_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HashTagFeedListBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = AppResources.ViewIds.emptyView;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // Binding the include at once means a missing emptyText fails here with that nested id in
      // the message, before emptyViewText, feedList or progressBar are checked.
      HashTagEmptyBinding binding_emptyView = HashTagEmptyBinding.bind(emptyView);

      id = AppResources.ViewIds.emptyViewText;
      TextView emptyViewText = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.feedList;
      SwipeMenuRecyclerView feedList = ViewBindings.findChildViewById(rootView, id);
      if (feedList == null) {
        break missingId;
      }

      id = AppResources.ViewIds.progressBar;
      // Found as a plain View because it is an include; FeedProgressViewBinding.bind then supplies
      // the typed wrapper stored in the field.
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      FeedProgressViewBinding binding_progressBar = FeedProgressViewBinding.bind(progressBar);

      // Not looked up by id: the root itself is cast, so this field can never cause a missing-view
      // error, but a root that is not a SwipeRefreshLayout throws ClassCastException.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      return new HashTagFeedListBinding((SwipeRefreshLayout) rootView, binding_emptyView,
          emptyViewText, feedList, binding_progressBar, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
