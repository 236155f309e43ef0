/*
 * Binds the task comments screen, whose root is a swipe-to-refresh container holding a comment
 * list, an empty label, a progress bar, a details area and an included message composer. Inflate
 * builds the tree and calls bind. Bind resolves each child in order and wraps the included
 * composer in its own ChatMessageLayoutBinding. The root is stored twice, as rootView and as
 * swipeRefreshLayout, so both fields refer to the same object.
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
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.widget.recycler.EmptyRecyclerView;

public final class TaskCommentsFragmentLayoutBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  /**
   * Holds a binding for the included composer rather than the raw view, so its inner views are
   * reached through this object.
   */
  @NonNull
  public final ChatMessageLayoutBinding commentBottomLayout;

  @NonNull
  public final EmptyRecyclerView commentList;

  @NonNull
  public final CardView commentsCardView;

  @NonNull
  public final TextView emptyLabel;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RelativeLayout taskFullDetails;

  public TaskCommentsFragmentLayoutBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ChatMessageLayoutBinding commentBottomLayout,
      @NonNull EmptyRecyclerView commentList, @NonNull CardView commentsCardView,
      @NonNull TextView emptyLabel, @NonNull NestedScrollView nestedScroll,
      @NonNull ProgressBar progressBar, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull RelativeLayout taskFullDetails) {
    this.rootView = rootView;
    this.commentBottomLayout = commentBottomLayout;
    this.commentList = commentList;
    this.commentsCardView = commentsCardView;
    this.emptyLabel = emptyLabel;
    this.nestedScroll = nestedScroll;
    this.progressBar = progressBar;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.taskFullDetails = taskFullDetails;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskCommentsFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskCommentsFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach. addView attaches only when asked, and parent must then be
    // non-null.
    View root = inflater.inflate(AppResources.layout.task_comments_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskCommentsFragmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so a break reports the right view. The composer comes first: if
    // commentBottomLayout is missing, none of the other children are searched and the error names
    // it.
    missingId: {
      id = AppResources.ViewIds.commentBottomLayout;
      View commentBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentBottomLayout == null) {
        break missingId;
      }
      // The included view is wrapped as soon as it is found, before the remaining lookups. If a
      // later lookup fails, this nested binding is discarded along with the rest.
      ChatMessageLayoutBinding binding_commentBottomLayout = ChatMessageLayoutBinding.bind(commentBottomLayout);

      id = AppResources.ViewIds.commentList;
      EmptyRecyclerView commentList = ViewBindings.findChildViewById(rootView, id);
      if (commentList == null) {
        break missingId;
      }

      id = AppResources.ViewIds.commentsCardView;
      CardView commentsCardView = ViewBindings.findChildViewById(rootView, id);
      if (commentsCardView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.emptyLabel;
      TextView emptyLabel = ViewBindings.findChildViewById(rootView, id);
      if (emptyLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = AppResources.ViewIds.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root itself is the SwipeRefreshLayout, so it is taken by casting rather than by
      // searching by id; id is not changed at this step.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = AppResources.ViewIds.taskFullDetails;
      RelativeLayout taskFullDetails = ViewBindings.findChildViewById(rootView, id);
      if (taskFullDetails == null) {
        break missingId;
      }

      // This repeats the cast above, so rootView and swipeRefreshLayout receive the same object.
      return new TaskCommentsFragmentLayoutBinding((SwipeRefreshLayout) rootView,
          binding_commentBottomLayout, commentList, commentsCardView, emptyLabel, nestedScroll,
          progressBar, swipeRefreshLayout, taskFullDetails);
    }
    // Only break paths reach here. The id left by the failing lookup is turned into its resource
    // name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
