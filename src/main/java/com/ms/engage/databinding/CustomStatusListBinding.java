/*
 * Wraps the custom_status_list layout, whose root is a RelativeLayout holding a divider image, a
 * toolbar, an info text and a SwipeMenuRecyclerView, and keeps a direct reference to each. Callers
 * either use an inflate overload, which builds the tree and then calls bind, or pass an already
 * inflated view straight to bind. bind looks each child up by id in a fixed order, then either
 * builds the binding or throws naming the first id it could not find.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.widget.recycler.SwipeMenuRecyclerView;

public final class CustomStatusListBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; the other fields are children found under it
   * by bind.
   */
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView divider1;

  @NonNull
  public final Toolbar headerBar;

  @NonNull
  public final TextView statusInfo;

  @NonNull
  public final SwipeMenuRecyclerView statusList;

  public CustomStatusListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView divider1,
      @NonNull Toolbar headerBar, @NonNull TextView statusInfo,
      @NonNull SwipeMenuRecyclerView statusList) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.headerBar = headerBar;
    this.statusInfo = statusInfo;
    this.statusList = statusList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomStatusListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomStatusListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be generated from it; attaching is
    // a separate step, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(AppResources.layout.custom_status_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomStatusListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out so its resource name can be reported.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that came back
    // null; for example, if divider1 and headerBar are found but status_info is not, the message
    // names status_info and status_list is never searched.
    missingId: {
      id = AppResources.ViewIds.divider1;
      ImageView divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.headerBar;
      Toolbar headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.status_info;
      TextView statusInfo = ViewBindings.findChildViewById(rootView, id);
      if (statusInfo == null) {
        break missingId;
      }

      id = AppResources.ViewIds.status_list;
      SwipeMenuRecyclerView statusList = ViewBindings.findChildViewById(rootView, id);
      if (statusList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a RelativeLayout.
      return new CustomStatusListBinding((RelativeLayout) rootView, divider1, headerBar,
          statusInfo, statusList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
