/*
 * Binds the my_chat_notifications_list layout: a linear layout with a swipe refresh container, an
 * EmptyRecyclerView of notifications, an empty-state view with its text, and an included progress
 * row. inflate creates the tree and passes it to bind. bind finds each child by id, in order, and
 * throws with the resource name of the first absent one. The progress row is exposed as its own
 * ChatNotifProgressItemViewBinding rather than as a raw view.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.widget.recycler.EmptyRecyclerView;

public final class MyChatNotificationsListBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the inflated root to LinearLayout, so the layout must have
   * that top element.
   */
  public final LinearLayout root;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RelativeLayout emptyView;

  @NonNull
  public final SwipeRefreshLayout mSwipeView;

  @NonNull
  public final EmptyRecyclerView notificationsList;

  @NonNull
  public final ChatNotifProgressItemViewBinding progressBar;

  public MyChatNotificationsListBinding(@NonNull LinearLayout root, @NonNull TextView emptyText,
      @NonNull RelativeLayout emptyView, @NonNull SwipeRefreshLayout mSwipeView,
      @NonNull EmptyRecyclerView notificationsList,
      @NonNull ChatNotifProgressItemViewBinding progressBar) {
    this.root = root;
    this.emptyText = emptyText;
    this.emptyView = emptyView;
    this.mSwipeView = mSwipeView;
    this.notificationsList = notificationsList;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MyChatNotificationsListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so no container layout params are applied and the view stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyChatNotificationsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false keeps the returned view the layout's own root, which bind needs; the
    // parent only contributes layout params. addView attaches it afterwards when requested, and it
    // fails if the flag is true and the parent null.
    View root = inflater.inflate(AppResources.layout.my_chat_notifications_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyChatNotificationsListBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // Each break leaves id on the failed lookup; if notificationsList is missing, the three views
    // before it were found and the error names notificationsList.
    missingId: {
      id = AppResources.ViewIds.emptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.emptyView;
      RelativeLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.mSwipeView;
      SwipeRefreshLayout mSwipeView = ViewBindings.findChildViewById(rootView, id);
      if (mSwipeView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.notificationsList;
      EmptyRecyclerView notificationsList = ViewBindings.findChildViewById(rootView, id);
      if (notificationsList == null) {
        break missingId;
      }

      id = AppResources.ViewIds.progressBar;
      // Found as a plain View, since only the nested binding's bind in the next step needs its
      // concrete structure.
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      ChatNotifProgressItemViewBinding binding_progressBar = ChatNotifProgressItemViewBinding.bind(progressBar);

      return new MyChatNotificationsListBinding((LinearLayout) rootView, emptyText, emptyView,
          mSwipeView, notificationsList, binding_progressBar);
    }
    // getResourceName builds the package:type/name string for the message; reached only after a
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
