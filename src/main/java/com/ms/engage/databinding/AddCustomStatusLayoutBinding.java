/*
 * Binds the add_custom_status_layout tree, rooted in a RelativeLayout, to four typed fields: an
 * EditText, a TextView, an ImageView and an AppCompat Toolbar. Both inflate overloads end in bind,
 * which finds each child by ID in declaration order. It builds the object only when all four
 * exist; otherwise it throws a NullPointerException that names the first absent ID.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class AddCustomStatusLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText addStatusView;

  @NonNull
  public final TextView countTextView;

  @NonNull
  public final ImageView divider1;

  @NonNull
  public final Toolbar headerBar;

  public AddCustomStatusLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText addStatusView, @NonNull TextView countTextView,
      @NonNull ImageView divider1, @NonNull Toolbar headerBar) {
    this.rootView = rootView;
    this.addStatusView = addStatusView;
    this.countTextView = countTextView;
    this.divider1 = divider1;
    this.headerBar = headerBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddCustomStatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since addView is called on it directly;
   * the inflater itself never attaches, and parent only supplies layout params.
   */
  @NonNull
  public static AddCustomStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.add_custom_status_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddCustomStatusLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // If several views are missing, only the first in this order is reported, because id is
    // overwritten just before each lookup.
    missingId: {
      id = AppResources.ViewIds.add_status_view;
      EditText addStatusView = ViewBindings.findChildViewById(rootView, id);
      if (addStatusView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.count_text_view;
      TextView countTextView = ViewBindings.findChildViewById(rootView, id);
      if (countTextView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.divider1;
      ImageView divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.headerBar;
      // headerBar must be the AppCompat Toolbar or a subclass of it; a platform
      // android.widget.Toolbar under this ID would fail the cast at this assignment.
      Toolbar headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      // The root cast requires the layout to be rooted in a RelativeLayout.
      return new AddCustomStatusLayoutBinding((RelativeLayout) rootView, addStatusView,
          countTextView, divider1, headerBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
