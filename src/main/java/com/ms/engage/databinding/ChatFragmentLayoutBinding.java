/*
 * Holds typed references to the views of chat_fragment_layout. inflate loads the layout and passes
 * the root to bind, which resolves by id the two lists, the navigation containers, the failure
 * message, the empty-list label, the progress views and the swipe-refresh container. Callers then
 * show, hide or fill these views through the final fields. The binding does no further lookups
 * after bind returns. Every looked-up view is required, so a layout missing one of them fails with
 * an exception that names it.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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

public final class ChatFragmentLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView bottomListView;

  @NonNull
  public final RelativeLayout bottomNavigation;

  @NonNull
  public final CardView bottomNavigation1;

  @NonNull
  public final LinearLayout failureLayout;

  @NonNull
  public final TextView failureMsg;

  @NonNull
  public final SwipeMenuRecyclerView messegesList;

  @NonNull
  public final TextView messengerEmptyListLabel;

  @NonNull
  public final RelativeLayout messengerListLayout;

  @NonNull
  public final RelativeLayout progress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  public ChatFragmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView bottomListView, @NonNull RelativeLayout bottomNavigation,
      @NonNull CardView bottomNavigation1, @NonNull LinearLayout failureLayout,
      @NonNull TextView failureMsg, @NonNull SwipeMenuRecyclerView messegesList,
      @NonNull TextView messengerEmptyListLabel, @NonNull RelativeLayout messengerListLayout,
      @NonNull RelativeLayout progress, @NonNull ProgressBar progressBar,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.bottomListView = bottomListView;
    this.bottomNavigation = bottomNavigation;
    this.bottomNavigation1 = bottomNavigation1;
    this.failureLayout = failureLayout;
    this.failureMsg = failureMsg;
    this.messegesList = messegesList;
    this.messengerEmptyListLabel = messengerEmptyListLabel;
    this.messengerListLayout = messengerListLayout;
    this.progress = progress;
    this.progressBar = progressBar;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false returns the inflated root itself and gives it layout
    // params suited to that parent; attaching, if requested, happens on the next line.
    View root = inflater.inflate(AppResources.layout.chat_fragment_layout, parent, false);
    // When attachToParent is true and parent is null, addView throws, so the three-argument form
    // needs a parent whenever it attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatFragmentLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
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

      // This id is spelled differently from the previous one. It is resolved separately, and both
      // views must exist.
      id = AppResources.ViewIds.bottom_navigation;
      CardView bottomNavigation1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation1 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.failure_layout;
      LinearLayout failureLayout = ViewBindings.findChildViewById(rootView, id);
      if (failureLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.failure_msg;
      TextView failureMsg = ViewBindings.findChildViewById(rootView, id);
      if (failureMsg == null) {
        break missingId;
      }

      id = AppResources.ViewIds.messeges_list;
      SwipeMenuRecyclerView messegesList = ViewBindings.findChildViewById(rootView, id);
      if (messegesList == null) {
        break missingId;
      }

      id = AppResources.ViewIds.messenger_empty_list_label;
      TextView messengerEmptyListLabel = ViewBindings.findChildViewById(rootView, id);
      if (messengerEmptyListLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.messenger_list_layout;
      RelativeLayout messengerListLayout = ViewBindings.findChildViewById(rootView, id);
      if (messengerListLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.progress;
      RelativeLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = AppResources.ViewIds.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new ChatFragmentLayoutBinding((RelativeLayout) rootView, bottomListView,
          bottomNavigation, bottomNavigation1, failureLayout, failureMsg, messegesList,
          messengerEmptyListLabel, messengerListLayout, progress, progressBar, swipeRefreshLayout);
    }
    // id still holds the failed lookup. For example, if failure_layout was found but failure_msg
    // was not, failure_msg is what getResourceName converts into a readable package:id/name
    // string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
