/*
 * Binds the notification list layout to typed fields: a SwipeRefreshLayout, a
 * SwipeMenuRecyclerView for notification_list, a text view, a divider, an include bound through
 * VaultShimmerListBinding, and a bottom navigation with its own list. bind checks the eight child
 * ids in declaration order and wraps the progressBar include as soon as it is found. It builds the
 * instance only when every lookup succeeds; the first absent id ends in a NullPointerException
 * naming it.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.widget.recycler.SwipeMenuRecyclerView;

public final class ActivityNotificationListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView bottomListView;

  @NonNull
  public final RelativeLayout bottomNavigation;

  @NonNull
  public final CardView bottomNavigation1;

  /**
   * Typed as plain View because only its presence is checked; no particular widget type is
   * required for this id.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final SwipeMenuRecyclerView notificationList;

  /**
   * Despite the field name, this is the binding for the included layout found by the progressBar
   * id, not a ProgressBar widget.
   */
  @NonNull
  public final VaultShimmerListBinding progressBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  public ActivityNotificationListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView bottomListView, @NonNull RelativeLayout bottomNavigation,
      @NonNull CardView bottomNavigation1, @NonNull View divider1, @NonNull TextView emptyText,
      @NonNull SwipeMenuRecyclerView notificationList,
      @NonNull VaultShimmerListBinding progressBar,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.bottomListView = bottomListView;
    this.bottomNavigation = bottomNavigation;
    this.bottomNavigation1 = bottomNavigation1;
    this.divider1 = divider1;
    this.emptyText = emptyText;
    this.notificationList = notificationList;
    this.progressBar = progressBar;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the inflater turn the root's layout_ attributes
    // into params for that parent type. addView then attaches the view using those params.
    View root = inflater.inflate(AppResources.layout.activity_notification_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.ViewIds.bottomListView;
      RecyclerView bottomListView = ViewBindings.findChildViewById(rootView, id);
      if (bottomListView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.bottomNavigation;
      RelativeLayout bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      // bottom_navigation is a separate id from bottomNavigation above: this one needs a CardView
      // where that one needs a RelativeLayout, and field bottomNavigation1 carries it.
      id = AppResources.ViewIds.bottom_navigation;
      CardView bottomNavigation1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation1 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.notification_list;
      SwipeMenuRecyclerView notificationList = ViewBindings.findChildViewById(rootView, id);
      if (notificationList == null) {
        break missingId;
      }

      id = AppResources.ViewIds.progressBar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // Built before swipeRefreshLayout is looked up, so a failure inside
      // VaultShimmerListBinding.bind surfaces first even when swipeRefreshLayout is also missing.
      VaultShimmerListBinding binding_progressBar = VaultShimmerListBinding.bind(progressBar);

      id = AppResources.ViewIds.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new ActivityNotificationListBinding((RelativeLayout) rootView, bottomListView,
          bottomNavigation, bottomNavigation1, divider1, emptyText, notificationList,
          binding_progressBar, swipeRefreshLayout);
    }
    // Reached only through a break, so id holds the failed lookup. For example, a layout with no
    // swipeRefreshLayout view gives a message ending in that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
