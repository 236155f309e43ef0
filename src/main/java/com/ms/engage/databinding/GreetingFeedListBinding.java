/*
 * Holds typed references to the greeting_feed_list layout, whose root is a SwipeRefreshLayout
 * holding a TextView, a SwipeMenuRecyclerView and an included progress view. inflate builds the
 * tree and hands its root to bind. bind finds the children by id, wraps the progress view in its
 * own FeedProgressViewBinding, and then constructs this object.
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

public final class GreetingFeedListBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final SwipeMenuRecyclerView feedList;

  @NonNull
  public final FeedProgressViewBinding progressBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  public GreetingFeedListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull TextView emptyView, @NonNull SwipeMenuRecyclerView feedList,
      @NonNull FeedProgressViewBinding progressBar,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.emptyView = emptyView;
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
  public static GreetingFeedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GreetingFeedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the layout root itself is returned and bound. Attaching is done
    // by hand afterwards and needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.greeting_feed_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GreetingFeedListBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      id = AppResources.ViewIds.emptyView;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.feedList;
      SwipeMenuRecyclerView feedList = ViewBindings.findChildViewById(rootView, id);
      if (feedList == null) {
        break missingId;
      }

      id = AppResources.ViewIds.progressBar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // The included progress layout is bound to its own binding class, so its children are looked
      // up there and not by this method.
      FeedProgressViewBinding binding_progressBar = FeedProgressViewBinding.bind(progressBar);

      // The root is not found by id; it is reused through a cast. As a result, swipeRefreshLayout
      // and rootView refer to the same object.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      return new GreetingFeedListBinding((SwipeRefreshLayout) rootView, emptyView, feedList,
          binding_progressBar, swipeRefreshLayout);
    }
    // Reached only through a break, with id set to the lookup that failed. For example, it holds
    // the progressBar id when emptyView and feedList were found but progressBar was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
