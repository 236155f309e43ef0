/*
 * Binds the layout resource tasklist_new_layout, a LinearLayout root with a SwipeRefreshLayout, a
 * ProgressBar, an EmptyRecyclerView and a TextView. bind resolves these four children by id and
 * throws a NullPointerException naming the first one it cannot find. Both inflate overloads end in
 * bind, so a binding they return holds all four children.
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

public final class TasklistNewLayoutBinding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout mSwipeRefreshLayout;

  @NonNull
  public final ProgressBar progressloader;

  @NonNull
  public final EmptyRecyclerView taskListView;

  @NonNull
  public final TextView tasksEmptyLabel;

  /**
   * Constructor order (rootView, progressloader, tasksEmptyLabel, mSwipeRefreshLayout,
   * taskListView) differs from field order. bind passes its arguments in this constructor order,
   * not in its lookup order.
   */
  public TasklistNewLayoutBinding(LinearLayout rootView, ProgressBar progressloader,
      TextView tasksEmptyLabel, SwipeRefreshLayout mSwipeRefreshLayout,
      EmptyRecyclerView taskListView) {
    this.rootView = rootView;
    this.mSwipeRefreshLayout = mSwipeRefreshLayout;
    this.progressloader = progressloader;
    this.taskListView = taskListView;
    this.tasksEmptyLabel = tasksEmptyLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TasklistNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TasklistNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflate returning the new root. addView attaches it only when asked,
    // and then parent must be non-null.
    View root = inflater.inflate(AppResources.layout.tasklist_new_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TasklistNewLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the exception below.
    int id;
    // Lookups run in the order mSwipeRefreshLayout, progressloader, taskListView,
    // tasks_empty_label. findChildViewById descends the whole tree under rootView, so nested
    // children are found as well as direct ones.
    missingId: {
      id = AppResources.ViewIds.mSwipeRefreshLayout;
      SwipeRefreshLayout mSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSwipeRefreshLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.progressloader;
      ProgressBar progressloader = ViewBindings.findChildViewById(rootView, id);
      if (progressloader == null) {
        break missingId;
      }

      id = AppResources.ViewIds.taskListView;
      EmptyRecyclerView taskListView = ViewBindings.findChildViewById(rootView, id);
      if (taskListView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tasks_empty_label;
      TextView tasksEmptyLabel = ViewBindings.findChildViewById(rootView, id);
      if (tasksEmptyLabel == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root and is reached only after all four children are
      // found.
      return new TasklistNewLayoutBinding((LinearLayout) rootView, progressloader,
          tasksEmptyLabel, mSwipeRefreshLayout, taskListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
