/*
 * Binds notification_swipe_actions, whose RelativeLayout root is itself the delete control. bind
 * does no child lookup and exposes the same view as both rootView and deleteBtn, while inflate
 * supplies the tree that bind wraps.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ms.engage.R;

public final class NotificationSwipeActionsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout deleteBtn;

  public NotificationSwipeActionsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout deleteBtn) {
    this.rootView = rootView;
    this.deleteBtn = deleteBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationSwipeActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationSwipeActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notification_swipe_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationSwipeActionsBinding bind(@NonNull View rootView) {
    // An explicit null check is the only validation here, because there are no child IDs whose
    // absence could be reported.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a RelativeLayout; after it, deleteBtn
    // and rootView refer to the same object.
    RelativeLayout deleteBtn = (RelativeLayout) rootView;

    return new NotificationSwipeActionsBinding((RelativeLayout) rootView, deleteBtn);
  }
}
