/*
 * Binds the custom_tab_reaction layout, a RelativeLayout root holding an ImageView and a title
 * TextView. inflate builds the tree and forwards it to bind, which resolves custom_tab_icon and
 * then title_tab, and builds the binding only when both exist.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class CustomTabReactionBinding implements ViewBinding {
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView customTabIcon;

  @NonNull
  public final TextView titleTab;

  public CustomTabReactionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView customTabIcon, @NonNull TextView titleTab) {
    this.rootView = rootView;
    this.customTabIcon = customTabIcon;
    this.titleTab = titleTab;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabReactionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no container-generated layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabReactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(AppResources.layout.custom_tab_reaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabReactionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = AppResources.ViewIds.custom_tab_icon;
      ImageView customTabIcon = ViewBindings.findChildViewById(rootView, id);
      if (customTabIcon == null) {
        break missingId;
      }

      // Reached only when the icon was found, so a failure here names title_tab.
      id = AppResources.ViewIds.title_tab;
      TextView titleTab = ViewBindings.findChildViewById(rootView, id);
      if (titleTab == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new CustomTabReactionBinding((RelativeLayout) rootView, customTabIcon, titleTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
