/*
 * Binds the environment bottom view layout into final fields: a LinearLayout root holding a
 * RelativeLayout, a checkbox, a close button and a text view. Both inflate overloads lead into
 * bind, which looks up each child by id and returns a binding only if all four are present.
 * Otherwise it throws, naming the first id it could not find.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class EnvironmentBottomViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Container child found under bottom_layout; it is separate from rootView, which is the
   * LinearLayout root.
   */
  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final CheckBox chkbox1;

  @NonNull
  public final Button closeBtn;

  @NonNull
  public final TextView textview1;

  public EnvironmentBottomViewBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bottomLayout, @NonNull CheckBox chkbox1, @NonNull Button closeBtn,
      @NonNull TextView textview1) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.chkbox1 = chkbox1;
    this.closeBtn = closeBtn;
    this.textview1 = textview1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnvironmentBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for an inflation with no parent that leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnvironmentBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. Attaching happens below, so the root handed to bind is the
    // inflated layout and not the parent.
    View root = inflater.inflate(AppResources.layout.environment_bottom_view, parent, false);
    // A true flag needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnvironmentBottomViewBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is the single failure exit. Because id keeps the last id tried, a layout
    // that has bottom_layout but lacks chkbox1 produces a message naming chkbox1.
    missingId: {
      id = AppResources.ViewIds.bottom_layout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.chkbox1;
      CheckBox chkbox1 = ViewBindings.findChildViewById(rootView, id);
      if (chkbox1 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.closeBtn;
      Button closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.textview1;
      TextView textview1 = ViewBindings.findChildViewById(rootView, id);
      if (textview1 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout with another root type fails here with
      // ClassCastException.
      return new EnvironmentBottomViewBinding((LinearLayout) rootView, bottomLayout, chkbox1,
          closeBtn, textview1);
    }
    // Reached only through a break, so getResourceName resolves the id that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
